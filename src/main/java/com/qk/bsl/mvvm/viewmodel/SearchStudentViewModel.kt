/*
 * Backs a search screen. initLabel fills the history and discover label lists from comma-separated
 * strings held by UserSession. A click on a label, or a typed search through search, goes to
 * onItemClick, which moves the keyword to the front of the stored history and opens
 * EducationOrgListActivity with it.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.view.activity.EducationOrgListActivity
import unnamed.UserSession

class SearchStudentViewModel(application: Application):BaseViewModel(application) {
    val searchKeyword = ObservableField<String>()
    val ifShowHistory = ObservableBoolean()
    val ifShowDiscover = ObservableBoolean()
    val historyData = ObservableArrayList<String>()
    val discoverData = ObservableArrayList<String>()


    fun initLabel(){
         // A null or blank history returns from the method before the discover labels are read.
         UserSession.getSearchHistory()?.let { if (!it.isBlank()) {
             it.split(",").forEach {
                 historyData.add(it)
             }
             ifShowHistory.set(!historyData.isEmpty())
         } else {
             return
         } } ?: return
        UserSession.getDiscoverSearch()?.let { if (!it.isBlank()) {
            it.split(",").forEach {
                discoverData.add(it)
            }
            ifShowDiscover.set(!discoverData.isEmpty())
        } else {
            return
        } }
    }
    fun clearHistory(){
        UserSession.setSearchHistory("")
        ifShowHistory.set(false)
    }

    fun onItemClick(itemContent:String?){
        if (itemContent.isNullOrBlank()) return
        var historyString=""
        // An empty stored history splits into one empty string, which is cleared so it is not
        // saved back as an entry.
        var historyList = UserSession.getSearchHistory().split(",").toMutableList()
        if (historyList.size==1){
            if (historyList.first()==""){
                historyList.clear()
            }else{
            }
        }else{
        }
        // Moves an existing entry to the front rather than duplicating it: history "x,y" and
        // keyword "y" end as "y,x".
        if (historyList.contains(itemContent)){
            historyList.remove(itemContent)
        }
        historyList.add(0,itemContent)
        historyList.forEach {
            historyString=historyString+it+","
        }
        // Drops the trailing comma; the list cannot be empty here because the keyword was just
        // added.
        historyString = historyString.substring(0,historyString.length-1)
        UserSession.setSearchHistory(historyString)
        goToSearchResult(itemContent)
    }

    fun search(){
        onItemClick(searchKeyword.get())
    }
    fun goToSearchResult(keyword:String){
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        // Passes the keyword with an empty aid, then closes this screen through finish.
        bundle.putString("aid", "")
        startActivity(EducationOrgListActivity::class.java, bundle)
        finish()
    }


}
