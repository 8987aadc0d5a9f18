/*
 * Handles the three buttons of the service screen. Each one opens its own activity for course
 * search, student search or sell history, with no extras and without closing this screen.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.view.activity.SearchCourseActivity
import com.qk.bsl.mvvm.view.activity.SearchStudentActivity
import com.qk.bsl.mvvm.view.activity.SellHistoryActivity

class ServiceViewModel(application: Application) : BaseViewModel(application) {

    //搜索课程按钮
    fun goGoSearchCourse(){
        startActivity(SearchCourseActivity::class.java)
    }

    //搜索学员按钮
    fun goGoSearchStudent(){
        startActivity(SearchStudentActivity::class.java)
    }

    //销课历史按钮
    fun goGoSellHistory(){
        startActivity(SellHistoryActivity::class.java)
    }
}
