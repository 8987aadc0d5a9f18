/*
 * Item view model for one category label; a click passes its category to
 * RecommendViewModel.clickClassificationItem.
 */
package unnamed

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys
import com.qk.bsl.mvvm.viewmodel.RecommendViewModel

/**
 * 分类标签Item: one category label in the recommend tab's row, at its index in the row.
 */
class ClassificationItemViewModel(
    viewModel: RecommendViewModel,
    val classificationEntity: EducationalAgencyCategorys,
    val index: Int
) : ItemViewModelBase<RecommendViewModel>(viewModel) {

    //点击分类标签
    fun clickItem() {
        // The view model receives the category object itself, not its index.
        viewModel.clickClassificationItem(classificationEntity)
    }
}
