/*
 * Backs the search screen: initLabel fills the history and suggestion lists from comma-separated
 * strings in UserSession, and the two flags decide whether each section shows. Tapping a label or
 * pressing search goes through onItemClick. It moves the keyword to the front of the stored
 * history, then opens the organisation list and closes this screen.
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

class SearchViewModel(application: Application) : BaseViewModel(application) {

    val searchKeyword = ObservableField<String>()
    val ifShowHistory = ObservableBoolean()
    val ifShowDiscover = ObservableBoolean()
    val historyData = ObservableArrayList<String>()
    val discoverData = ObservableArrayList<String>()

    //清除历史记录
    fun clearHistory() {
        // Only the stored string and the flag change; historyData keeps its items in memory and is
        // just hidden.
        UserSession.setSearchHistory("")
        ifShowHistory.set(false)
    }

    fun goToSearchResult(keyword: String) {
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        // aid is always sent as an empty string from this screen.
        bundle.putString("aid", "")
        startActivity(EducationOrgListActivity::class.java, bundle)
        finish()

    }
    fun initLabel() {
        //历史记录
        val historyStr = UserSession.getSearchHistory()
        if (historyStr.isNullOrBlank()) {
            //没有历史记录时不再加载“猜你喜欢”
            return
        } else {
            // For example "java,art" becomes the labels java and art in stored order, which is
            // newest first because onItemClick inserts at index 0.
            val dataList = historyStr.split(",")
            for (item: String in dataList) {
                historyData.add(item)
            }
            ifShowHistory.set(!historyData.isEmpty())
        }

        //猜你喜欢
        val discoverStr = UserSession.getDiscoverSearch()
        if (discoverStr.isNullOrBlank()){

        } else{
            val discoverList = discoverStr.split(",")
            for (item : String in discoverList){
                discoverData.add(item)
            }
            ifShowDiscover.set(!discoverData.isEmpty())
        }
    }

    fun onItemClick(item: String?) {
        if (item.isNullOrBlank()) {
        } else {
            //修改历史记录并本地保存
            val searchHistoryStr: String = UserSession.getSearchHistory()
            val searchHistoryList: MutableList<String> = searchHistoryStr.split(",").toMutableList()
            // Splitting an empty stored string gives one empty element, so that case is treated as
            // no history.
            if (searchHistoryList.size == 1 && searchHistoryList.first().equals("")) {
                searchHistoryList.clear()
            }
            if (searchHistoryList.contains(item)) {
                searchHistoryList.remove(item)
            }
            // Any earlier copy is removed first, so each keyword appears once: history "b,a" and a
            // click on "a" gives [a, b].
            searchHistoryList.add(0, item as String)
            // The items are joined with a comma after each, and the last comma is cut: [a, b]
            // gives "a,b," and then "a,b". The list always holds the new item, so the cut never
            // hits an empty string.
            var resultStr = ""
            searchHistoryList.forEach {
                resultStr += "$it,"
            }
            resultStr = resultStr.substring(0, resultStr.length - 1)
            UserSession.setSearchHistory(resultStr)
            //跳转搜索机构界面
            goToSearchResult(item as String)
        }

    }


    //点击搜索键
    fun search() {
        //跳转到搜索结果页面
        onItemClick(searchKeyword.get())
    }


}
