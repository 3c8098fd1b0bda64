package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Turns touches on the touchpad into events for the PC. One finger moves the pointer once it
 * passes the touch slop, scaled by the tracking_speed setting (0-100, 50 = one pixel per pixel);
 * a tap clicks, a double tap double-clicks, a long press holds the left button until the finger
 * lifts, and two fingers scroll. Every event goes to callback.
 *
 * Made with a callbackProvider instead, the caller sends clicks, drags and scrolls itself and is
 * told of each gesture through the GestureCallback; then only pointer moves go out from here, so
 * that each gesture is sent once.
 */
class TouchpadGestureListener(context: Context, @JvmField val callback: (Any?) -> Unit) : View.OnTouchListener {

    class GestureCallback(
        val onGestureStart: () -> Unit,
        val onGestureDown: () -> Unit,
        val onDoubleTap: () -> Unit,
        val onLongPress: () -> Unit,
    )

    constructor(context: Context, callbackProvider: () -> GestureCallback) :
        this(context, { event -> if (event is MouseMoveEvent) AirConnectionManager.pool.get().sendEvent(event, true) }) {
        this.callbackProvider = callbackProvider
    }

    private var callbackProvider: (() -> GestureCallback)? = null

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val snapshot = GestureSnapshot()
    // The click of a single tap, held back until a second tap can no longer make it a double tap.
    @JvmField var pendingTap: RunnableTask? = null
    @JvmField val tapDelay = ViewConfiguration.getDoubleTapTimeout().toLong()
    // Parts of a pointer step not yet sent.
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
    // Two-finger scroll: the least finger travel per event that scrolls, and wheel steps per pixel.
    @JvmField val threshold = 4 * context.resources.displayMetrics.density
    @JvmField val scale = 1 / threshold

    // The finger has passed the touch slop, so lifting it is no tap.
    @JvmField var moved = false
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val speed = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("tracking_speed", 50) / 50f
    private val detector = GestureDetector(context, GestureDetectorListener(this))

    override fun onTouch(view: View?, event: MotionEvent): Boolean = onTouch(event)

    fun onTouch(event: MotionEvent): Boolean {
        val hooks = callbackProvider?.invoke()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                snapshot.downX = event.x
                snapshot.downY = event.y
                snapshot.lastX = event.x
                snapshot.lastY = event.y
                snapshot.doubleTapped = false
                snapshot.scrolling = false
                offsetX = 0f
                offsetY = 0f
                moved = false
                dragging = false
                hooks?.onGestureDown()
            }
            MotionEvent.ACTION_POINTER_DOWN -> snapshot.scrolling = true
            MotionEvent.ACTION_MOVE -> if (!snapshot.scrolling) {
                if (!moved && abs(event.x - snapshot.downX) + abs(event.y - snapshot.downY) > touchSlop) {
                    moved = true
                    hooks?.onGestureStart()
                }
                // The pointer stays still until the slop is passed, then catches up from the down.
                if (moved || dragging) {
                    movePointer(event.x - snapshot.lastX, event.y - snapshot.lastY)
                    snapshot.lastX = event.x
                    snapshot.lastY = event.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    if (hooks == null) callback(MouseDragState(false))
                } else if (snapshot.doubleTapped && event.actionMasked == MotionEvent.ACTION_UP && hooks == null) {
                    callback(MouseDoubleClick())
                }
            }
        }
        detector.onTouchEvent(event)
        // The detector marks a double tap on its second down.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && snapshot.doubleTapped) {
            hooks?.onDoubleTap()
        }
        return true
    }

    // Called by the detector when a finger rests without moving.
    fun onLongPress() {
        if (snapshot.scrolling) return
        dragging = true
        val hooks = callbackProvider?.invoke()
        if (hooks != null) hooks.onLongPress() else callback(MouseDragState(true))
    }

    private fun movePointer(dx: Float, dy: Float) {
        val x = dx * speed + offsetX
        val y = dy * speed + offsetY
        val stepX = x.roundToInt().coerceIn(-128, 127)
        val stepY = y.roundToInt().coerceIn(-128, 127)
        offsetX = x - stepX
        offsetY = y - stepY
        if (stepX != 0 || stepY != 0) callback(MouseMoveEvent(stepX, stepY))
    }
}
