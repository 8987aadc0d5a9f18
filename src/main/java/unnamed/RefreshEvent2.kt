package unnamed

import com.qk.bsl.mvvm.model.bus.RefreshPage

/**
 * Bus event asking the given page to reload when isIfRefresh is set. Posted also under the name
 * RefreshPageEvent; RxBus matches by class, so both names are this one class.
 */
class RefreshEvent2(val isIfRefresh: Boolean, val refreshPage: RefreshPage)
