/*
 * Downloads files over HTTP and saves them under external storage, either through an RxJava stream
 * or through a suspending call. getInstance keeps one shared manager, and buildNetWork builds the
 * companion retrofit with an RxJava2 or a coroutine call adapter, chosen by the ctrl flag.
 * downLoadBySync fetches the body through DownloadApi and passes it to writeResponseBodyToDisk.
 * That method streams the body to a file and starts a MediaScanListener so the new file is scanned
 * into the media store. load instead hands the body to a DownLoadCallBack on an IO thread and
 * reports through DownLoadObserver on the main thread.
 */
package com.cydadex.mvvm.http

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.http.download.DownLoadCallBack

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit


import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.LogUtils
import unnamed.TimeUtils
import unnamed.HttpConstants
import unnamed.NetInterceptor
import unnamed.DownLoadObserver

/**
 * Shared singleton; each getInstance call rebuilds the call adapter when its ctrl flag differs from
 * the one the shared retrofit was built with.
 */
class DownLoadManager private constructor(private var ctrl: Boolean?) {
    /**
     * Root for every saved file: the external storage directory path, read once when the manager
     * is constructed.
     */
    private val externalPath: String

    /**
     * Latest scanner connection started by writeResponseBodyToDisk; MediaScanListener sets it back
     * to null when its scan completes.
     */
    var mediaScanner: MediaScannerConnection? = null

    init {
        //外部存储路径
        externalPath = Environment.getExternalStorageDirectory().path
        // getInstance always passes a non-null Boolean, so the !! holds for every instance it
        // creates.
        buildNetWork(ctrl!!)
    }

    private fun buildNetWork(ctrl: Boolean) {
        // Recorded so that getInstance can compare the next requested flag and rebuild only when
        // it changes.
        this.ctrl = ctrl
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)  //连接超时
            .addInterceptor(NetInterceptor()) //添加拦截器
            .readTimeout(20, TimeUnit.SECONDS)//读取超时
            .writeTimeout(20, TimeUnit.SECONDS)//写入超时
            .retryOnConnectionFailure(true)//自动重连
            .build()

        // false adds the RxJava2 adapter that the Observable return type of load needs; true adds
        // the coroutine adapter used with downLoadBySync.
        if (!ctrl) {
            retrofit = Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpConstants.BASE_URL)
                .build()
        } else {
            retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(HttpConstants.BASE_URL)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }
    }

    /**
     * 将响应体写入磁盘
     */
     private fun writeResponseBodyToDisk(
                                         body: ResponseBody,
                                         savePath: String,
                                         fileName: String
    ): String? {
        try {
            // Target folder is <external>/bsl/DownloadMedia/<savePath>; for savePath "video" the
            // file lands in bsl/DownloadMedia/video.
            val fileFolder = File(externalPath, "bsl/DownloadMedia/$savePath")
            if (!fileFolder.exists()) {
                fileFolder.mkdirs()
            }

            LogUtils.i("开始下载时间:${ TimeUtils.getDedailsTimesToString(
                System.currentTimeMillis()
            )}")
            //创建一个保存文件
            val savedFile = File(fileFolder, fileName)
            // An existing file is not overwritten: it is copied to "new_" plus the name, and that
            // file's time is returned without reading the body.
            if (savedFile.exists()) {
                LogUtils.i("文件已经存在")
                val savedFile1 = File(fileFolder, "new_" + fileName)
                savedFile.copyTo(savedFile1, true)
                return  TimeUtils.getDedailsTimesToString(savedFile1.lastModified())
            }

            var inputStream: InputStream? = null //输入流
            var outputStream: FileOutputStream? = null  //输出

            try {
                val fileReader = ByteArray(4096)
                val fileSize = body.contentLength()//readSize
                inputStream = body.byteStream()
                outputStream = FileOutputStream(savedFile)

                // Copies the body in 4096-byte chunks until read returns -1 at end of stream; each
                // write uses only the count actually read.
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                //下载结束,存储多媒体
                outputStream.flush()
                // The listener needs the connection to call scanFile once it is connected, so it
                // is assigned before connect; a failed connect is only logged, and the download is
                // still reported as done.
                val listener = MediaScanListener(fileFolder,fileName,body,this)
                val connection = MediaScannerConnection(BaseApplication.getInstance(), listener)
                listener.connection = connection
                try {
                    connection.connect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The listener holds its own connection; this field only records the latest one.
                mediaScanner = connection

                LogUtils.i("完成下载时间:${TimeUtils.getDedailsTimesToString(
                    System.currentTimeMillis()
                )}")
                LogUtils.i("最后修改时间:${TimeUtils.getDedailsTimesToString(savedFile.lastModified())}")
                LogUtils.i(fileName + " 下载完成")
                // The formatted last-modified time of the saved file is the success result; null
                // means failure.
                val lastModified =  TimeUtils.getDedailsTimesToString(savedFile.lastModified())
                return lastModified
            } catch (e: IOException) {
                e.printStackTrace()
                // On an I/O failure null is returned and the partly written file is removed.
                savedFile.delete()
                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

        } catch (e: IOException) {
            // I/O errors outside the write block, such as from the copy to the new_ file, also
            // give null.
            e.printStackTrace()
            return null
        }
    }

    /**
     * Runs the suspending call as is; request errors are not caught here and reach the caller of
     * downLoadBySync.
     */
    suspend fun <T> apiCall(call: suspend () -> T): T {
        return call()
    }

    //开启协程下载
    suspend fun downLoadBySync (
        downUrl: String,
        parentLocalPath: String,
        subFixName:String):String?{

        val split = downUrl.split("/")
        val fileName = split.last()

        LogUtils.i("$fileName 开始下载")
        val response = apiCall {
            retrofit!!.create(DownLoadManager.DownloadApi::class.java).downloadByCall(
                downUrl
            )
        }
        return writeResponseBodyToDisk(response, parentLocalPath, fileName)
    }

    /**
     * 开始下载
     *
     * @param downUrl  下载链接
     * @param callBack 下载回调
     */
    fun load(downUrl: String, callBack: DownLoadCallBack<*>) {
        // saveFile runs in doOnNext on an IO thread before observeOn switches threads, so only
        // DownLoadObserver runs on the main thread.
        retrofit!!.create(DownLoadManager.DownloadApi::class.java)
            .download(downUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { responseBody -> callBack.saveFile(responseBody) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownLoadObserver(callBack))
    }

    interface DownloadApi {
        @Streaming
        @GET
        fun download(@Url url: String): Observable<ResponseBody>

        @Streaming
        @GET
        suspend fun downloadByCall(@Url url: String): ResponseBody

    }

    class MediaScanListener(private val file: File,private val fileName:String,private val body:ResponseBody,private val manager: DownLoadManager) : MediaScannerConnection.MediaScannerConnectionClient{

        var connection: MediaScannerConnection? = null

        override fun onMediaScannerConnected() {
            LogUtils.i("${file.path}/${fileName} ")
            LogUtils.i(" ${ body.contentType()?.type()} ")
            // Passes only the top-level part of the media type as the MIME type, so a body of type
            // image/png is scanned as image.
            connection?.scanFile(file.path+"/"+fileName, body.contentType()?.type())
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            // One scan per listener: after it completes, the connection is released and the
            // manager's record is cleared.
            connection?.disconnect()
            connection = null
            manager.mediaScanner = null
        }
    }

    companion object {
        private var instance: DownLoadManager? = null
        var retrofit: Retrofit? = null

        /**
         * The first call creates the manager with ctrl; later calls reuse it and rebuild the
         * shared retrofit when the flag differs, for example true then false switches to the
         * RxJava2 adapter.
         */
        fun getInstance(ctrl: Boolean): DownLoadManager {
            if (instance == null) {
                instance = DownLoadManager(ctrl)
            } else if (instance!!.ctrl != ctrl) {
                instance!!.buildNetWork(ctrl)
            }
            return instance as DownLoadManager
        }
    }

}
