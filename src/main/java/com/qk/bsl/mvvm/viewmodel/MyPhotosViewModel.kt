/*
 * Backs a paged photo-album screen for the current user. getAlbumList requests 15 photos per page,
 * wraps each result in PhotoItem and appends it to observableList, which the RecyclerView binds
 * through itemBinding. Refreshing or adding a photo sets page back to 1, so the next successful
 * response clears the list first; load-more requests only while page has not passed totalPages.
 * After a successful load or delete, the album count in the local user database is updated on an
 * IO thread. ifClickDetails, ifClickAdd and uc's LiveData tell the view to open details, pick a
 * photo or stop its refresh and load-more indicators.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.db.user.UserDB
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.model.pojo.response.PhotoResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.Logger
import unnamed.PhotoItem
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserLocalDataSource
import unnamed.UserSession

class MyPhotosViewModel(application: Application) : BaseViewModel(application) {
    val ifClickDetails = ObservableBoolean(false)
    val ifClickAdd = ObservableBoolean(false)
    val currentSelectIndex = ObservableInt(0)
    /**
     * The next page to request. Each successful load sets it to the server's page plus one, so
     * after page 1 arrives it holds 2.
     */
    private var page = 1
    private val pageSize = 15
    /**
     * Holds pageAll from the last successful response and stays 0 until one arrives, so load-more
     * before any load takes the last-page branch because 1 <= 0 is false.
     */
    private var totalPages = 0 //总页数

    val adapter = BindingRecyclerViewAdapter<PhotoItem>()

    var itemBinding: ItemBinding<PhotoItem> = ItemBinding.of<PhotoItem>(BR.viewModel, R.layout.item_activity_my_photo)

    /**
     * 封装一个界面发生改变的观察者
     */
    var uc = LoadingState()

    //照片列表
    var observableList: ObservableList<PhotoItem> = ObservableArrayList()

    //下拉刷新
    var onRefreshCommand = BindingCommand<Any>(BindingAction {
        page = 1
        getAlbumList()
    })

    //上拉加载
    var onLoadMoreCommand = BindingCommand<Any>(BindingAction {
        // Example: with pageAll 3, loading page 3 sets page to 4, and 4 <= 3 fails, so the
        // last-page toast is shown instead of a request.
        if (page <= totalPages) {
            getAlbumList()
        } else {
            // Posts the negation of the current value, with null counted as false, so the view's
            // observer gets a value it can use to end the load-more indicator.
            uc.finishLoadMore.postValue(!(uc.finishLoadMore.value ?: false))
            ToastUtils.showShort(getApplication<Application>().getString(R.string.last_page))
        }
    })


    inner class LoadingState {
        //刷新
        var finishRefreshing = MediatorLiveData<Boolean>()

        //加载更多
        var finishLoadMore = MediatorLiveData<Boolean>()
    }

    /**
     * indexOf compares with equals and gives -1 for an item that is not in the list; that index is
     * stored unchanged.
     */
    fun clickItem(itemMyPhotoViewModel: PhotoItem) {
        var index = observableList.indexOf(itemMyPhotoViewModel)
        currentSelectIndex.set(index)
        ifClickDetails.set(true)
    }

    @SuppressLint("CheckResult")
    private fun deleteLocalAlbumsCount() {
        // subscribeOn(Schedulers.io()) runs this database work off the main thread, and the log
        // calls run on the main thread.
        Observable.fromCallable {
            val albumMapper = UserDB.getInstance(BaseApplication.getInstance()).userDao
            val localUserDataSource = UserLocalDataSource(albumMapper)
            val userId = UserSession.getUserId()

            localUserDataSource.updateAlbumAfterDelete(userId)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                //  更新相册数量・・・成功
                Logger.i(getApplication<Application>().getString(R.string.delete_succ))
            }, { e ->
                Logger.e(e)
            }, {

            })
    }

    // 同步底层数据库，更新相册数量
    @SuppressLint("CheckResult")
    private fun updateAlbumNumbers(i: Int) {
        // i is the total photo count the server reported for the album list.
        Observable.fromCallable {
            val albumMapper = UserDB.getInstance(BaseApplication.getInstance()).userDao
            val localUserDataSource = UserLocalDataSource(albumMapper)
            val userId = UserSession.getUserId()

            localUserDataSource.updateAlbum(userId, i)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    //  更新相册数量・・・成功
                    Logger.i(getApplication<Application>().getString(R.string.update_number))
                },
                { e ->
                    Logger.e(e)
                },
                {

                }
            )
    }


    //  点击加号，添加照片
    fun onAddNewPhotoClick() {
        ifClickAdd.set(true)
    }

    @SuppressLint("CheckResult")
    fun addNewPhoto(url: String) {
        val uid = UserSession.getUserId()
        // Without a user id no request is sent and the method returns silently; the same guard
        // appears in the other network calls.
        uid ?: return
        val map = HashMap<String, String>()
        map["uid"] = uid
        map["imageUrl"] = url

        RetrofitClient.getInstance().create(UserApi::class.java)
            .addUserAlbum(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(
                { res ->
                    val data = res as BaseResponse<PageResponse<PhotoResponse>>
                    // Only response code 10001 takes the success path; any other code shows the
                    // server message as a toast if there is one.
                    if (data.code == 10001) {
                        // Resetting to page 1 makes getAlbumList reload from the top and clear the
                        // list, so the newly added photo appears in the fresh list.
                        page = 1
                        getAlbumList()
                    } else {
                        data.message?.let { ToastUtils.showShort(it) }
                    }

                },
                {
                    it.printStackTrace()
                },
                {

                })
    }

    @SuppressLint("CheckResult")
    fun deletePhoto(position: Int) {
        // position must be a valid index into observableList. The id is read before the request,
        // and the !! throws if the item holds no response.
        val id: String = observableList[position].myPhotoResponseObservable.get()!!.id

        val uid = UserSession.getUserId()
        uid ?: return
        val map = HashMap<String, String>()
        map["uid"] = uid
        map["ids"] = id
        RetrofitClient.getInstance().create(UserApi::class.java)
            .delUserAlbum(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(
                { res ->
                    val data = res as BaseResponse<PageResponse<PhotoResponse>>
                    if (data.code == 10001) {
                        // On success the item is removed locally by the position passed in, with
                        // no reload from the server.
                        observableList.removeAt(position)
                        // Unlike a list load, which stores the server's total, this adjusts the
                        // local count through updateAlbumAfterDelete.
                        deleteLocalAlbumsCount()
                    } else {
                        data.message?.let { ToastUtils.showShort(it) }
                    }

                },
                {
                    it.printStackTrace()
                },
                {

                })
    }

    /**
     *   获取网络请求 ------------  相册列表
     */
    @SuppressLint("CheckResult")
    fun getAlbumList() {
        val uid = UserSession.getUserId()
        uid ?: return
        val map = HashMap<String, String>()
        map["uid"] = uid
        map["order"] = "desc"
        map["limit"] = pageSize.toString()
        map["page"] = page.toString()

        RetrofitClient.getInstance().create(UserApi::class.java)
            .queryUserAlbum(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(
                { res ->
                    val data = res as BaseResponse<PageResponse<PhotoResponse>>
                    if (data.code == 10001) {
                        // Checks the page value that was sent in this request, not the current
                        // page field, so only a first-page request replaces the existing items.
                        if (map["page"] == "1") {
                            observableList.clear()
                        }
                        totalPages = data.data.pageAll
                        // The next page is taken from the page the server reports, not from the
                        // local counter.
                        page = data.data.page + 1
                        data.data.data.forEach {
                            val itemMyPhotoViewModel = PhotoItem(this, it)
                            observableList.add(itemMyPhotoViewModel)
                        }

                        // 更新相册数量
                        updateAlbumNumbers(
                            data.data.total
                        )
                    } else {
                        data.message?.let { ToastUtils.showShort(it) }
                    }
                },
                {
                    // After an error onComplete does not run, so the indicators are also ended
                    // here. dismissDialog is not called on this path.
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadMore.postValue(true)
                    it.printStackTrace()
                },
                {
                    // On normal completion the dialog is dismissed and both the refresh and
                    // load-more indicators are signalled to stop.
                    dismissDialog()
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadMore.postValue(true)
                })
    }
}
