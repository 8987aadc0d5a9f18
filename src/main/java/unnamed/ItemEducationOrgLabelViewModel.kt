/*
 * Holds one label text in an ObservableField for the layout to bind; it is set once from the
 * constructor.
 */
package unnamed

import androidx.databinding.ObservableField
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel

/**
 * One feature label of an organisation (item_fragment_recommend_item_org_label).
 */
class ItemEducationOrgLabelViewModel(viewModel: EducationOrgDetailsViewModel, label: String) :
    ItemViewModelBase<EducationOrgDetailsViewModel>(viewModel) {

    val label = ObservableField(label)
}
