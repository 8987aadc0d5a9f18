/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import com.cydadex.mvvm.base.BaseViewModel

class Temp2ViewModel(application: Application) : BaseViewModel(application)
