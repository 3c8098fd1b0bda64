/*
 * Foreground service that keeps a device connection going while it runs. It shows an ongoing
 * notification naming the connection mode, and it holds a high-performance WiFi lock and a partial
 * wake lock. onCreate creates the notification channel on API 26+ and enters the foreground at
 * once. Each onStartCommand refreshes the notification from the intent extras but acquires the
 * locks only on the first start, and onDestroy releases whatever is still held.
 */
package com.sydedor.airremote

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import unnamed.NotificationHelper

class ConnectionService : Service() {

    companion object {

        /**
         * Extra keys read in onStartCommand; a mode that is missing or matches none of the MODE_
         * constants is shown as WiFi.
         */
        const val EXTRA_CONN_MODE    = "mode"
        const val EXTRA_TCP_IP       = "host"
        const val MODE_WIFI          = "WIFI"
        const val MODE_BLE           = "BLE"
        const val MODE_BLUETOOTH     = "BLUETOOTH"
        const val MODE_USB           = "USB"
        /**
         * Every startForeground call uses this one id, so each call replaces the shown
         * notification instead of adding another.
         */
        private const val NOTIF_ID   = 1
    }

    /**
     * Each lock is created and acquired once per service instance, then released and cleared in
     * onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock?  = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= 26) {
            val ch = NotificationHelper.createChannel()
            NotificationHelper.configureChannel(ch)
            NotificationHelper.applyChannelFlags(ch)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(ch)
        }

        // Goes foreground right away with placeholder WiFi text; onStartCommand then replaces the
        // text for the real mode and host. On API 34+ ServiceCompat makes the call with the service type.
        val initialNotif = buildNotification(MODE_WIFI, "")
        if (Build.VERSION.SDK_INT >= 34) {
            ServiceCompat.startForeground(this, NOTIF_ID, initialNotif, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(NOTIF_ID, initialNotif)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras give WiFi mode with an empty host, so the text reads
        // "WiFi connection to  active".
        val connMode = intent?.getStringExtra(EXTRA_CONN_MODE) ?: MODE_WIFI
        val tcpIp    = intent?.getStringExtra(EXTRA_TCP_IP) ?: ""
        val notif    = buildNotification(connMode, tcpIp)
        if (Build.VERSION.SDK_INT >= 34) {
            ServiceCompat.startForeground(this, NOTIF_ID, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(NOTIF_ID, notif)
        }
        // The null checks make repeat starts keep the locks already held instead of acquiring new
        // ones, so the single release in onDestroy matches the single acquire.
        if (wifiLock == null) {
            val wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AirRemoteWifiLock")
            wifiLock?.acquire()
        }

        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AirRemote:WakeLock")
            wakeLock?.acquire()
        }

        // If the process is killed, the system does not recreate the service until something
        // starts it again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {

        wifiLock?.let {
            // isHeld is checked first because releasing a wake lock that is no longer held throws.
            if (it.isHeld) it.release()
            wifiLock = null
        }

        wakeLock?.let {
            if (it.isHeld) it.release()
            wakeLock = null
        }

        super.onDestroy()
    }

    private fun buildNotification(connectionMode: String, tcpIp: String): Notification {
        val text = when (connectionMode) {
            // Only the BLE and WiFi texts include the host; the Bluetooth and USB texts ignore it.
            MODE_BLE       -> "BLE connection to $tcpIp active"
            MODE_BLUETOOTH -> "Bluetooth connection active"
            MODE_USB       -> "USB connection active"
            else           -> "WiFi connection to $tcpIp active"
        }
        // From API 26 the builder comes from NotificationHelper; below that, the deprecated
        // constructor without a channel is used.
        return if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.builder(this)
                .setContentTitle("AirRemote")
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build()
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
                .setContentTitle("AirRemote")
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build()
        }
    }
}
