/*
 * Runs startup work for the main screen: onCreate sets the crash-report user id, starts an update
 * check, calls checkNotice and reads device properties when a user id is stored. The update check
 * sends a signed POST, and its parser unpacks the reply into updateAppInfoEntity and an UpdateInfo
 * for UpdateManager. CheckCallback is given a lambda that runs checkSophixUpdate. That method
 * compares the stored and server patch versions and posts true when a newer patch targets this app
 * version. checkSophixUpdate reads updateAppInfoEntity with !!, so it depends on parse having run
 * first.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.milenor.kkgsuhf.Saifjdf
import com.google.gson.Gson
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.model.pojo.UpdateEntity
import com.qk.bsl.utils.update.DownloadTask
import com.qk.bsl.utils.update.HttpTextRequest
import com.tencent.bugly.crashreport.CrashReport
import java.util.Date
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject
import unnamed.AgreementPrefs
import unnamed.CheckCallback
import unnamed.CheckRequest
import unnamed.DeviceInfoReader
import unnamed.DownloadNotifier
import unnamed.FileCreator
import unnamed.GzipUtils
import unnamed.InstallNotifier
import unnamed.MapUtil
import unnamed.ServerUrls
import unnamed.UpdateConfig
import unnamed.UpdateInfo
import unnamed.UpdateManager
import unnamed.UpdateParser
import unnamed.UpdateStrategy
import unnamed.UserSession

class MainViewModel(application: Application) : BaseViewModel(application) {
    var updateAppInfoEntity: UpdateEntity? = null
    /**
     * Only ever set to true, through postValue, which may be called from a background thread.
     */
    var ifRequestPermissionAndgetPatch: MediatorLiveData<Boolean> = MediatorLiveData()

    override fun onCreate() {
        super.onCreate()
        setCrashUserId()
        //检查app更新
        startUpdate()
        checkNotice()
        //检查是否是模拟器
        sendCheckPhoneEmulatorMessage()
    }

    @SuppressLint("CheckResult")
    private fun checkNotice() {
    }

    //检查Sophix补丁版本
    private fun checkSophixUpdate() {
        val sophixVersionName = updateAppInfoEntity!!.sophixVersionName

        var versionName: String?
        try {
            versionName = BaseApplication.getInstance().packageManager.getPackageInfo(
                BaseApplication.getInstance().packageName, 0
            ).versionName!!
        } catch (e: Exception) {
            versionName = "0.0.0"
        }

        //当前Sophix对应app版本号
        val nowVersionName = "$versionName.0"
        // 初始化
        if (AgreementPrefs.getSophixPatchVersion() != -1) {
            if (nowVersionName == sophixVersionName && AgreementPrefs.getSophixPatchVersion() < updateAppInfoEntity!!.sophixPatchVersion) {
                ifRequestPermissionAndgetPatch.postValue(true)
            }
        } else {
            // -1 means no version stored yet: the first run only records the server's patch
            // version and flags nothing.
            AgreementPrefs.setSophixPatchVersion(updateAppInfoEntity!!.sophixPatchVersion)
        }
    }

    private fun createNewConfig(): UpdateConfig {
        val params = HashMap<String, String>()
        params["key"] = "UPDATE_INFO_ANDROID"
        params["timestamp"] = Date().time.toString()
        // The sign covers only key and timestamp via MapUtil.sortToString; CR and LF are stripped
        // from the Saifjdf.fgoi result before it is added as sign.
        var sign = Saifjdf.fgoi(MapUtil.sortToString(params))
        sign = sign.replace("\r", "").replace("\n", "")
        params["sign"] = sign
        val url = ServerUrls.getUrl() + "/api/other/systemConfig/selectSysConfig"
        val checkRequest = CheckRequest()
            .setMethod("POST")
            .setUrl(url)
            .setParams(params)

        return UpdateConfig.createConfig()
            .setCheckEntity(checkRequest)
            .setUpdateParser(object : UpdateParser {
                //bean 数据解析
                override fun parse(httpResponse: String): UpdateInfo? {
                    // The order is fixed: read data, gunzip, remove newline characters, pass
                    // through Saifjdf.fdhjodh, unescape JSON, then drop the first and last
                    // character before Gson parses it.
                    val jsonObject = JSONObject(httpResponse)
                    val encryptDataStr = jsonObject.getString("data")
                    var decodeStr = GzipUtils.gunzip(encryptDataStr)
                    decodeStr = decodeStr.replace("\\n".toRegex(), "")
                    var decryptStr = Saifjdf.fdhjodh(decodeStr)
                    decryptStr = StringEscapeUtils.unescapeJson(decryptStr)
                    decryptStr = decryptStr.substring(1, decryptStr.length - 1)
                    // Stored on the view model so checkSophixUpdate can later read fields that
                    // UpdateInfo does not carry.
                    updateAppInfoEntity = Gson().fromJson(decryptStr, UpdateEntity::class.java)

                    return if (updateAppInfoEntity == null) {
                        null
                    } else {
                        val updateInfo = UpdateInfo()
                        updateInfo.setUpdateUrl(updateAppInfoEntity!!.updateUrl)
                        // parseInt throws NumberFormatException out of parse if editionCode is not
                        // numeric.
                        updateInfo.setVersionCode(Integer.parseInt(updateAppInfoEntity!!.editionCode))
                        updateInfo.setVersionName(updateAppInfoEntity!!.versionName)
                        updateInfo.setUpdateContent(updateAppInfoEntity!!.newEditionContent)
                        // 是否强制更新
                        updateInfo.setForced(updateAppInfoEntity!!.mandatory == "1")
                        updateInfo
                    }
                }
            })
    }

    /**
     * 发送检查模拟器的信息
     */
    @SuppressLint("CheckResult")
    private fun sendCheckPhoneEmulatorMessage() {
        val uid = UserSession.getUserId()
        // Without a stored user id, no device properties are read.
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val dim = HashMap<String, String>()
        dim["uid"] = uid
        DeviceInfoReader.getSingleInstance().readSysProperty(
            BaseApplication.getInstance()
        ) { content -> dim["content"] = content }
    }

    //设置Crash 捕捉UserId
    private fun setCrashUserId() {
        // The invite code, not the user id, becomes the crash-report user id; an empty code is
        // skipped.
        val userId = UserSession.getInviteCode()
        if (userId.isNotEmpty()) {
            CrashReport.setUserId(userId)
        }
    }

    //******************************UPDATE******************************//

    /**
     * 更新
     */
    private fun startUpdate() {
        // The manager is fully configured before check() starts it; HttpTextRequest does the
        // request built in createNewConfig.
        val uiConfig = createNewConfig().setCheckWorker(HttpTextRequest::class.java)
        val updateManager = UpdateManager.create(uiConfig)
        //更新策略
        updateManager.setUpdateStrategy(UpdateStrategy())
        //下载通知栏
        updateManager.setDownloadNotifier(DownloadNotifier())
        //下载任务
        updateManager.setDownloadWorker(DownloadTask::class.java)
        //升级前的检查回调
        updateManager.setCheckCallback(
            CheckCallback(
                BaseApplication.getInstance()
            ) { this.checkSophixUpdate() })
        //安装通知栏
        updateManager.setInstallNotifier(InstallNotifier())
        //文件创建器
        updateManager.setFileCreator(FileCreator())
        // 开始更新
        updateManager.check()
    }
}
