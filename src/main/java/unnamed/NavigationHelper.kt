/*
 * Builds a route-plan URI from two coordinate pairs and opens it in the AMap app, showing a toast
 * when that app can't be started.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a route from the current position to a destination to the AMap app, by its route URI.
 */
object NavigationHelper {

    @JvmStatic
    fun route(context: Context, curLat: String, curLng: String, dstLat: String, dstLng: String) {
        val uri = Uri.parse("amapuri://route/plan/?slat=$curLat&slon=$curLng&dlat=$dstLat&dlon=$dstLng&dev=0&t=0")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent is bound to that one package, so without it installed startActivity throws
        // ActivityNotFoundException and the catch below shows the install prompt; coordinates go
        // into the URI unencoded.
        intent.setPackage("com.autonavi.minimap")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("请先安装高德地图")
        }
    }
}
