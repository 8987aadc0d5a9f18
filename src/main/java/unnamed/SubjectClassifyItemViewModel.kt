/*
 * Wraps one classification and builds a child view model for each of its categories for a nested
 * RecyclerView. Clicks on the classification and on its categories both go back to the same
 * AllSubjectViewModel.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.OutEducationalAgencyCategoryClassify
import com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One classification of the all-subjects screen (item_all_subject) with its categories as a grid.
 */
class SubjectClassifyItemViewModel(viewModel: AllSubjectViewModel, val outEducationalAgencyCategoryClassify: OutEducationalAgencyCategoryClassify) :
    ItemViewModelBase<AllSubjectViewModel>(viewModel) {

    val adapter = BindingRecyclerViewAdapter<SubjectItemViewModel>()

    //Item复用，绑定变量 id 为 1
    var itemBinding: ItemBinding<SubjectItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_item_subject)

    var observableList: ObservableList<SubjectItemViewModel> = ObservableArrayList()

    init {
        // A null category list leaves the grid empty; the list is filled once, in source order.
        outEducationalAgencyCategoryClassify.educationalCategories?.forEach {
            observableList.add(SubjectItemViewModel(viewModel, it))
        }
    }

    /**
     * Hands the whole classification, not a single category, to the view model.
     */
    fun clickItem() {
        viewModel.clickClassifyItem(outEducationalAgencyCategoryClassify)
    }
}
