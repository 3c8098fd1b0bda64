/*
 * A custom FrameLayout sidebar for the touchpad screen. On construction it inflates its layout,
 * shows either the left-mode or the right-mode container depending on an XML attribute, and
 * attaches a TouchListener to its root view. The host sets the nullable callback fields for
 * scroll, swipe, zoom, horizontal-scroll and slide-state events; all of them start as null.
 * vibrate plays a short haptic tick, using the richest effect the device's API level allows.
 */
package com.sydedor.airremote.components

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.ViewTouchpadSidebarBinding
import unnamed.LazyProvider
import unnamed.SideBarMode
import unnamed.TouchListener

class TouchpadSideBar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    @JvmField val binding: ViewTouchpadSidebarBinding
    /**
     * Defaults to LEFT and is only overridden from XML in init. Because the containers' visibility
     * is set only in init, assigning mode later does not switch which container is shown.
     */
    @JvmField
    var mode: SideBarMode = SideBarMode.LEFT

    @JvmField
    var onScrollUp: (() -> Unit)? = null
    @JvmField
    var onScrollDown: (() -> Unit)? = null
    @JvmField
    var onSwipeForward: (() -> Unit)? = null
    @JvmField
    var onSwipeReplay: (() -> Unit)? = null
    @JvmField
    var onSwipeScroll: ((Float) -> Unit)? = null
    @JvmField
    var onZoomIn: (() -> Unit)? = null
    @JvmField
    var onZoomOut: (() -> Unit)? = null
    @JvmField
    var onHorizontalScroll: ((Int) -> Unit)? = null
    @JvmField
    var onSlideStateChanged: ((Boolean) -> Unit)? = null

    @JvmField val sidebarWidthFactor = 1.0f

    @JvmField var previousY = 0f
    @JvmField var touchDownY = 0f
    @JvmField var lastTouchY = 0f
    @JvmField var isSliding = false
    @JvmField val swipeThreshold = 24f
    @JvmField val longPressDuration = 120L
    @JvmField var touchDownTime = 0L
    @JvmField var slideVelocity = 0f
    @JvmField val scrollThreshold = 24f
    /**
     * Resolved lazily, so no lookup happens until the first vibrate call reads vibrator; the
     * result is cast to a nullable Vibrator.
     */
    private val vibratorLazy = lazy(LazyProvider(6, context))
    private val vibrator: Vibrator? get() = vibratorLazy.value as Vibrator?

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewTouchpadSidebarBinding.inflate(inflater, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchpadSideBar)
            // A sidebarMode value of 1 selects RIGHT. Any other value, including a missing
            // attribute (which reads as 0), gives LEFT.
            mode = if (typedArray.getInt(R.styleable.TouchpadSideBar_sidebarMode, 0) == 1) SideBarMode.RIGHT else SideBarMode.LEFT
            typedArray.recycle()
        }

        when (mode) {
            SideBarMode.LEFT -> {
                binding.leftModeContainer.visibility = View.VISIBLE
                binding.rightModeContainer.visibility = View.GONE
            }

            SideBarMode.RIGHT -> {
                binding.leftModeContainer.visibility = View.GONE
                binding.rightModeContainer.visibility = View.VISIBLE
            }
        }

        // The page buttons do not consume touches themselves, which leaves gesture handling to the
        // listener set on sidebarRoot below.
        binding.btnPageUp.isClickable = false
        binding.btnPageDown.isClickable = false

        binding.sidebarRoot.setOnTouchListener(TouchListener(2,this))
    }

    // Short haptic tick, skipped when the "haptic_feedback" setting is off
    fun vibrate(sharpness: Float) {
        if ( !context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getBoolean("haptic_feedback", true) ) return
        val vibrator = vibrator ?: return
        if ( !vibrator.hasVibrator() ) return
        // On API 30 and later, sharpness becomes the tick primitive's scale; the platform accepts
        // only 0 to 1. For example, vibrate(0.5f) plays a half-strength tick. On older APIs,
        // sharpness is ignored.
        if ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_TICK) ) {
            val builder = VibrationEffect.startComposition().addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, sharpness)
            vibrator.vibrate( builder.compose() )
        }
        else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            vibrator.vibrate( VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK) )
        }
        else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            // On API 26 to 28 there is no predefined tick, so a 15 ms one-shot at default
            // amplitude stands in for it.
            vibrator.vibrate( VibrationEffect.createOneShot(15L, VibrationEffect.DEFAULT_AMPLITUDE) )
        }
        else {
            @Suppress("DEPRECATION") vibrator.vibrate(15L)
        }
    }

}
