/*
 * Consumption-record page. It loads the educational agency info list on start and passes the view
 * model's refresh signals on to the refresh layout.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityConsumptionHistoryBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.ConsumptionHistoryViewModel

class ConsumptionHistoryActivity : BaseActivity<ActivityConsumptionHistoryBinding, ConsumptionHistoryViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_consumption_history
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("消费记录")
        viewModel.getEducationalAgencyInfoList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // When finishRefreshing or finishLoadmore turns true, the flag is posted back to false and
        // the layout's matching animation stops. The false arrives later on the main thread and
        // fires the observer again, which then does nothing.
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
