/*
 * Hosts the account-cancellation flow, setting up data binding by hand instead of through
 * BaseActivity. It attaches CancelAccountViewModel as a lifecycle observer and lifecycle provider,
 * then loads the nav_cancel_account graph into the fragment container. onCreate must run
 * initViewDataBinding before initData, because initData writes the title into the view model.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.gyf.barlibrary.ImmersionBar
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityCancelAccountBinding
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * 注销账号页面
 */
class CancelAccountActivity : RxAppCompatActivity() {

    private var accountViewModel: CancelAccountViewModel? = null
    private lateinit var binding: ActivityCancelAccountBinding
    private var viewModelId: Int = 0

    /**
     * 初始化DataBinding
     */
    private fun initViewDataBinding() {
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_cancel_account)
        viewModelId = com.qk.bsl.BR.viewModel
        // The null check keeps an existing view model; ViewModelProvider already returns the same
        // instance for this activity.
        if (accountViewModel == null){
            accountViewModel = ViewModelProvider(this).get(CancelAccountViewModel::class.java)
        }
        binding.setVariable(viewModelId, accountViewModel)
        // The !! is needed only because the field is nullable; it was assigned just above.
        lifecycle.addObserver(accountViewModel!!)
        accountViewModel!!.injectLifecycleProvider(this)
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        val arg = Bundle()
        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.xml.nav_cancel_account)
        // The graph starts with an empty argument bundle.
        navController.setGraph(graph, arg)
    }

    /**
     * 初始化数据
     */
    fun initData() {
        accountViewModel?.title?.set(getString(R.string.cancel_account))
        initFragment()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewDataBinding()
        initData()
        ImmersionBar.with(this).statusBarColor(R.color.color_FFFFFF).statusBarDarkFont(true).init()
    }
}
