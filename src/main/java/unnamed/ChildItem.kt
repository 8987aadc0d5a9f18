/*
 * Item view model for one course consumption record. Its texts are read from the entity once at
 * construction and do not follow later changes to the entity.
 */
package unnamed

import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.model.pojo.CourseConsumEntity

/**
 * 课时消费记录条目, in a child's details (ChildrenDetailsViewModel) and in a child's course details
 * (CourseDetailsInfoViewModel, as ItemCourseConsumptionRecord).
 */
class ChildItem(viewModel: BaseViewModel, courseConsumEntity: CourseConsumEntity) : ItemViewModelBase<BaseViewModel>(viewModel) {
    val observableCourseConsumEntity = ObservableField<CourseConsumEntity>(courseConsumEntity)
    /**
     * For example, 2 consumed class hours gives "消耗2课时".
     */
    val courseCountDesc = ObservableField<String>("消耗${courseConsumEntity.consumeClassHour}课时")
    val currentTime = ObservableField<String>(courseConsumEntity.consumeTime)
}

typealias ItemCourseConsumptionRecord = ChildItem
