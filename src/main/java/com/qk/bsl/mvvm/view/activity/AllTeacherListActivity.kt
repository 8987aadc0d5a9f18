/*
 * Shows the teacher list for one aid taken from the launching intent, bound to
 * AllTeacherListViewModel. It also stops the refresh layout's pull-to-refresh and load-more
 * animations whenever the view model signals that loading is done.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityAllTeacherListBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel

class AllTeacherListActivity : BaseActivity<ActivityAllTeacherListBinding, AllTeacherListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_all_teacher_list
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("师资团队")
        val getAid = intent?.getStringExtra("aid")
        // The list is fetched only when the intent carries an "aid" string; without it currentAid
        // stays unset and no request is sent.
        if (getAid != null){
            viewModel.currentAid.set(getAid)
            viewModel.getTeacherList()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.finishRefreshing.observe(this, androidx.lifecycle.Observer {
            // The flag is posted back to false before the animation stops, so it is ready for the
            // next cycle; it!! throws if null is ever posted.
            if (it!!) {
                viewModel.uc.finishRefreshing.postValue(false)
                binding.refreshLayout.finishRefreshing()
            }
        })
        viewModel.uc.finishLoadmore.observe(this, androidx.lifecycle.Observer {
            if (it!!) {
                viewModel.uc.finishLoadmore.postValue(false)
                binding.refreshLayout.finishLoadmore()
            }
        })
    }
}
