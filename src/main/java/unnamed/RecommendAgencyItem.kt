/*
 * List item that forwards a click, with its agency info, to the recommend view model.
 */
package unnamed

import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo
import com.qk.bsl.mvvm.viewmodel.RecommendViewModel

class RecommendAgencyItem(
    viewModel: BaseViewModel,
    educationalAgencyInfo: EducationalAgencyInfo
) : EducationOrgItemViewModel(viewModel, educationalAgencyInfo) {
    override fun clickItem() {
        // The cast throws ClassCastException unless the item was built with a RecommendViewModel.
        val model = viewModel as RecommendViewModel
        model.clickItem(educationalAgencyInfo)
    }
}
