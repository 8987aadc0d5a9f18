/*
 * Drives a report dialog that loads the selectable report descriptions from a system config entry,
 * marks the chosen one as selected and submits it. getReportProblemListData has to succeed before
 * submitReportProblem sends anything, because it sets the first selection. clickItem then moves
 * the selection, which is tracked both in the private description field and in each item's
 * ifSelect flag. A submit answered with code 10001 sets ifDismissDialog for the view.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.response.ReportProblemItemEntity

import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.json.JSONArray

import unnamed.ReportApi
import unnamed.ReportProblemViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class ReportProblemDialogViewModel(application: Application) : BaseViewModel(application) {
    //Adapter
    val adapter: BindingRecyclerViewAdapter<ReportProblemViewModel> =
        BindingRecyclerViewAdapter<ReportProblemViewModel>()

    //ItemBinding
    var itemBinding: ItemBinding<ReportProblemViewModel> =
        ItemBinding.of<ReportProblemViewModel>(
            BR.viewModel,
            R.layout.item_dialog_report_problem
        )

    //数据源
    var observableList: ObservableList<ReportProblemViewModel> = ObservableArrayList<ReportProblemViewModel>()

    //当前行为是否关闭dialog
    val ifDismissDialog = ObservableBoolean()

    //当前被选择投诉的描述
    private val reportDescObservableString = ObservableField<String>()

    /**
     * 请求投诉建议的描述列表
     */
    @SuppressLint("CheckResult")
    fun getReportProblemListData() {
        val params = HashMap<String, String>()
        // The report types come from the config entry under this key. Its data field is parsed as
        // a JSON array string.
        params["key"] = "REPORT_TYPE_LIST"
        RetrofitClient.getInstance().create(ReportApi::class.java)
            .getSysConfig(params)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ t ->
                var response = t as BaseResponse<String>
                if (response.code == 10001) {
                    // Clearing first makes a repeated call rebuild the options instead of
                    // appending duplicates.
                    observableList.clear()
                    var jsonArray = JSONArray(response.data)
                    // Each element becomes text through toString, so elements that are not strings
                    // also become options. An empty array leaves the list empty and the
                    // description unchanged.
                    for (i in 0 until jsonArray.length()) {
                        //第一项设为选择，并描述为当前选中的描述
                        val itemStr = jsonArray.get(i).toString()
                        val mEntity =
                            if (i == 0) {
                                reportDescObservableString.set(itemStr)
                                ReportProblemItemEntity(itemStr, true)
                            } else {
                                ReportProblemItemEntity(itemStr, false)
                            }

                        var reportProblemViewModel: ReportProblemViewModel =
                            ReportProblemViewModel(
                                this@ReportProblemDialogViewModel,
                                mEntity
                            )
                        observableList.add(reportProblemViewModel)
                    }
                } else {
                    val msg = response.message
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }, {
                it.printStackTrace()
            }, {

            })
    }

    /**
     * 点击了投诉描述选项
     */
    fun clickItem(reportProblemItemEntity: ReportProblemItemEntity) {
        //把该项的描述设为选择，其他项设为非选择
        reportDescObservableString.set(reportProblemItemEntity.desc)
        // Selection is matched by description text, so options with equal text are all selected.
        // Each item's new flag is passed to its setColor.
        for (reportProblemViewModel in observableList) {
            var entity = reportProblemViewModel?.let {
                it.reportProblemItemEntity
            }
            entity?.let {
                it.ifSelect = it.desc == reportProblemItemEntity.desc
            }
            entity?.let {
                reportProblemViewModel?.setColor(entity.ifSelect)
            }
        }
    }


    /**
     * 提交投诉建议描述
     */
    @SuppressLint("CheckResult")
    fun submitReportProblem() {
        // The request carries the user id and the current description; it is not sent at all while
        // the description is null.
        val params = HashMap<String, Any>()
        params["uid"] = UserSession.getUserId()
        params["reportUid"] = ""
        // Nothing is sent if no option list has loaded yet, because the description is only set by the
        // list response or by a tap.
        val reportDesc = reportDescObservableString.get() ?: return
        params["reportDesc"] = reportDesc
        params["reportVoucher"] = ""
        RetrofitClient.getInstance().create(ReportApi::class.java)
            .reportProblems(params)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ t ->
                var response = t as BaseResponse<String>
                // Only code 10001 closes the dialog. Other codes show the server message when
                // present and leave the dialog open, and errors are only printed.
                if (response.code == 10001) {
                    ifDismissDialog.set(true)
                } else {
                    val msg = response.message
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }, {
                it.printStackTrace()
            }, {

            })
    }
}
