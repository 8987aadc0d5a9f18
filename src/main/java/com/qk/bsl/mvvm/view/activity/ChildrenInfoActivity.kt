/*
 * Lists the user's children with pull-to-refresh and load-more, and requests the list as soon as
 * data is initialized.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityChildrenListInfoBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.ChildrenViewModel

class ChildrenInfoActivity : BaseActivity<ActivityChildrenListInfoBinding, ChildrenViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_children_list_info
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("孩子信息")
        viewModel.getChildren()
    }

    override fun initViewObservable() {
        // Each observer stops the matching refresh layout animation once the view model posts
        // true. It then posts false back, so the next true registers as a change. A null value
        // would throw at it!!.
        super.initViewObservable()
        viewModel.uc.finishRefreshing.observe(this, androidx.lifecycle.Observer {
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
