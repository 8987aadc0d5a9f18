/*
 * Builds a timetable row from a ChildrenTimeTableEntity once at construction; a tap hands the
 * entity and the row's time text to CourseViewModel.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.ChildrenTimeTableEntity
import com.qk.bsl.mvvm.viewmodel.CourseViewModel

/**
 * 课表Item: one course of a child's timetable in the course tab.
 */
class CourseInfoViewModel(viewModel: CourseViewModel, childrenTimeTableEntity: ChildrenTimeTableEntity) :
    ItemViewModelBase<CourseViewModel>(viewModel) {

    val obshildrenTimeTableEntity = ObservableField<ChildrenTimeTableEntity>(childrenTimeTableEntity)
    //孩子姓名
    val nameDesc = ObservableField<String>(childrenTimeTableEntity.childrenName ?: "")
    //课时进度
    val courseDesc = ObservableField<String>(
        "已上${childrenTimeTableEntity.usedClassHour}课时/共${childrenTimeTableEntity.allClassHour}课时"
    )
    //上课时间
    val timeDesc = ObservableField<String>("")
    //孩子头像
    val userPortraitPlaceHolder = ObservableInt(R.drawable.default_portrait)
    val userPortrait = ObservableField<String>(childrenTimeTableEntity.childrenPortrait ?: DefaultImage.IMAGE_DETAULT_URL)

    //点击
    fun clickItem() {
        viewModel.clickItem(obshildrenTimeTableEntity.get()!!, timeDesc.get()!!)
    }
}
