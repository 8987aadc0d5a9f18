/*
 * Builds the organisation screen from the aid extra. It binds the horizontal label list, asks
 * EducationOrgDetailsViewModel for the profile, courses and teachers, and mirrors the results into
 * the banner and the toolbar. The view model signals opening a course through the
 * ifGoToCourseDetails flag, together with the currentSelect fields. This screen turns those fields
 * into extras for CourseDetailsActivity.
 */
package com.qk.bsl.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityEudcationOrgDetailsBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.view.adapter.AlbumBannerAdapter
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * One organisation: its album banner, feature labels, first courses, teachers and address; the
 * address opens the map.
 */
class EducationOrgDetailsActivity : BaseActivity<ActivityEudcationOrgDetailsBinding, EducationOrgDetailsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_eudcation_org_details
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        // The non-null assertion throws if the layout lacks label_recycler_view.
        val labelList = findViewById<RecyclerView>(R.id.label_recycler_view)!!
        labelList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Connects the list to the view model's itemBinding, observableList and adapter, so label
        // changes in observableList show up without further calls here. The three nulls leave the
        // other binding options unset.
        BindingRecyclerViewAdapters.setAdapter(labelList, viewModel.itemBinding, viewModel.observableList, viewModel.adapter, null, null, null)
        // Without aid, the label list is still set up but nothing is loaded.
        val aid = intent?.getStringExtra("aid") ?: return
        // All three requests use the same aid and run one after another, with no ordering between
        // their results here.
        viewModel.getEducationalAgencyInfo(aid)
        viewModel.getCourseList(aid)
        viewModel.getTeacherList(aid)
    }

    /**
     * 查看课程详情
     */
    private fun goToCourseDetails() {
        val intent = Intent(this, CourseDetailsActivity::class.java)
        // The keys match what CourseDetailsActivity reads, so renaming one side breaks the
        // hand-over.
        intent.putExtra("coutseId", viewModel.currentSelectCId.get())
        intent.putExtra("aid", viewModel.currentSelectAId.get())
        intent.putExtra("courseIv", viewModel.currentSelectCIv.get())
        intent.putExtra("tel", viewModel.currentSelectTel.get())
        intent.putExtra("agencyName", viewModel.currentSelectAName.get())
        startActivity(intent)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.imageList.observe(this) {
            // Each emission replaces the banner's adapter with a new one built from the latest
            // image list.
            binding.banner.setAdapter(AlbumBannerAdapter(it))
        }
        viewModel.observableEducationAgencyInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A change to null is ignored, so the toolbar keeps the last name and address.
                val info = viewModel.observableEducationAgencyInfo.get() ?: return
                viewModel.title.set(info.name)
                binding.toolbar.title = info.name
                binding.toolbar.subtitle = info.address
            }
        })
        // 点击地址查看地图
        binding.toolbar.setOnClickListener {
            // Taps before the profile has loaded do nothing.
            if (viewModel.observableEducationAgencyInfo.get() != null) {
                viewModel.goToMapActivity()
            }
        }
        viewModel.ifGoToCourseDetails.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Resetting the flag to false fires this callback again, but get() is then false,
                // so it does not loop. The reset also lets the next true value trigger another
                // visit.
                if (viewModel.ifGoToCourseDetails.get()) {
                    goToCourseDetails()
                    viewModel.ifGoToCourseDetails.set(false)
                }
            }
        })
    }
}
