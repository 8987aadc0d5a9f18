/*
 * Drives the dialog where the user picks a child on the order confirmation screen. getChildrenList
 * loads the user's children and wraps each in a ChildItemViewModel, which the adapter and
 * itemBinding show. Clicking a row checks it and stores it in selectChild. When a child is added
 * elsewhere, a RefreshEvent arrives through subscribeRefresh and causes a reload that preselects
 * that child via newAddChildId.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.bus.RefreshPage
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.ChildrenApi
import unnamed.ChildItemViewModel
import unnamed.DisposableHolder
import unnamed.RefreshEvent
import unnamed.RetrofitClient
import unnamed.RxBus
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class SelectChildDialogViewModel(application: Application) : BaseViewModel(application) {

    private var subscription: Disposable? = null
    val adapter = BindingRecyclerViewAdapter<ChildItemViewModel>()
    /**
     * Each row binds its ChildItemViewModel to the layout's viewModel variable.
     */
    var itemBinding: ItemBinding<ChildItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_children_in_confirm_course_order_dialog)
    var observableList: ObservableList<ChildItemViewModel> = ObservableArrayList()
    /**
     * Both flags are only set to true in this class; the view observes them to close the dialog or
     * open the add-child screen.
     */
    val ifCancelDialog = ObservableBoolean(false)
    val ifGoToAddChildren = ObservableBoolean(false)
    val selectChild = ObservableField<ChildrenEntity>() //被选中的孩子
    /**
     * Uid of a newly added child waiting to be preselected; empty means nothing is pending.
     */
    var newAddChildId = ""


    //cancel dialog
    fun onCancelClick() {
        ifCancelDialog.set(true)
    }

    //add new children
    fun onAddChildrenClick() {
        ifGoToAddChildren.set(true)
    }

    /**
     * 在确认订单界面选中一个孩子
     */
    fun clickItemInConfirmCourseOrder(childrenEntity: ChildrenEntity) {
        // All rows are unchecked first, so at most one ends up checked.
        observableList.forEach {
            it.ifCheck.set(false)
        }
        val selectedList = ArrayList<ChildItemViewModel>()
        observableList.forEach {
            if (it.obChildrenEntity.get()!!.uid == childrenEntity.uid) {
                selectedList.add(it)
            }
        }
        // The entity must match some row by uid, or first() throws NoSuchElementException; with
        // several matches only the first is used.
        val selectedItem = selectedList.first()
        selectChild.set(selectedItem.obChildrenEntity.get())
        selectedItem.ifCheck.set(true)
        // Picking a child also closes the dialog.
        onCancelClick()

    }

    /**
     * 获取孩子列表
     */
    @SuppressLint("CheckResult")
    fun getChildrenList() {
        val hashMap = HashMap<String, String>()
        val uid = UserSession.getUserId()
        hashMap["uid"] = uid
        // One page of up to 1000 children is requested, so no paging is done.
        hashMap["limit"] = "1000"
        hashMap["page"] = "1"

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .queryChildrens(hashMap)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ ts ->
                if (ts.code == 10001) {
                    // Each successful reload rebuilds the rows from scratch.
                    observableList.clear()
                    ts.data.data.forEach {
                        //新增孩子后自动选中新增的孩子
                        if (newAddChildId.isNullOrBlank()) {
                            it.ifSelect = false
                        } else {
                            // Only the child whose uid equals newAddChildId is selected and
                            // stored. The id is then cleared, so later reloads leave the selection
                            // alone; if nothing matches, the id stays pending.
                            if (it.uid.contentEquals(newAddChildId)) {
                                it.ifSelect = true
                                selectChild.set(it)
                                newAddChildId = ""
                            }else{
                                it.ifSelect = false
                            }
                        }

                        val itemVM = ChildItemViewModel(this, it)
                        observableList.add(itemVM)
                    }
                } else {
                    // Non-success codes show the server message when there is one; request errors
                    // are only printed.
                    ts.message?.let {
                        ToastUtils.showShort(ts.message)
                    }

                }
            }, { t ->
                t.printStackTrace()
            }, {
            })


    }


    fun subscribeRefresh() {
        subscription = RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.refreshPage == RefreshPage.SELECT_CHILDREN_DIALOG) {
                    // Events for other pages are ignored, and the new id is stored before the
                    // reload so that getChildrenList can select it.
                    newAddChildId = it.newChildId
                    getChildrenList()
                }
            })
        // unsubscribe removes this same reference from DisposableHolder.
        DisposableHolder.add(subscription)
    }

    fun unsubscribe(){
        DisposableHolder.remove(subscription)
    }

}
