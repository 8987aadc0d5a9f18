/*
 * The one shared CrashReportHolder.instance runs Bugly setup on the first init call only; later
 * calls return at once.
 */
package unnamed

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts Bugly crash reporting once for the process.
 */
class CrashReportHolder private constructor() {
    private var initialized = false

    fun init(context: Context) {
        if (!initialized) {
            // Set before setup runs, so setup is never attempted twice, even if it throws.
            initialized = true
            // Reports go to the app's own backend host (the bsl.server setting), not Bugly's.
            CrashReport.setServerUrl(ServerUrls.getUrl() + "/bugly")
            // setServerUrl comes first so the URL is in place when reporting starts; the
            // application context keeps no Activity alive.
            CrashReport.initCrashReport(context.applicationContext, BUGLY_APP_ID, false)
        }
    }

    companion object {
        /** Placeholder: the Bugly app id is not part of the sources. */
        const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
        val instance = CrashReportHolder()
    }
}
