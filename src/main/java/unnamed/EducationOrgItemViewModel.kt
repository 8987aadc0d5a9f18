package unnamed

import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo
import com.qk.bsl.mvvm.viewmodel.EducationOrgListViewModel

/**
 * 机构列表Item: one education organisation in a list. A tap goes to the list screen's view model;
 * lists on other screens override clickItem.
 */
open class EducationOrgItemViewModel(viewModel: BaseViewModel, val educationalAgencyInfo: EducationalAgencyInfo) :
    ItemViewModelBase<BaseViewModel>(viewModel) {

    //点击
    open fun clickItem() {
        (viewModel as EducationOrgListViewModel).clickItem(educationalAgencyInfo)
    }
}
