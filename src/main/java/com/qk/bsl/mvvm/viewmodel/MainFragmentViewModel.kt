/*
 * Empty view model for the main fragment; everything it has comes from BaseViewModel.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import com.cydadex.mvvm.base.BaseViewModel

class MainFragmentViewModel(application: Application) : BaseViewModel(application)
