package unnamed

import com.qk.bsl.mvvm.model.bus.RefreshPage

/**
 * Bus event asking the given page to reload when isIfRefresh is set.
 */
class RefreshPageEvent(val isIfRefresh: Boolean, val refreshPage: RefreshPage)
