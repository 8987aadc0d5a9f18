/*
 * Builds display fields from one ChildrenEntity at construction and routes clicks to the screen's
 * view model by casting it. clickItemInChildrenList needs a ChildrenViewModel and
 * clickItemInConfirmCourseOrder a SelectChildDialogViewModel, so each must be bound only in its
 * own screen, or the cast throws. The checkbox command selects the child only when it becomes
 * checked; unchecking does nothing.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity
import com.qk.bsl.mvvm.viewmodel.ChildrenViewModel
import com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel

/**
 * 孩子列表条目: one child, in the children list (ChildrenViewModel) or in the order's child picker
 * (SelectChildDialogViewModel); each click goes to the screen's view model it was made for.
 */
class ChildItemViewModel(viewModel: BaseViewModel, childrenEntity: ChildrenEntity) : ItemViewModelBase<BaseViewModel>(viewModel) {
    val obChildrenEntity = ObservableField<ChildrenEntity>(childrenEntity)
    val ifCheck = ObservableBoolean(childrenEntity.ifSelect)//是否选中
    /**
     * Zero courses gives false; any positive count gives true.
     */
    val ifHaveCourse = ObservableBoolean(childrenEntity.courseNum > 0)//是否有在读课程
    val isSigning = ObservableField<String>("在读${childrenEntity.courseNum}门课程")
    val name = ObservableField<String>(childrenEntity.name)
    /**
     * Sex 1 shows 男 and any other value 女, so sex 2 at age 7 reads "女 | 7岁".
     */
    val sexAndAgeDesc = ObservableField<String>("${if (childrenEntity.sex == 1) "男" else "女"} | ${childrenEntity.age}岁")
    val userPortraitPlaceHolder = ObservableInt(R.drawable.default_portrait)//未设置头像前的占位图
    val userPortrait = ObservableField<String>(childrenEntity.portrait)

    //勾选框选中即选中该孩子
    val selectBindingCommand = BindingCommand<Boolean>(BindingConsumer { checked ->
        if (checked) clickItemInConfirmCourseOrder()
    })

    //孩子列表中点击，进入孩子详情
    fun clickItemInChildrenList() {
        (viewModel as ChildrenViewModel).clickItem(obChildrenEntity.get()!!)
    }

    //确认订单中点击，选中该孩子
    fun clickItemInConfirmCourseOrder() {
        (viewModel as SelectChildDialogViewModel).clickItemInConfirmCourseOrder(obChildrenEntity.get()!!)
    }
}
