/*
 * View model for the About screen. checkUpdate builds a signed POST request to the system-config
 * endpoint and hands it to an UpdateManager. The response parser decodes the payload into
 * updateAppInfoEntity and maps it to an UpdateInfo. The latest-version callback then calls
 * checkSophixUpdate, which reads the entity the parser stored, so the parser must run before it.
 * The class also publishes the local version label and opens the agreement and privacy pages in
 * WebViewActivty.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.qk.bsl.R
import com.milenor.kkgsuhf.Saifjdf
import com.google.gson.Gson
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.model.pojo.UpdateEntity
import com.qk.bsl.mvvm.view.activity.WebViewActivty
import com.qk.bsl.utils.update.DownloadTask
import com.qk.bsl.utils.update.HttpTextRequest
import java.util.Date
import java.util.HashMap
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject
import unnamed.AgreementPrefs
import unnamed.CheckCallback
import unnamed.CheckRequest
import unnamed.DownloadNotifier
import unnamed.FileCreator
import unnamed.GzipUtils
import unnamed.InstallNotifier
import unnamed.MapUtil
import unnamed.ServerUrls
import unnamed.ToastUtils
import unnamed.UpdateConfig
import unnamed.UpdateInfo
import unnamed.UpdateManager
import unnamed.UpdateParser
import unnamed.UpdateStrategy

/**
 *desc   : 关于Viewmodel
 */
class AboutViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set to true only when the server offers a newer patch for this exact app version. postValue
     * is used because it may be called from any thread.
     */
    var ifRequestPermissionAndgetPatch: MediatorLiveData<Boolean> =
        MediatorLiveData() //是否请求权限并拉取补丁
    var updateAppInfoEntity: UpdateEntity? = null//更新信息 detail
    val currentVersionDesc = ObservableField<String>() //当前版本说明
    /**
     * sophix补丁包信息
     */
    private fun checkSophixUpdate() {
        // This throws if the parser has not filled updateAppInfoEntity yet.
        val patchVersionName = updateAppInfoEntity!!.sophixVersionName
        val version = try{ BaseApplication.getInstance().packageManager .getPackageInfo(BaseApplication.getInstance().packageName,0).versionName }catch (e:Exception){ "0.0.0" }
        val versionName = version + ".0"
        // A stored value of -1 means no patch version has been saved yet. In that case the
        // server's number is only saved and nothing is posted.
        if (AgreementPrefs.getSophixPatchVersion() != -1) {
            if (versionName == patchVersionName) {
                // A patch is signalled only when the stored version is lower than the server's.
                // For example, stored 3 and server 4 posts true, while 4 and 4 posts nothing.
                if (AgreementPrefs.getSophixPatchVersion() < updateAppInfoEntity!!.sophixPatchVersion) ifRequestPermissionAndgetPatch.postValue(
                    true
                )
            }
        } else AgreementPrefs.setSophixPatchVersion(updateAppInfoEntity!!.sophixPatchVersion)
    }

    /**
     * 创建全新的更新配置
     */
    private fun createNewConfig(): UpdateConfig {
        val params: MutableMap<String, String> = HashMap()
        params["key"] = "UPDATE_INFO_ANDROID"
        //时间戳
        params["timestamp"] = Date().time.toString()
        // The signature covers only key and timestamp, taken in sorted order before sign is added.
        // CR and LF are then removed from the result.
        val customString = Saifjdf.fgoi(MapUtil.sortToString(params))
        val finalString = customString.replace("\r","").replace("\n","")
        params["sign"] = finalString
        return UpdateConfig.createConfig().setCheckEntity(
            CheckRequest()
                .setMethod("POST")
                .setUrl(ServerUrls.getUrl().plus("/api/other/systemConfig/selectSysConfig"))
                .setParams(params)
        ).setUpdateParser(object : UpdateParser {
            // The "data" field is decoded in this order: gunzip, strip literal "\n" sequences,
            // decrypt, JSON-unescape, then drop the first and last characters, which are the
            // surrounding quotes. Changing the order breaks parsing.
            override fun parse(httpResponse: String): UpdateInfo? {
                val dataString: String = JSONObject(httpResponse).getString("data")
                //解压缩
                val resultString = GzipUtils.gunzip(dataString)
                //解密
                val decryptString = Saifjdf.fdhjodh(resultString.replace("\\n".toRegex(), ""))
                //处理slash斜杠
                val finalString = StringEscapeUtils.unescapeJson(decryptString)
                //去除多余的双引号
                val jsonStringResult = finalString.substring(1, finalString.length - 1)
                val gson = Gson()
                // The entity is also kept in the field so that checkSophixUpdate can read it
                // later.
                updateAppInfoEntity = gson.fromJson(jsonStringResult, UpdateEntity::class.java)
                return if (updateAppInfoEntity != null) {
                    val info = UpdateInfo()
                    info.setUpdateUrl(updateAppInfoEntity!!.updateUrl)
                    // editionCode must be numeric; otherwise toInt throws NumberFormatException.
                    info.setVersionCode(updateAppInfoEntity!!.editionCode.toInt())
                    info.setVersionName(updateAppInfoEntity!!.versionName)
                    info.setUpdateContent(updateAppInfoEntity!!.newEditionContent)
                    // An update is forced only when mandatory is exactly "1".
                    info.setForced(updateAppInfoEntity!!.mandatory == "1")
                    info
                } else {
                    null
                }
            }
        })
    }

    /**
     * 开始检测升级
     */
    private fun startUpdate() {
        val manager = UpdateManager.create(
            createNewConfig().setCheckWorker(HttpTextRequest::class.java)
        )
        manager.setUpdateStrategy(UpdateStrategy())
        manager.setDownloadNotifier(DownloadNotifier())
        manager.setDownloadWorker(DownloadTask::class.java)
        manager.setCheckCallback(CheckCallback(BaseApplication.getInstance()) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.now_just_latest_version))
            checkSophixUpdate()
        })
        manager.setInstallNotifier(InstallNotifier())
        manager.setFileCreator(FileCreator())
        manager.check()
    }

    /**
     * 检测版本更新
     */
    fun checkUpdate() {
        startUpdate()
    }

    /**
     * 获取本地版本号
     */
    fun getVersionName() {
        val manager = BaseApplication.getInstance().packageManager
        val info = manager.getPackageInfo(BaseApplication.getInstance().packageName, 0)
        // Only the text before the first "-" is kept, and it is appended to the app name with no
        // separator. For example, "1.4.0-beta" gives the app name followed by "1.4.0".
        currentVersionDesc.set(BaseApplication.getInstance().getString(R.string.app_name) + info.versionName!!.split("-")[0])
    }

    /**
     * 跳转到用户协议
     */
    fun goToAgreement() {
        val intent = Bundle()
        intent.putSerializable("title","用户服务协议")
        intent.putSerializable("url",ServerUrls.USER_AGREEMENT_URL)
        startActivity(WebViewActivty::class.java, intent)
    }

    /**
     * 跳转到用户隐私说明
     */
    fun goToUserPrivacy() {
        val intent = Bundle()
        intent.putSerializable("title","隐私政策")
        intent.putSerializable("url",ServerUrls.USER_PRIVACY_URL)
        startActivity(WebViewActivty::class.java, intent)
    }

}
