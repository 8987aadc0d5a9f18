/*
 * Drives a report screen: the user picks a reason from a list built from a string array resource,
 * then types a description and attaches photos before submitting. While fewer than five photos are
 * held, the photo list ends with a placeholder item built from the value "add"; addNewPhoto,
 * deletePhoto and initImageAdd keep that tile in place. Callbacks registered in onCreate recompute
 * ifAllEnter and the character counter whenever the text or the photo list changes. submit joins
 * the photo values, and the reason plus the description, into a parameter map and posts it through
 * ReportApi.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.ImageItemViewModel
import unnamed.ItemReportReasonViewModel
import unnamed.ReportApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class ReportViewModel(application: Application) : BaseViewModel(application) {
    val ifGoEnterReportContent = ObservableBoolean(false)
    /**
     * Holds the picked reason with a dash separator appended; submit puts it in front of the typed
     * description in reportDesc.
     */
    private val reasonText = ObservableField<String>("")
    var otherUserId: String? = null


    var itemBinding: ItemBinding<ItemReportReasonViewModel> =
        ItemBinding.of<ItemReportReasonViewModel>(BR.viewModel, R.layout.item_fragment_report_reason)

    val adapter = BindingRecyclerViewAdapter<ItemReportReasonViewModel>()

    var observableList: ObservableList<ItemReportReasonViewModel> = ObservableArrayList()


    var imageItemBinding: ItemBinding<ImageItemViewModel> =
        ItemBinding.of<ImageItemViewModel>(BR.viewModel, R.layout.item_fragment_report_conent_image)

    val imageAdapter = BindingRecyclerViewAdapter<ImageItemViewModel>()

    var imageObservableList: ObservableList<ImageItemViewModel> = ObservableArrayList()

    val countStr = ObservableField<String>("0/500")

    val reportContent = ObservableField<String>("")

    val ifClickAdd = ObservableBoolean(false)

    val ifClickDetails = ObservableBoolean(false)

    val ifAllEnter = ObservableBoolean(false)

    /**
     * Index of the last non-placeholder image clicked; stays null until clickImageItem takes its
     * else branch.
     */
    var currentClickIndex: Int? = null


    override fun onCreate() {
        super.onCreate()
        // Fires on every text change: typing "hello" sets countStr to "5/500" and re-evaluates
        // ifAllEnter.
        reportContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateIfAllEnter()
                countStr.set("${reportContent.get()?.length ?: 0}" + "/500")
            }
        })
        // Only inserts, removals and whole-list changes re-evaluate ifAllEnter, since in-place
        // changes and moves leave the item count as it was.
        imageObservableList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ImageItemViewModel>>() {
            override fun onChanged(sender: ObservableList<ImageItemViewModel>?) {
                updateIfAllEnter()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ImageItemViewModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ImageItemViewModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateIfAllEnter()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ImageItemViewModel>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ImageItemViewModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateIfAllEnter()
            }

        })
    }

    fun updateIfAllEnter() {
        // Needs non-blank text and a list size other than one; a single item, which is the lone
        // "add" tile once initImageAdd has run, counts as no photos.
        ifAllEnter.set(!reportContent.get()!!.isNullOrBlank() && imageObservableList.size != 1)
    }

    fun clickImageItem(itemReportContentImageViewModel: ImageItemViewModel) {
        val indexOf = imageObservableList.indexOf(itemReportContentImageViewModel)
        // Only the trailing "add" tile raises ifClickAdd; any other item counts as an existing
        // photo, so its index is recorded and ifClickDetails is raised.
        if (indexOf == imageObservableList.size - 1 && itemReportContentImageViewModel.userPortrait.get() == "add") {
            ifClickAdd.set(true)
        } else {
            currentClickIndex = indexOf
            ifClickDetails.set(true)
        }

    }

    fun addNewPhoto(imageUrl: String) {
        val newImage = ImageItemViewModel(this, imageUrl)
        // New photos go just before the last item so the "add" tile stays at the end.
        imageObservableList.add(imageObservableList.size - 1, newImage)
        // Six items means five photos plus the tile, so the tile is dropped: with four photos and
        // the tile, adding one gives six items and leaves five photos.
        if (imageObservableList.size == 6) {
            imageObservableList.removeLast()
        }
    }

    fun deleteItem(itemReportContentImageViewModel: ImageItemViewModel) {
        deletePhoto(imageObservableList.indexOf(itemReportContentImageViewModel))
    }

    /**
     * A size of 5 with no trailing "add" item before removal is the full state, so one is
     * appended after removing.
     */
    fun deletePhoto(index: Int) {
        val noImage = imageObservableList.size == 5 && imageObservableList.last().userPortrait.get() != "add"
        imageObservableList.removeAt(index)
        if (noImage) {
            initImageAdd()
        }
    }

    fun initImageAdd() {
        val itemReportContentImageViewModel = ImageItemViewModel(this, "add")
        imageObservableList.add(itemReportContentImageViewModel)
    }

    fun initReasonList() {
        // Loads the reasons only once, so repeated calls do not duplicate entries.
        if (observableList.isEmpty()) {
            var resultList =
                BaseApplication.getInstance().resources.getStringArray(R.array.report_reason).toMutableList()
            resultList.forEach { item ->
                var listItem = ItemReportReasonViewModel(this, item)
                observableList.add(listItem)
            }
        }
    }


    fun onReasonItemClick(reasonContent: String?) {
        reasonText.set("${reasonContent}--------------")
        // Signals that a reason has been chosen so observers can move on to entering the
        // description.
        ifGoEnterReportContent.set(true)
    }

    @SuppressLint("CheckResult")
    fun submit() {
        // Returns without sending a request when there is no session user id or no target user id.
        var myId = UserSession.getUserId() ?: return
        if (otherUserId.isNullOrBlank()) return
        var uploadImageList = ArrayList<ImageItemViewModel>()
        // Placeholder tiles are filtered out so only real photo values are sent.
        imageObservableList.forEach {
            if (it.userPortrait.get() == "add") {
            } else {
                uploadImageList.add(it)
            }
        }
        var imageString = ""
        uploadImageList.forEach {
            imageString += "${it.userPortrait.get()},"
        }
        // Drops the trailing comma: values a and b build "a,b," and end as "a,b".
        imageString = imageString.substring(0, imageString.length - 1)
        val unSignParams: HashMap<String, Any> = HashMap<String, Any>().apply {
            put("uid", myId)
            put("toUid", otherUserId!!)
            // The description is the reason text alone when reportContent holds null, otherwise
            // the reason followed by the typed text.
            val content = if (reportContent.get() == null) {
                reasonText.get()!!
            } else {
                reasonText.get() + reportContent.get()!!
            }
            put("reportDesc", content)
            put("reportVoucher", imageString)
        }
        RetrofitClient.getInstance().create(ReportApi::class.java).reportProblems(unSignParams)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ response ->
                if (response.code == 10001) {
                    ToastUtils.showShortSafe(response.message)
                    finish()
                } else {
                    response.message?.let {
                        ToastUtils.showShort(it)
                    }
                }
            }, { e -> e.printStackTrace() },
                {
                })
    }
}
