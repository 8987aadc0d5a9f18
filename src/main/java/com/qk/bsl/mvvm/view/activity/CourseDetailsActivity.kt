/*
 * Reads the course id, the organisation id and display extras from the intent, and asks
 * CourseDetailsViewModel to load the course. When the view model's course field changes, it fills
 * the title, the price text and the toolbar. BaseActivity calls initData before
 * initViewObservable, so the load request is sent before the course callback is registered.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import androidx.databinding.Observable
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityCourseDetailsBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.CourseDetailsViewModel

/**
 * One course: cover, price, class hours, details and buying notes; the buy button leads to the
 * order screen.
 */
class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding, CourseDetailsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_details
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        // The course id extra is spelled "coutseId" by every screen that opens this one.
        val courseId = intent?.getStringExtra("coutseId")
        val aid = intent?.getStringExtra("aid")
        // The portrait is replaced only when the extra exists, so otherwise whatever userPortrait
        // held stays. tel and agencyName below are set even when null.
        intent?.getStringExtra("courseIv")?.let { viewModel.userPortrait.set(it) }
        viewModel.telephoneNumber.set(intent?.getStringExtra("tel"))
        viewModel.agencyName.set(intent?.getStringExtra("agencyName"))
        viewModel.getCourseDetails(courseId, aid)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.course.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A change to null is ignored, so clearing the course leaves the last title and
                // toolbar in place.
                val course = viewModel.course.get() ?: return
                viewModel.title.set(course.name)
                // price is a Double, so a price of 199 becomes the text ¥199.0.
                viewModel.priceDesc.set("¥" + course.price)
                binding.toolbar.title = course.name
                // Reads back the text just set, so the toolbar subtitle and priceDesc always
                // match.
                binding.toolbar.subtitle = viewModel.priceDesc.get()
            }
        })
    }
}
