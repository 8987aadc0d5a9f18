/*
 * Backs an education agency detail screen. It loads the agency record, its first four courses and
 * its teacher list through ChildrenApi requests keyed by agency id and the session user id, and
 * publishes the results as observable fields and item lists for data binding. Setting the agency
 * record fires a callback that swaps in its cover image; the same response fills the album banner
 * and the feature labels. Most click handlers read that record with non-null assertions, so it
 * must be loaded before they run. A course click only records the selection and raises a flag for
 * an outside observer to act on.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.AlbumEntity
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.AllCourseListActivity
import com.qk.bsl.mvvm.view.activity.AllTeacherListActivity
import com.qk.bsl.mvvm.view.activity.MapActivity
import com.qk.bsl.mvvm.view.activity.TeacherDetailsActivity
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.ChildrenApi
import unnamed.DefaultImage
import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.EducationOrgTeacherItem
import unnamed.ItemEducationOrgLabelViewModel
import unnamed.LessonItemViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * Every successful response appends to its observable list and none of the lists is cleared first,
 * so calling a loader twice shows its items twice.
 */
class EducationOrgDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 实体
     */
    val observableEducationAgencyInfo: ObservableField<EducationalAgencyInfo?> = ObservableField()

    /**
     * 教育机构图片
     */
    val userPortrait: ObservableField<String>

    /**
     * 图片占位图
     */
    val userPortraitPlaceHolder: ObservableInt = ObservableInt(R.drawable.icon_default_avatar)

    /**
     * 边长
     */
    val sideLength: ObservableInt

    /**
     * 显示课程列表
     */
    val ifShowLessonList: ObservableBoolean = ObservableBoolean()

    /**
     * 显示更多课程
     */
    val ifShowMoreLessonList: ObservableBoolean = ObservableBoolean()

    /**
     * 显示老师列表
     */
    val ifShowTeacherList: ObservableBoolean = ObservableBoolean()

    /**
     * imageUrl 列表
     */
    val imageList: MediatorLiveData<List<AlbumEntity>> = MediatorLiveData()

    /**
     * Each loader rewrites these defaults once it has a server total: the teacher and course
     * headings gain the count in parentheses, and the more-courses text gains the remainder.
     */
    val teacherDesc: ObservableField<String> = ObservableField<String>("师资团队")
    val lessonDesc: ObservableField<String> = ObservableField<String>("课程介绍")
    val moereLessonDesc: ObservableField<String> = ObservableField<String>("查看更多课程  >")

    /**
     * 是否已经更新图片轮播图
     */
    val ifUpdateBanner: ObservableBoolean = ObservableBoolean()

    /**
     * 是否前往课程详情界面
     */
    val ifGoToCourseDetails: ObservableBoolean = ObservableBoolean()

    /**
     * 当前课程的id
     */
    val currentSelectCId: ObservableField<String> = ObservableField("")

    /**
     * 当前课程的机构id
     */
    val currentSelectAId: ObservableField<String> = ObservableField("")

    /**
     * 当前课程的机构电话
     */
    val currentSelectTel: ObservableField<String> = ObservableField("")

    /**
     * 当前课程的机构名称
     */
    val currentSelectAName: ObservableField<String> = ObservableField("")

    /**
     * 当前选择课程的图片
     */
    val currentSelectCIv: ObservableField<String> = ObservableField("")

    /**
     * 当前选择课程的index
     */
    val currentSelectCIndex: ObservableInt = ObservableInt()

    /**
     * 适配课程列表（item_lesson 布局）
     */
    var lessonItemBinding: ItemBinding<LessonItemViewModel> =
        ItemBinding.of<LessonItemViewModel>(BR.viewModel, R.layout.item_lesson)

    /**
     * 适配课程列表
     */
    val lessonAdapter: BindingRecyclerViewAdapter<LessonItemViewModel> =
        BindingRecyclerViewAdapter<LessonItemViewModel>()

    /**
     * 适配课程列表
     */
    var lessonObservableList: ObservableList<LessonItemViewModel> = ObservableArrayList()

    /**
     * 适配老师列表（item_teacher 布局）
     */
    var teacherItemBinding: ItemBinding<EducationOrgTeacherItem> =
        ItemBinding.of<EducationOrgTeacherItem>(BR.viewModel, R.layout.item_teacher)

    /**
     * 适配老师列表
     */
    val teacherAdapter: BindingRecyclerViewAdapter<EducationOrgTeacherItem> =
        BindingRecyclerViewAdapter<EducationOrgTeacherItem>()

    /**
     * 适配老师列表
     */
    var teacherObservableList: ObservableList<EducationOrgTeacherItem> =
        ObservableArrayList()

    /**
     * 适配平台标签
     */
    val adapter: BindingRecyclerViewAdapter<ItemEducationOrgLabelViewModel> =
        BindingRecyclerViewAdapter<ItemEducationOrgLabelViewModel>()

    /**
     * 适配平台标签（机构标签布局）
     */
    var itemBinding: ItemBinding<ItemEducationOrgLabelViewModel> =
        ItemBinding.of<ItemEducationOrgLabelViewModel>(
            BR.viewModel,
            R.layout.item_fragment_recommend_item_org_label
        )

    /**
     * 适配平台标签
     */
    var observableList: ObservableList<ItemEducationOrgLabelViewModel> =
        ObservableArrayList()

    /**
     * userPortrait starts at the default image URL and is later replaced by the agency cover
     * through the callback below.
     */
    init {
        val defaultImageUrl: String = DefaultImage.IMAGE_DETAULT_URL
        userPortrait = ObservableField<String>(defaultImageUrl)
        // Square side is the screen width minus a 24dp margin; for example, if dp2px(24f) returns
        // 72 on a 1080-pixel screen, the side is 1008.
        sideLength =
            ObservableInt(DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(24f))
        // Runs on every set of the agency field. When the new value is null, the portrait keeps
        // whatever image it already had.
        observableEducationAgencyInfo.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val educationAgencyInfo = observableEducationAgencyInfo.get()
                if (educationAgencyInfo != null) {
                    userPortrait.set(educationAgencyInfo.coverImage)
                }
            }
        })
    }

    /**
     * 课程列表
     * @param aid
     */
    @SuppressLint("CheckResult")
    fun getCourseList(aid: String) {
        // Without a logged-in user id, the method returns silently: no request is made and no
        // dialog is dismissed.
        val uId = UserSession.getUserId() ?: return
        val map: MutableMap<String, Any> =
            HashMap()
        map["uid"] = uId
        map["aid"] = aid
        map["order"] = "desc"
        // Only page 1 with four items is requested, which is why the remaining courses are counted
        // as total minus 4 and left to the full course list screen.
        map["limit"] = "4"
        map["page"] = "1"
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .getCourseList(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ result ->
                val educationAgencyCourseBaseStringResponse =
                    result as BaseResponse<PageResponse<EducationalAgencyCourse>>
                // 10001 is the only code treated as success, and the same check is used by all
                // three loaders.
                if (educationAgencyCourseBaseStringResponse.code == 10001) {
                    val list: List<EducationalAgencyCourse> =
                        educationAgencyCourseBaseStringResponse.data.data
                    ifShowLessonList.set(list.isNotEmpty())
                    val total: Int = educationAgencyCourseBaseStringResponse.data.total
                    lessonDesc.set("课程介绍($total)")
                    ifShowMoreLessonList.set(total > 4)
                    // The text is built whatever the total, e.g. total 7 gives 3 more courses.
                    // When the total is 4 or less, ifShowMoreLessonList above keeps it hidden.
                    moereLessonDesc.set("查看更多" + (total - 4) + "门课程  >")
                    // i is the item's position within this four-item page and reaches
                    // onCourseItemClick as its index argument.
                    var i = 0
                    for (data in list) {
                        val itemViewModel = LessonItemViewModel(this, data, false, i)
                        lessonObservableList.add(itemViewModel)
                        i++
                    }
                } else if (educationAgencyCourseBaseStringResponse.message != null) {
                    // A failed response whose message is null produces no feedback at all.
                    ToastUtils.showShort(educationAgencyCourseBaseStringResponse.message)
                }
            }, { throwable: Throwable? -> throwable!!.printStackTrace() },
                { dismissDialog() })
    }

    /**
     * 获取教育机构信息
     */
    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfo(id: String?) {
        // Both a null and an empty id end the call before any request; the empty check below
        // covers the second case.
        val uId = UserSession.getUserId() ?: return
        id ?: return
        val map: MutableMap<String, String> =
            HashMap()
        if (TextUtils.isEmpty(id)) {
            return
        }
        map["aid"] = id
        map["uid"] = uId
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .queryEducationalAgencyInfo(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ result ->
                val educationAgencyInfoResponseBaseResponse =
                    result as BaseResponse<EducationalAgencyInfo>
                if (educationAgencyInfoResponseBaseResponse.code == 10001) {
                    // Setting the record first triggers the init callback, so the cover image
                    // updates before the banner and labels.
                    observableEducationAgencyInfo.set(educationAgencyInfoResponseBaseResponse.data)
                    if (null != educationAgencyInfoResponseBaseResponse.data) {
                        imageList.value =
                            educationAgencyInfoResponseBaseResponse.data.albums
                    }
                    // Raised on every success, even when data is null and imageList was left
                    // untouched.
                    ifUpdateBanner.set(true)
                    if (null != educationAgencyInfoResponseBaseResponse.data) {
                        val features: String? = educationAgencyInfoResponseBaseResponse.data.features
                        if (null != features) {
                            // Features form a comma-separated string, so "a,b" yields two labels.
                            // Parts are not trimmed, so "a, b" yields " b".
                            val split: List<String> = features.split(",")
                            for (s in split) {
                                val itemEducationOrgLabelViewModel =
                                    ItemEducationOrgLabelViewModel(this, s)
                                observableList.add(itemEducationOrgLabelViewModel)
                            }
                        }
                    }
                } else {
                    // Unlike the course and teacher loaders, this shows the message even when it
                    // is null.
                    ToastUtils.showShort(educationAgencyInfoResponseBaseResponse.message)
                }
            }, { throwable: Throwable? ->
                val responseThrowable = throwable as ResponseThrowable
                // RxJava skips the completion callback after an error, so the dialog has to be
                // dismissed here as well.
                dismissDialog()
                ToastUtils.showShort(responseThrowable.responseMessage)
                throwable.printStackTrace()
            }, { dismissDialog() })
    }

    /**
     * 老师列表
     * @param aid
     */
    @SuppressLint("CheckResult")
    fun getTeacherList(aid: String) {
        val map: MutableMap<String, Any> =
            HashMap()
        // Like the other two requests, this returns early when no user id is present.
        val uId: String = UserSession.getUserId() ?: return
        map["uid"] = uId
        map["aid"] = aid
        // A limit of 1000 on page 1 fetches the whole roster in one request; no paging follows.
        map["limit"] = "1000"
        map["page"] = "1"
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .getTeacherList(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ result ->
                val listBaseResponse =
                    result as BaseResponse<PageResponse<EducationalAgencyTeacher>>
                if (listBaseResponse.code == 10001) {
                    val list: List<EducationalAgencyTeacher> = listBaseResponse.data.data
                    ifShowTeacherList.set(list.isNotEmpty())
                    // The heading shows the server's total, which can differ from the number of
                    // items actually added.
                    teacherDesc.set("师资团队(" + listBaseResponse.data.total + ")")
                    for (s in list) {
                        val itemViewModel = EducationOrgTeacherItem(this, s)
                        teacherObservableList.add(itemViewModel)
                    }
                } else if (listBaseResponse.message != null) {
                    ToastUtils.showShort(listBaseResponse.message)
                }
            }, { throwable: Throwable? -> throwable!!.printStackTrace() },
                { })
    }

    /**
     * 前往地图界面
     */
    fun goToMapActivity() {
        val bundle = Bundle()
        // Requires a loaded agency record; with a null record, the non-null assertion throws
        // before any navigation.
        bundle.putSerializable("agencyName", observableEducationAgencyInfo.get()!!.name)
        bundle.putSerializable("agencyAddress", observableEducationAgencyInfo.get()!!.address)
        bundle.putSerializable("agencyLat", observableEducationAgencyInfo.get()!!.addressLat)
        bundle.putSerializable("agencyLng", observableEducationAgencyInfo.get()!!.addressLong)
        startActivity(MapActivity::class.java, bundle)
    }

    /**
     * 拨号
     */
    fun onCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val uri: Uri = Uri.parse("tel:" + observableEducationAgencyInfo.get()!!.telephone)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        // NEW_TASK is needed because the intent is started from the application context rather
        // than an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        BaseApplication.getInstance().startActivity(intent)
    }

    /**
     * 课程item的点击事件
     * @param educationalAgencyCourse
     * @param integer
     */
    fun onCourseItemClick(educationalAgencyCourse: EducationalAgencyCourse, integer: Int?) {
        // The selection fields are filled before the flag, so an observer reacting to the flag
        // reads the new values.
        currentSelectCId.set(educationalAgencyCourse.id)
        currentSelectAId.set(educationalAgencyCourse.agencyId)
        // Safe calls here let a course click succeed before agency info arrives, leaving the
        // telephone and name null.
        currentSelectTel.set(observableEducationAgencyInfo.get()?.telephone)
        currentSelectAName.set(observableEducationAgencyInfo.get()?.name)
        currentSelectCIv.set(educationalAgencyCourse.coverImage)
        // A null index falls back to 0, the first course.
        currentSelectCIndex.set(integer ?: 0)
        // ObservableBoolean notifies only when its value changes, so if the flag is still true
        // from an earlier click, this set fires no callback.
        ifGoToCourseDetails.set(true)
    }

    /**
     * 查看更多课程的点击事件
     */
    fun onShowMoreCourseClicked() {
        val bundle = Bundle()
        // Passes the agency id and telephone to the full course list; both come from the loaded
        // record.
        bundle.putSerializable("aid", observableEducationAgencyInfo.get()!!.id)
        bundle.putSerializable("tel", observableEducationAgencyInfo.get()!!.telephone)
        startActivity(AllCourseListActivity::class.java, bundle)
    }

    /**
     * 查看更多老师的点击事件
     */
    fun onShowMoreTeacherClicked() {
        val bundle = Bundle()
        // The full teacher list receives only the agency id.
        bundle.putSerializable("aid", observableEducationAgencyInfo.get()!!.id)
        startActivity(AllTeacherListActivity::class.java, bundle)
    }

    /**
     * 老师item的点击事件
     * @param educationalAgencyTeacher
     */
    fun onTeacherItemClick(educationalAgencyTeacher: EducationalAgencyTeacher) {
        val bundle = Bundle()
        // Only the teacher id is forwarded; the details screen is expected to load everything else
        // itself.
        bundle.putSerializable("teacherId", educationalAgencyTeacher.id)
        startActivity(TeacherDetailsActivity::class.java, bundle)
    }
}
