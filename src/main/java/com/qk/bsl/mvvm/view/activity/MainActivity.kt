/*
 * Hosts the three main pages in a ViewPager driven by a custom bottom tab bar and keeps the screen
 * on while shown. The pages are added in the same order as the tab items, so a tab index maps
 * straight to a page index. When the view model's ifRequestPermissionAndgetPatch emits true, it
 * asks for storage permissions and then has SophixManager query and load a new patch.
 */
package com.qk.bsl.mvvm.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.gyf.barlibrary.ImmersionBar
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityMainBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.view.adapter.MainPagerAdapter
import com.qk.bsl.mvvm.view.fragment.CourseFragment
import com.qk.bsl.mvvm.view.fragment.MineFragment
import com.qk.bsl.mvvm.view.fragment.RecommendFragment
import com.qk.bsl.mvvm.viewmodel.MainViewModel
import com.taobao.sophix.SophixManager
import com.tbruyelle.rxpermissions2.RxPermissions

import unnamed.Logger
import unnamed.TabSelectedListener

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private var mFragments: MutableList<Fragment>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return 1
    }


    override fun initData() {
        initFragment()
        initBottomTab()
        setScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }


    private fun initFragment() {
        //添加Fragment
        mFragments = ArrayList()
        // Order matters: index 0, 1 and 2 must line up with the tab items added in initBottomTab.
        mFragments!!.add(RecommendFragment.newInstance())
        mFragments!!.add(CourseFragment.newInstance())
        mFragments!!.add(MineFragment.newInstance())

        //设置适配器
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager, mFragments as ArrayList<Fragment>)
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun initBottomTab() {
        //自定义底部Tab item
        val navigationController = binding.pageNavigationView
                .material()
                .addItem(R.drawable.ic_primary_2, R.drawable.ic_primary_2, "首页")
                .addItem(R.drawable.ic_primary_1, R.drawable.ic_primary_1, "课程信息")
                .addItem(R.drawable.ic_primary_3, R.drawable.ic_primary_3, getString(R.string.mine_page))
                .setDefaultColor(ContextCompat.getColor(this, R.color.colorText2))
                .build()

        navigationController.addTabItemSelectedListener(object : TabSelectedListener {
            override fun onRepeat(index: Int) {}
            override fun onSelected(index: Int, old: Int) {
                // Jumps straight to the page with no scroll animation, then notifies the adapter
                // of a data change.
                binding.viewPager.setCurrentItem(index, false)
                binding.viewPager.adapter!!.notifyDataSetChanged()
            }
        })

        // Links the tab bar to the pager so swiping the pages also updates the selected tab.
        navigationController.setupWithViewPager(binding.viewPager)
    }

    private fun setScreen() { // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        subscribePermissionAndPatch()
    }


    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * warning about the unused result.
     */
    @SuppressLint("CheckResult")
    private fun subscribePermissionAndPatch() {
        viewModel.ifRequestPermissionAndgetPatch.observe(this, {
            Logger.i(it)
            // A false value does nothing. The patch query runs once the permission request emits,
            // and the subscribe block does not check whether the permissions were granted.
            if (it!!) {
                RxPermissions(this)
                        .request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe {
                            SophixManager.getInstance().queryAndLoadNewPatch()
                        }
            }
        })
    }

}
