/*
 * Reports whether an active network exists, has readable capabilities and uses Wi-Fi transport; a
 * missing network or missing capabilities yields false.
 */
package unnamed

import android.content.Context

/** 工具函数：检查当前网络是否已连接到 Wi-Fi */
object NetworkUtils {
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val active = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(active) ?: return false
        return caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    }
}
