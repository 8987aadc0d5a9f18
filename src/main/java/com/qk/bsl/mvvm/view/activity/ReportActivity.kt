/*
 * Hosts the report flow in a navigation host fragment. It extends RxAppCompatActivity directly, so
 * it sets up its own data binding and view model. onCreate binds the layout, gets a
 * ReportViewModel and ties it to the lifecycle, then initData sets the title, loads the report
 * navigation graph and stores the other user's id. The status bar is styled last.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.gyf.barlibrary.ImmersionBar
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityReportBinding
import com.qk.bsl.mvvm.viewmodel.ReportViewModel
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class ReportActivity : RxAppCompatActivity() {
    var viewModel: ReportViewModel? = null
    private var variableId = 0
    private lateinit var binding: ActivityReportBinding

    /**
     * Finds the NavHostFragment in the inflated layout, so it needs setContentView to have run
     * first; the cast fails if that container holds anything else. The graph starts with empty
     * arguments.
     */
    private fun initFragment() {
        val bundle = Bundle()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.contentContainer) as NavHostFragment
        val controller = navHostFragment.navController
        val inflater = controller.navInflater
        val graph = inflater.inflate(R.xml.navi_graph_report)
        controller.setGraph(graph, bundle)
    }

    fun initData() {
        viewModel?.title?.set(getString(R.string.report))
        initFragment()
        // The id is null if the extra is absent.
        viewModel?.otherUserId = intent?.getStringExtra("otherUserId")
    }


    private fun initViewDataBinding() {
        //设置DataBinding布局
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_report
        )
        //ViewModel的变量ID
        variableId = BR.viewModel
        // The property is null on each new activity instance, so the provider is always asked; it
        // returns the same ReportViewModel across configuration changes of this activity.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        }
        binding.setVariable(variableId, viewModel)
        //让ViewModel感知Activity的生命周期
        lifecycle.addObserver(viewModel!!)
        viewModel!!.injectLifecycleProvider(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding has to come before initData, which uses the view model and looks up the fragment
        // container from the layout.
        initViewDataBinding()
        initData()
        // Colours the status bar and uses dark status icons so they stay readable against it.
        ImmersionBar.with(this).statusBarColor(R.color.yellow).statusBarDarkFont(true).init()
    }
}
