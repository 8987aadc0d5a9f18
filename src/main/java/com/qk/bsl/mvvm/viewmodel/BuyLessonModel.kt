/*
 * Holds the purchase choices as bindable flags. The two click handlers switch between auto-renewal
 * and paying in full, and the command can only select Alipay.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.cydadex.mvvm.base.BaseViewModel
import unnamed.BindingCommand

class BuyLessonModel(application: Application) : BaseViewModel(application) {
    val ifAutoRenewal: ObservableBoolean = ObservableBoolean(true)
    val ifSelectAliPay: ObservableBoolean = ObservableBoolean(true)


    var selectAliPayCommand: BindingCommand<Boolean>

    init {
        // A false argument does nothing, so this command never clears ifSelectAliPay.
        selectAliPayCommand = BindingCommand<Boolean>({ it: Boolean ->
            if (it) {
                ifSelectAliPay.set(true)
            }
        })
    }

    fun onAutoRenewalClick() {
        ifAutoRenewal.set(true)
    }

    fun onPayAllClick() {
        ifAutoRenewal.set(false)
    }
}
