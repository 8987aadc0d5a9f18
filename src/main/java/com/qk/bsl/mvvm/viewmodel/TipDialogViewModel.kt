/*
 * Holds the title, description and positive-button text of a tip dialog, with the button label
 * defaulting to the app's yes string. onPositiveClick only sets ifDismissDialog to true, for the
 * view to observe.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.R

class TipDialogViewModel(application: Application) : BaseViewModel(application) {

    val positiveBtnText = ObservableField(BaseApplication.getInstance().getString(R.string.yes))
    val dialogTitle = ObservableField<String>()
    val desc = ObservableField<String?>()
    val ifDismissDialog = ObservableBoolean()

    fun onPositiveClick(){
        ifDismissDialog.set(true)
    }

}
