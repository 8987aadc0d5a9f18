package unnamed

import com.qk.bsl.mvvm.model.bus.RefreshPage

/**
 * Bus event telling the given page that a child was added, with the new child's id.
 */
class RefreshEvent(val newChildId: String, val refreshPage: RefreshPage)
