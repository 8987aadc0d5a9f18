/*
 * Turns one course into the bound fields of a course card: cover URL, size, hours-and-enrolment
 * text and price, all filled once at construction. A click is routed back to the parent screen's
 * view model together with the card's index.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel

/**
 * One course card (item_lesson). ifFullWidth: the card takes the whole row instead of half of it;
 * index is the card's position, handed back on click.
 */
open class LessonItemViewModel(
    viewModel: BaseViewModel,
    educationalAgencyCourse: EducationalAgencyCourse,
    ifFullWidth: Boolean,
    protected val index: Int
) : ItemViewModelBase<BaseViewModel>(viewModel) {

    val thisEducationalAgencyCourse = ObservableField<EducationalAgencyCourse>()
    val userPortraitPlaceHolder = ObservableInt(R.mipmap.image_background_default)
    //课程封面
    val userPortrait = ObservableField(DefaultImage.IMAGE_DETAULT_URL)
    //封面宽高
    val width = ObservableInt(
        if (ifFullWidth) DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(24f)
        else (DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(36f)) / 2
    )
    /**
     * Height is two thirds of the width and is read once here. On a 1080 px screen at density 3, a
     * half-width card is (1080 - 108) / 2 = 486 px wide and 324 px high, and a full-width card is
     * 1008 by 672; setting width later leaves height unchanged.
     */
    val height = ObservableInt(width.get() * 2 / 3)
    val roundingRadius = ObservableInt(20)
    //课时和报名人数
    val categotyAndNumber = ObservableField<String>()
    //价格
    val price = ObservableField<String>()

    init {
        thisEducationalAgencyCourse.set(educationalAgencyCourse)
        userPortrait.set(educationalAgencyCourse.coverImage)
        categotyAndNumber.set("${educationalAgencyCourse.allClassHour}课时 | 已报名${educationalAgencyCourse.number}人")
        price.set("¥${educationalAgencyCourse.price}")
    }

    /**
     * viewModel must be an EducationOrgDetailsViewModel or the cast throws ClassCastException; the
     * course is set in init, so the non-null assertion holds unless the field is cleared.
     */
    open fun clickItem() {
        (viewModel as EducationOrgDetailsViewModel).onCourseItemClick(thisEducationalAgencyCourse.get()!!, index)
    }
}
