/*
 * Loads and edits the profile of the signed-in user or of one child, and adds new children, over
 * the user and children APIs. The observable fields hold what the view binds to. Each query copies
 * the server's answer into them, and each edit sends a partial map that is completed with the user
 * id (plus the child id for child edits). After a successful edit, the matching query runs again,
 * so the fields refresh from the server. Child changes and new children are also announced on
 * RxBus so other pages can refresh.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.qk.bsl.R
import com.milenor.kkgsuhf.CryptoBridge
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.mvvm.model.bus.RefreshPage
import com.qk.bsl.mvvm.model.pojo.UserEntity

import java.util.HashMap

import unnamed.UserInfoUpdateListener
import unnamed.UserApi
import unnamed.RefreshEvent
import unnamed.UserSession
import unnamed.RefreshPageEvent
import unnamed.DateUtils
import unnamed.RetrofitClient
import unnamed.ToastUtils
import unnamed.GzipUtils
import unnamed.RxBus
import unnamed.ChildrenApi
import unnamed.RxUtils
import unnamed.UserRepository

class InfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Drawable the view can show while no portrait URL is set.
     */
    val userPortraitPlaceHolder = ObservableInt(R.drawable.icon_my_photo)
    val thisPortrait = ObservableField<String>()//头像
    /**
     * Must be set before getChildrenInfo or any child edit; while it is null, those calls return
     * without sending a request.
     */
    val childrenId = ObservableField<String>()
    val infoType = ObservableField<String>()

    /**
     * The initial texts of name, sex and birthday are placeholders that onAddChildrenClick
     * compares against to detect fields the user never filled in.
     */
    val name = ObservableField<String>("点此输入姓名")
    val sex = ObservableField<String>("点此选择性别")
    val birthday = ObservableField<String>("点此选择生日")
    /**
     * Raw birthday value from the server, kept beside the formatted text in birthday.
     */
    val birthdayLong = ObservableField<Long>()//birthday

    /**
     * Set to true only once child info has loaded.
     */
    val ifShowBir = ObservableBoolean(false)//展示宝宝还是展示自身info
    /**
     * The click flags are only ever set to true by the on*Click handlers below; this class never
     * resets them.
     */
    val ifClickAdd = ObservableBoolean(false)//点击加号
    val ifClickSex = ObservableBoolean(false)//点击选择性别
    val ifClickName = ObservableBoolean(false)//点击填写姓名
    val ifClickBirthday = ObservableBoolean(false)//点击选择日期
    val ifShowAddButton = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    fun getChildrenInfo() {
        // With no child selected, nothing is requested.
        val uuid = childrenId.get() ?: return

        val userIdTmp = UserSession.getUserId()
        if (userIdTmp == null)
            return

        val request = HashMap<String, String>(1)
        request["childrenId"] = uuid
        request["uid"] = userIdTmp!!

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .queryChildrenInfo(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                // Only code 10001 fills the fields; if data is null, the fields keep their current
                // values.
                if (it.code == 10001) {
                    val entity = it.data ?: return@subscribe
                    thisPortrait.set(entity.portrait)
                    name.set(entity.name)
                    // Sex 1 shows as "男"; any other value, including 0, shows as "女".
                    sex.set(if (entity.sex == 1) "男" else "女")
                    // The formatted text is for display, while birthdayLong keeps the raw value
                    // from the server.
                    birthday.set(DateUtils.getDate3(entity.birthday))
                    ifShowBir.set(true)
                    birthdayLong.set(entity.birthday)
                } else ToastUtils.showShort(it.message)
            },
                {
                    val error = it as ResponseThrowable
                    dismissDialog()
                    ToastUtils.showShort(error.responseMessage)
                    error.printStackTrace()
                },
                {
                    // The dialog is dismissed on both the error path and the completion path.
                    dismissDialog()
                })
    }

    @SuppressLint("CheckResult")
    fun getMyInfo() {
        val request = HashMap<String, String>()

        val userId = UserSession.getUserId()

        // TextUtils.isEmpty rejects both a null id and an empty id.
        if(TextUtils.isEmpty(userId)) {
            return
        }
        request["uid"] = userId!!

        RetrofitClient.getInstance().create(UserApi::class.java)
            .queryUserInfo(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                if (it.code == 10001) {
                    val entity = it.data
                    if (entity != null) {
                        thisPortrait.set(entity.portrait)
                        // Here the name is decrypted before display, whereas getChildrenInfo sets
                        // the child's name as received.
                        name.set(CryptoBridge.decryptString(entity.name))
                        sex.set(if (entity.sex == 1) "男" else "女")
                    }

                    // Nothing is saved locally when data is null, matching the guard above.
                    val obj = it.data as? UserEntity ?: return@subscribe

                    //更新本地保存的用户信息
                    UserRepository.saveUserEntity(obj, object : UserInfoUpdateListener {
                        override fun onUpdateComplete() {

                        }

                        override fun onUpdateInfoSuccess() {

                        }

                        override fun onUpdateUserInfoFail(throwable: Throwable) {

                        }

                    })
                } else ToastUtils.showShort(it.message)
            },
                {
                    val error = it as ResponseThrowable
                    dismissDialog()
                    ToastUtils.showShort(error.responseMessage)
                    error.printStackTrace()
                },
                {
                    dismissDialog()
                })
    }

    /**
     * The birthday string is sent exactly as given, with no conversion.
     */
    fun modifyCalendar(newBirthday:String) {
        val request = HashMap<String, String>(1)
        request["birthday"] = newBirthday

        modifyChildrenInfo(request)
    }

    @SuppressLint("CheckResult")
    fun modifyChildrenInfo(request: HashMap<String, String>) {
        val userIdTmp = UserSession.getUserId()
        if (userIdTmp == null)
            return

        val childrenidTmp = childrenId.get() ?: return

        // Added last, so these override any uid or childrenId the caller put in the map.
        request["uid"] = userIdTmp!!
        request["childrenId"] = childrenidTmp

        RetrofitClient.getInstance().create(UserApi::class.java)
            .modifyChildren(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                if (it.code == 10001) {
                        // Re-queries the child so the bound fields show the saved values, then
                        // tells the children-info page to refresh.
                        getChildrenInfo()
                    RxBus.getDefault().post(RefreshPageEvent(true, RefreshPage.CHILDREN_INFO))
                } else it.message?.let { message -> ToastUtils.showShort(message) }
            },
                {

                    // Errors are only printed: no toast is shown and no dialog is dismissed.
                    it.printStackTrace()
                },
                {

                })
    }
    /**
     * Names that are empty or only whitespace are rejected with a toast before any request is
     * made.
     */
    fun modifyChildrenName(name:String) {
        if (name.isBlank()) {
            ToastUtils.showShort("姓名为空")
            return
        }
        val request = HashMap<String, String>(1)
        request["name"] = name

        modifyChildrenInfo(request)
    }

    fun modifyChildrenPortrait(url:String) {
        val request = HashMap<String, String>(1)
        request["portrait"] = url


        modifyChildrenInfo(request)
    }

    fun modifyChildrenSex(sex:String) {
        val request = HashMap<String, String>(1)
        // This is the inverse of the display mapping: "男" becomes "1", and any other text becomes
        // "2".
        request["sex"] = if(sex == "男") "1" else "2"

        modifyChildrenInfo(request)
    }
    @SuppressLint("CheckResult")
    fun modifyMyInfo(request: HashMap<String, String>) {
        val userIdTmp = UserSession.getUserId()
        if (userIdTmp == null)
            return


        request["uid"] = userIdTmp!!

        RetrofitClient.getInstance().create(UserApi::class.java)
            .modifyUserInfo(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                if (it.code == 10001) {
                    getMyInfo()
                } else it.message?.let { message -> ToastUtils.showShort(message) }
            },
                {

                    it.printStackTrace()
                },
                {

                })
    }
    fun modifyMyName(name:String) {

        if (name.isBlank()) {
            ToastUtils.showShort("姓名为空")
            return
        }

        val request = HashMap<String, String>(1)
        request["name"] = name

        modifyMyInfo(request)

    }

    fun modifyMyPortrait(url:String) {
        val request = HashMap<String, String>(1)
        request["portrait"] = url


        modifyMyInfo(request)
    }

    fun modifyMySex(sex:String) {
        val request = HashMap<String, String>(1)
        request["sex"] = if(sex == "男") "1" else "2"

        modifyMyInfo(request)
    }
    @SuppressLint("CheckResult")
    fun onAddChildrenClick() {
        val request = HashMap<String, String>()

        val userId = UserSession.getUserId() ?: return
        // The untouched placeholder, or null, counts as no name and aborts the add.
        val name: String = if (this.name.get() != null && this.name.get() != "点此输入姓名") this.name.get()!! else {
            ToastUtils.showShort("姓名为空")
            return
        }
        // A missing portrait is sent as an empty string, so adding a child does not require a
        // photo.
        val portrait = if (thisPortrait.get() == null) "" else thisPortrait.get()!!
        // A null sex does not equal the placeholder, so it falls through to "2".
        val sex: String = if (this.sex.get() == "点此选择性别") {
            ToastUtils.showShort("性别为空")
            return
        } else if (this.sex.get() == "男") "1" else "2"
        // Birthday is sent as the displayed text; the untouched placeholder aborts the add.
        val birthday: String = this.birthday.get() ?: return
        if (birthday == "点此选择生日") {
            ToastUtils.showShort("生日为空")
            return
        }

        request["uid"] = userId!!
        request["name"] = name
        request["portrait"] = portrait
        request["sex"] = sex
        request["birthday"] = birthday

        RetrofitClient.getInstance().create(UserApi::class.java)
            .addChildren(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                if(it.code == 10001) {
                    // On success, data is a string that goes through these steps: gunzip, remove
                    // newline characters, decrypt, then drop the first and last characters to get
                    // the new child's id.
                    var gunzip = GzipUtils.gunzip(it.data as String)

                    gunzip = gunzip.replace("\\n".toRegex(), "")
                    var childId: String = CryptoBridge.decryptString(gunzip)
                    childId = childId.substring(1, childId.length - 1)
                    // The new id lets the child-selection dialog pick this child; the second event
                    // refreshes the children list; finish() then closes the screen.
                    RxBus.getDefault().post(RefreshEvent(childId, RefreshPage.SELECT_CHILDREN_DIALOG)) //用以选择家庭中心中的宝宝列表
                    RxBus.getDefault().post(RefreshPageEvent(true, RefreshPage.UPDATE_CHILDREN_LIST))//更新宝宝列表
                    finish()
                } else it.message?.let { message -> ToastUtils.showShort(message) }
            },
                {

                    it.printStackTrace()
                },
                {

                })
    }

    /**
     * These handlers only raise flags; the view observes the flags and opens the matching picker
     * or input.
     */
    fun onBirthdayClick() { ifClickBirthday.set(true) }

    fun onNameClick() { ifClickName.set(true) }

    fun onSexClick() { ifClickSex.set(true) }

    fun onPhotoClick() = ifClickAdd.set(true) //点击加号

}
