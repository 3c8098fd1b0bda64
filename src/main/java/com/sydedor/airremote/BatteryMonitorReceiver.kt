/*
 * Receives battery broadcasts and turns the level into a percentage. When that differs from the
 * level stored in the BatteryMonitor, it passes a BatteryEvent to every manager with an active
 * session, then stores the new level.
 */
package com.sydedor.airremote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import unnamed.BatteryEvent
import unnamed.BatteryMonitor

class BatteryMonitorReceiver(
    private val monitor: BatteryMonitor
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale    = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (rawLevel == -1 || scale == -1) return

        // For example, rawLevel 45 with scale 50 gives 4500 / 50.0 = 90.
        val newLevel = (rawLevel * 100 / scale.toFloat()).toInt()

        if (newLevel == monitor.level) return

        for (mgr in monitor.managers) {
            if (!mgr.sessionActive) continue
            // Only the first non-null of the four connections gets the event, and a manager with
            // none of them is skipped.
            val cb = mgr.hidConnection ?: mgr.ble ?: mgr.inputChannel ?: mgr.socket
            cb?.onBatteryChanged(BatteryEvent(newLevel))
        }
        monitor.level = newLevel
    }
}
