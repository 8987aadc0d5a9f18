/*
 * Every path ends in a callback: onFail with a short reason for a bad status or any exception, or
 * onProgress(100) then onSuccess after the PUT succeeds.
 */
package unnamed

import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

/**
 * Uploads a local file to OSS: asks the STS server (StsConfig.STS_SERVER_URL) for a temporary token
 * with the endpoint and bucket, then PUTs the file into the bucket as "{type}/{random name}" and
 * hands its URL to the callback. Runs on the calling thread, so callers start it off the main one.
 */
object FileUploader {
    private val client = OkHttpClient()

    fun uploadFile(type: String, path: String, callback: UploadCallback) {
        try {
            // use closes the response; the return inside it leaves uploadFile after closing.
            val sts = client.newCall(Request.Builder().url(StsConfig.STS_SERVER_URL).build()).execute().use {
                if (!it.isSuccessful) {
                    callback.onFail("STS ${it.code()}")
                    return
                }
                JsonParser.parseString(it.body()!!.string()).asJsonObject
            }
            val file = File(path)
            // For example, type avatar with /a/b.jpg gives avatar/ plus a random UUID plus .jpg; a
            // file without an extension gets no dot.
            val name = "$type/${UUID.randomUUID()}" + if (file.extension.isEmpty()) "" else ".${file.extension}"
            // Endpoint must carry its scheme, since OkHttp rejects a URL without one; that error
            // lands in the catch.
            val url = "${sts.get("Endpoint").asString}/${sts.get("Bucket").asString}/$name"
            val request = Request.Builder().url(url)
                .header("x-oss-security-token", sts.get("SecurityToken").asString)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build()
            client.newCall(request).execute().use {
                if (!it.isSuccessful) {
                    callback.onFail("upload ${it.code()}")
                    return
                }
            }
            callback.onProgress(100)
            callback.onSuccess(url)
        } catch (e: Exception) {
            callback.onFail(e.toString())
        }
    }
}
