package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel

/**
 * Backs a dialog for entering a new gravity label. Cancel raises ifDismissDialog, and confirm
 * raises ifEnsureClick only for non-blank text. This class sets both flags only to true.
 */
class AddGravitationLabelViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 新的重力标签名
     */
    val newGravity = ObservableField<String>()

    /**
     * 是否关闭弹框
     */
    val ifDismissDialog = ObservableBoolean()

    /**
     * 是否点击确定
     */
    val ifEnsureClick = ObservableBoolean()

    /**
     * 点击取消
     */
    fun onCancelClick(){
        ifDismissDialog.set(true)
    }

    /**
     * 点击确定
     */
    fun onEnsureClick(){
        // Null, empty or whitespace-only input leaves ifEnsureClick unchanged.
        if (newGravity.get().isNullOrBlank()) return
        ifEnsureClick.set(true)

    }

}
