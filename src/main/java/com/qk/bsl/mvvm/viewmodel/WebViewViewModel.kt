/*
 * Holds the address for a web view page; setUrl ignores null, so an earlier address stays in
 * place.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel

class WebViewViewModel(application: Application) : BaseViewModel(application) {

    var url = ObservableField<String>()

    fun setUrl(destUrl:String?){
        destUrl?.let {
            url.set(it)
        }
    }

}
