/*
 * Main screen that asks for runtime permissions, sets up AppServices and restores a saved WiFi
 * reconnect when the app comes back to the foreground. Permissions are asked one after another:
 * Bluetooth connect first on Android 12+, then notifications from onRequestPermissionsResult, or
 * at once when no Bluetooth request was made. A process-wide lifecycle observer reads the saved
 * host, port and device details and starts a reconnect on the pooled AirConnectionManager. On
 * finishing, the activity marks the disconnect as manual, clears the saved reconnect data and
 * resets the session, and on every destroy it unregisters the battery receiver.
 */
package com.sydedor.airremote

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.AirConnectionManager
import unnamed.AppServices
import unnamed.BatteryMonitor
import unnamed.ConnectionType
import unnamed.SettingsClickListener

class MainActivity : AppCompatActivity() {

    // Removed at destroy, so a recreated activity does not leave its old observer behind.
    private var reconnectObserver: LifecycleEventObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is forced for the whole app before super.onCreate sets up this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Set when a Bluetooth request is in flight, so the notification request waits for its
        // result instead of being made now.
        var bluetoothAsked = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1000 is matched in onRequestPermissionsResult, which then asks for
                // notifications: a request made while another is pending gets an empty result.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 1000)
                bluetoothAsked = true
            }
        }
        if (!bluetoothAsked) requestNotificationPermission()
        AppServices.instance = AppServices(applicationContext)
        // On app resume, restore a pending WiFi reconnect saved before the process went away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // ProcessLifecycleOwner sends ON_RESUME when the app as a whole comes to the
                    // foreground, not for each activity; without a context on the manager the
                    // saved data cannot be read, so nothing happens.
                    val manager = AirConnectionManager.pool.get()
                    val ctx = manager.context ?: return
                    // The pending reconnect runs only while the auto_reconnect setting is on.
                    if (!ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("auto_reconnect", false)) return
                    val prefs = ctx.getSharedPreferences("airremote_reconnect", Context.MODE_PRIVATE)
                    val host = prefs.getString("pending_host", null)
                    if (host != null) {
                        manager.reconnectIp = host
                        // A missing port reads as 0.
                        manager.reconnectPort = prefs.getInt("pending_port", 0)
                        manager.reconnectName = prefs.getString("pending_device_details", "") ?: ""
                        // Both flags are cleared before attemptReconnect, undoing an earlier
                        // manual disconnect or a reconnect still marked as running.
                        manager.manualDisconnect = false
                        manager.reconnecting = false
                        manager.callback?.showConnecting(ConnectionType.WIFI)
                        manager.attemptReconnect(true)
                    }
                }
            }
        }.also { reconnectObserver = it })
        applyKeepScreenOn()
    }

    // Code 1001 is not handled, so a notification denial gets no dialog.
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
        }
    }

    private fun applyKeepScreenOn() {
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Defaults to keeping the screen on when the setting has never been saved.
        val keepOn = prefs.getBoolean("keep_screen_on", true)
        if (keepOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1000 is handled here. The notification request follows whether
        // Bluetooth was granted or not, and an empty grantResults, which comes back when the
        // request was interrupted, counts as a denial.
        if (requestCode == 1000) {
            requestNotificationPermission()
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder(this)
                    .setTitle("Bluetooth Permission Required")
                    .setMessage("Please enable bluetooth permission in settings and restart the app.")
                    .setPositiveButton("Go to settings", SettingsClickListener(2, this))
                    .setNegativeButton("Cancel", null)
                    .show()
            } else {
                // A new AppServices replaces the one built in onCreate, which was made before
                // Bluetooth was granted.
                AppServices.instance = AppServices(applicationContext)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this on each resume applies a keep_screen_on change without recreating the
        // activity.
        applyKeepScreenOn()
    }

    override fun onDestroy() {
        // isFinishing is false for a configuration change such as rotation, so only a real exit
        // ends the session and drops the saved reconnect data.
        if (isFinishing) {
            val manager = AirConnectionManager.pool.get()
            manager.manualDisconnect = true
            manager.reconnecting = false
            manager.clearReconnectInfo()
            manager.resetSession()
        }
        reconnectObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        super.onDestroy()
        // The shared BatteryMonitor is fetched or created under its lock, so two threads cannot
        // each create one.
        val monitor = synchronized(BatteryMonitor.lock) {
            BatteryMonitor.instance ?: BatteryMonitor(0).also {
                BatteryMonitor.instance = it
            }
        }
        val ctx = applicationContext
        try {
            // unregisterReceiver throws when the receiver is not registered; the exception is
            // ignored so destroy still completes.
            ctx.unregisterReceiver(monitor.receiver)
        } catch (e: Exception) {
        }
        // The next session registers a new one.
        monitor.receiver = null
    }
}
