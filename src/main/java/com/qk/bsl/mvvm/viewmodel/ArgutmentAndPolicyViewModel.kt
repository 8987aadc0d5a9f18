/*
 * Handles the agreement and policy screen: accepting sets a flag the view observes, and refusing
 * exits the whole app through the app manager.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.cydadex.mvvm.base.BaseViewModel
import unnamed.AppContextHolder

class ArgutmentAndPolicyViewModel(application: Application) : BaseViewModel(application) {
    val ifClickAccept: ObservableBoolean = ObservableBoolean()

    fun onAcceptClick() {
        ifClickAccept.set(true)
    }

    fun onRefuseClick() {
        AppContextHolder.getAppManager().AppExit()
    }
}
