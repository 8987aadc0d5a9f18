/*
 * Every text, color and button flag is worked out once from the CourseSigningOrderEntity at
 * construction; both click handlers pass that same entity back to ChildrenDetailsViewModel.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity
import com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel

/**
 * 孩子详情中的签约课程条目. Before any class hour is used the course can be cancelled (right
 * button); while hours remain it can be stopped early (left button); a finished course offers
 * neither.
 */
class CourseInChildrenViewModel(viewModel: ChildrenDetailsViewModel, entity: CourseSigningOrderEntity) :
    ItemViewModelBase<ChildrenDetailsViewModel>(viewModel) {
    val courseOrderEntity = ObservableField<CourseSigningOrderEntity>(entity)
    val buyProductName = ObservableField<String>(entity.name)
    val childrenClassName = ObservableField<String>(entity.className)
    val allClassHourDesc = ObservableField<String>("共${entity.allClassHour}课时")
    val currentCourseDesc = ObservableField<String>("已上${entity.usedClassHour}课时")
    val singleCourseDesc = ObservableField<String>("${entity.classHourAttendClass}课时/次")
    val weekClassHourDesc = ObservableField<String>("${entity.attendClassNumWeek}次/周")
    val totalMoneyDesc = ObservableField<String>("¥${entity.price}")
    val signTimeDesc = ObservableField<String>(entity.orderCreateTime)
    /**
     * Finished once used hours reach the total: 10 of 10 is finished, and so is 12 of 10.
     */
    private val finished = entity.usedClassHour >= entity.allClassHour
    val courseState = ObservableField<String>(if (finished) "已结课" else "上课中")
    /**
     * Holds a color resource id, not a resolved color value.
     */
    val statusColor = ObservableInt(if (finished) R.color.grey else R.color.colorPrimary)
    val stateBgDrawable = ObservableInt(0)
    /**
     * Worked cases: with 0 of 10 used only cancel shows; with 4 of 10 only stop early shows; with
     * 10 of 10 neither shows.
     */
    val ifShowLeft = ObservableBoolean(!finished && entity.usedClassHour > 0)
    val ifShowRight = ObservableBoolean(entity.usedClassHour == 0)
    val leftText = ObservableField<String>("提前终止")

    //取消课程
    fun onCancelCourselClick() {
        // The !! throws only if courseOrderEntity was set to null; the constructor fills it with
        // the entity.
        viewModel.onCancelCourselClick(courseOrderEntity.get()!!)
    }

    //提前终止
    fun onStopCourseClick() {
        viewModel.onStopCourseClick(courseOrderEntity.get()!!)
    }
}
