/*
 * Lists courses with a tab bar and a pull-to-refresh layout. initParam prepares the window for
 * shared element transitions. initData reads the aid and tel extras, loads courses when an aid is
 * present and builds the tabs. initViewObservable wires up refresh completion, tab selection and
 * navigation. When the view model sets ifGoToCourseDetails, the selected course's row becomes the
 * shared element while CourseDetailsActivity opens with the selected ids and image.
 */
package com.qk.bsl.mvvm.view.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityAllCourseListBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel
import java.util.ArrayList
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import unnamed.TabInfo as TabEntity

class AllCourseListActivity : BaseActivity<ActivityAllCourseListBinding,AllCourseListViewModel>(){
    //标题
    private val mTitles = arrayOf(
        "首页", "消息", "联系人", "更多",
        "消息", "联系人", "更多", "消息", "联系人", "更多",
        "消息", "联系人", "更多"
    )
    /**
     * Only initTable appends here and nothing clears the list, so calling initTable twice
     * duplicates the tabs.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_all_course_list
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * 查看课程详情
     */
    private fun goToCourseDetails() {
        val intent = Intent(this, CourseDetailsActivity::class.java)
        //以当前选中的课程条目作为共享元素进行转场
        val bundle = ActivityOptions.makeSceneTransitionAnimation(
            this,
            binding.recyclerView.getChildAt(viewModel.currentSelectCIndex.get()),
            "shared_element_course_details_container"
        ).toBundle()
        intent.putExtra("coutseId", viewModel.currentSelectCId.get())
        intent.putExtra("aid", viewModel.currentSelectAId.get())
        intent.putExtra("courseIv", viewModel.currentSelectCIv.get())
        startActivity(intent, bundle)
    }

    /**
     * 初始化TabLayout
     */
    private fun initTable(){
        for (i in mTitles.indices) {
            mTabEntities.add(
                    TabEntity(
                        mTitles[i],
                        R.drawable.ic_course_list_init_icon,
                        R.drawable.ic_course_tab_unselect_bg
                    )
                )
        }
        binding.tabLayout.setTabData(mTabEntities)
    }

    private fun initTransform() {
        // requestFeature must run before content is added to the window, which is why initParam
        // calls this before super.initParam.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // Shared elements are drawn in the window itself instead of in an overlay.
        window.sharedElementsUseOverlay = false
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("全部课程")
        val aid=intent?.getStringExtra("aid")
        val telephoneNumber=intent?.getStringExtra("tel")
        viewModel.tel.set(telephoneNumber)
        // Without an aid no course list request is made, while tel is stored even when it is null.
        if(aid!=null){
            viewModel.currentAid.set(aid)
            viewModel.getCourseList()
        }
        initTable()
    }

    override fun initParam() {
        initTransform()
        super.initParam()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.finishRefreshing.observe(this, Observer<Boolean>{
            if(it){
                // Resetting the flag lets the next true emission finish refreshing again;
                // postValue applies the reset asynchronously.
                viewModel.uc.finishRefreshing.postValue(false)
                binding.refreshLayout.finishRefreshing()
            }
        })
        viewModel.uc.finishLoadmore.observe(this, Observer<Boolean>{
            if(it){
                viewModel.uc.finishLoadmore.postValue(false)
                binding.refreshLayout.finishLoadmore()
            }
        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Every selected tab triggers the same refresh, since the position is not passed
                // on. Reselecting a tab does nothing.
                viewModel.updateCourseList()
            }

            override fun onTabReselect(position: Int) {}

        })
        viewModel?.ifGoToCourseDetails?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (viewModel != null) {
                    if (viewModel.ifGoToCourseDetails.get()) {
                        goToCourseDetails()
                        // Setting false fires this callback again, but the get() check turns that
                        // second call into a no-op.
                        viewModel.ifGoToCourseDetails.set(false)
                    }
                }
            }
        })
    }


}
