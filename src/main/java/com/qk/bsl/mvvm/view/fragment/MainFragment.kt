/*
 * Shows the main screen from fragment_main. When data is set up it reads the first-launch flag
 * through AgreementPrefs, and it registers no observers of its own.
 */
package com.qk.bsl.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentMainBinding
import com.qk.bsl.mvvm.viewmodel.MainFragmentViewModel
import unnamed.AgreementPrefs

class MainFragment : BaseFragment<FragmentMainBinding, MainFragmentViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main
    }

    override fun initVariableId(): Int {
        // 数据绑定变量 id
        return 1
    }

    override fun initData() {
        // 检测是否首次启动APP
        checkFirstOpen()
    }

    // 检测是否首次启动APP
    private fun checkFirstOpen() {
        AgreementPrefs.getFirstIn()
    }

    override fun initViewObservable() {
    }

    /**
     * newInstance takes no arguments and puts no Bundle on the fragment, so each instance starts
     * with the same state.
     */
    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }
}
