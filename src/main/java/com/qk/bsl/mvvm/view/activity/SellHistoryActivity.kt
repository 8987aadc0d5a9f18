/*
 * Shows the sales history screen, with the layout and SellHistoryViewModel bound through
 * BR.viewModel. Nothing here requests data; the title is the only value this screen sets.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivitySellHistoryBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.SellHistoryViewModel

class SellHistoryActivity : BaseActivity<ActivitySellHistoryBinding, SellHistoryViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sell_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("销售记录")
    }
}
