/*
 * Builds the row's texts once from the PayTradeResponse when the item is made; nothing here
 * updates them, so a changed order needs a new item.
 */
package unnamed

import androidx.databinding.ObservableField
import com.qk.bsl.mvvm.model.pojo.PayTradeResponse
import com.qk.bsl.mvvm.viewmodel.ConsumptionHistoryViewModel

/**
 * One row of the consumption history: what was bought, when, the amount and whether it is paid.
 */
class ConsumptionHistoryItemViewModel(viewModel: ConsumptionHistoryViewModel, payTradeResponse: PayTradeResponse) :
    ItemViewModelBase<ConsumptionHistoryViewModel>(viewModel) {

    val observablePayTradeResponse: ObservableField<PayTradeResponse> = ObservableField(payTradeResponse)
    /**
     * Only the day of createTime shows, in the device's default time zone, for example 2020-01-31.
     */
    val currentTime: ObservableField<String> = ObservableField(DateUtils.getDate3(payTradeResponse.createTime))
    /**
     * The amount is printed as it stands after ¥, with no rounding.
     */
    val moneyDesc: ObservableField<String> = ObservableField("¥${payTradeResponse.amount}")
    // State 1 is a paid order; anything else is still unpaid.
    val statusDesc: ObservableField<String> = ObservableField(if (payTradeResponse.state == 1) "已支付" else "未支付")
}
