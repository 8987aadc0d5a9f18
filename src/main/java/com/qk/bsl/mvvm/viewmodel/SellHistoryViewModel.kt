/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import com.cydadex.mvvm.base.BaseViewModel

class SellHistoryViewModel(application: Application) : BaseViewModel(application) {

}
