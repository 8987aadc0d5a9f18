/*
 * Callbacks for a user-info update: success, failure with its cause, and completion.
 */
package unnamed

interface UserInfoUpdateListener {
    fun onUpdateComplete()
    fun onUpdateInfoSuccess()
    fun onUpdateUserInfoFail(throwable: Throwable)
}
