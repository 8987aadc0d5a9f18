/*
 * List-item view model that holds one report reason as an observable string for binding and passes
 * it to the parent ReportViewModel's onReasonItemClick on click.
 */
package unnamed

import androidx.databinding.ObservableField
import com.qk.bsl.mvvm.viewmodel.ReportViewModel

class ItemReportReasonViewModel(viewModel: ReportViewModel, reason: String) :
    ItemViewModelBase<ReportViewModel>(viewModel) {

    private val reasonField: ObservableField<String> = ObservableField()

    init {
        reasonField.set(reason)
    }

    fun clickItem() {
        viewModel.onReasonItemClick(reasonField.get())
    }

    fun getDesc(): ObservableField<String> {
        return reasonField
    }

}
