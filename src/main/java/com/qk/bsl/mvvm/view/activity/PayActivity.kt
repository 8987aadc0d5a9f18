/*
 * Shows a payment screen by copying the agency name, price and order id from the intent extras
 * into the view model.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityPayBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.PayViewModel

class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("支付")
        val name = intent?.getStringExtra("agencyName")
        val p = intent?.getStringExtra("price")
        val id = intent?.getStringExtra("orderId")
        viewModel.agencyName.set(name)
        // A price of "88" shows as "¥88"; if the extra is absent, the string template inserts the
        // text null.
        viewModel.priceDesc.set("¥$p")
        viewModel.orderId.set(id)
    }
}
