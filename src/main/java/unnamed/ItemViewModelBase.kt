package unnamed

import com.cydadex.mvvm.base.BaseViewModel

/**
 * Base of a list item's view model: holds the screen's view model that the item's clicks go to.
 */
open class ItemViewModelBase<VM : BaseViewModel>(protected val viewModel: VM)
