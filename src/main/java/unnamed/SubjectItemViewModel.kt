/*
 * Holds one category's name for binding and sends the category itself to the parent view model on
 * click.
 */
package unnamed

import androidx.databinding.ObservableField
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys
import com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel

/**
 * One category button inside a classification (item_item_subject).
 */
class SubjectItemViewModel(viewModel: AllSubjectViewModel, private val educationalAgencyCategorys: EducationalAgencyCategorys) :
    ItemViewModelBase<AllSubjectViewModel>(viewModel) {

    /**
     * The name is read once, at construction.
     */
    val name = ObservableField<String>(educationalAgencyCategorys.categoryName)

    fun clickItem() {
        viewModel.clickItem(educationalAgencyCategorys)
    }
}
