/*
 * Shows the service screen by giving BaseFragment the fragment_service layout with
 * ServiceViewModel. It overrides no data loading or observers, so its behaviour comes from the
 * base class and the layout's bindings.
 */
package com.qk.bsl.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentServiceBinding
import com.qk.bsl.mvvm.viewmodel.ServiceViewModel

class ServiceFragment : BaseFragment<FragmentServiceBinding, ServiceViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_service
    }

    override fun initVariableId(): Int {
        // 数据绑定变量 id
        return 1
    }

    companion object {
        fun newInstance(): ServiceFragment {
            return ServiceFragment()
        }
    }
}
