package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RequiresApi

/** The one notification channel of ConnectionService's ongoing notification (API 26+). */
@RequiresApi(26)
object NotificationHelper {
    const val CHANNEL_ID = "airremote_connection"

    fun createChannel() = NotificationChannel(CHANNEL_ID, "Connection", NotificationManager.IMPORTANCE_LOW)

    fun configureChannel(channel: NotificationChannel) {
        channel.description = "Shown while the phone is connected to the PC"
    }

    // An ongoing status notification needs no badge, light or vibration.
    fun applyChannelFlags(channel: NotificationChannel) {
        channel.setShowBadge(false)
        channel.enableVibration(false)
    }

    fun builder(context: Context) = Notification.Builder(context, CHANNEL_ID)
}
