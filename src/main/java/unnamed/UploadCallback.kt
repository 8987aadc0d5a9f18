/*
 * Implementers must supply all three methods; none has a default.
 */
package unnamed

/** Outcome of a FileUploader upload: the file's URL, or why it failed. */
interface UploadCallback {
    fun onFail(reason: String)

    fun onSuccess(url: String)

    fun onProgress(progress: Int)
}
