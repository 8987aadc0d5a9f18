/*
 * Item view model for one report-problem option: it exposes a bindable text color, blue when
 * selected and black otherwise, and passes clicks to the owning dialog view model.
 */
package unnamed

import androidx.databinding.ObservableInt

import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.response.ReportProblemItemEntity
import com.qk.bsl.mvvm.viewmodel.ReportProblemDialogViewModel

class ReportProblemViewModel(
    val viewModel: ReportProblemDialogViewModel,
    val reportProblemItemEntity: ReportProblemItemEntity
) {

    /**
     * 文字颜色
     */
    val textColor: ObservableInt = ObservableInt()

    init {
        // Sets the starting color from the entity's ifSelect, so bound text shows the right color
        // as soon as it is created.
        setColor(reportProblemItemEntity.ifSelect)
    }

    fun clickItem() {
        viewModel.clickItem(reportProblemItemEntity)
    }

    /**
     * The color is not tied to the entity, so callers must call this again whenever the selection
     * changes.
     */
    fun setColor(isSelect: Boolean) {
        textColor.set(
            if (isSelect) {
                BaseApplication.getInstance().resources.getColor(R.color.blue)
            } else {
                BaseApplication.getInstance().resources.getColor(R.color.black)
            }
        )
    }
}
