package unnamed

import android.widget.Toast

/**
 * The app's short notice: shows the toast it is given.
 */
class AirSnackBar(toast: Toast) {
    init {
        toast.show()
    }
}

/** A short toast of this text, on the application context the connection manager holds. */
fun String.toast(): Toast = Toast.makeText(AirConnectionManager.pool.get().context, this, Toast.LENGTH_SHORT)
