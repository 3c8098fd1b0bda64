package com.sydedor.airremote.components

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sydedor.airremote.databinding.ViewTouchpadSidebarBinding
import unnamed.AttrIds
import unnamed.LazyProvider
import unnamed.Lazies
import unnamed.LegacyVibration
import unnamed.PredefinedVibration
import unnamed.SdkCompat
import unnamed.SideBarMode
import unnamed.TouchListener

class TouchpadSideBar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ViewTouchpadSidebarBinding
    var mode: SideBarMode = SideBarMode.LEFT
        private set

    var onScrollUp: (() -> Unit)? = null
    var onScrollDown: (() -> Unit)? = null
    var onSwipeForward: (() -> Unit)? = null
    var onSwipeReplay: (() -> Unit)? = null
    var onSwipeScroll: ((Int) -> Unit)? = null
    var onZoomIn: (() -> Unit)? = null
    var onZoomOut: (() -> Unit)? = null
    var onHorizontalScroll: ((Int) -> Unit)? = null
    var onSlideStateChanged: ((Boolean) -> Unit)? = null

    private val sidebarWidthFactor = 1.0f

    private var touchDownX = 0f
    private var touchDownY = 0f
    private var lastTouchY = 0f
    private var isSliding = false
    private val swipeThreshold = 24f
    private val longPressDuration = 120L
    private var touchDownTime = 0L
    private var slideVelocity = 0f
    private val scrollThreshold = 24f
    private val vibratorLazy = Lazies.lazy(LazyProvider(6, context))
    private val vibrator: Vibrator? get() = vibratorLazy.value as Vibrator?

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewTouchpadSidebarBinding.inflate(inflater, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttrIds.ATTRS_SECONDARY)
            // Attribute index 0 equal to 1 selects RIGHT; any other value, or no attrs at all,
            // keeps LEFT.
            mode = if (typedArray.getInt(0, 0) == 1) SideBarMode.RIGHT else SideBarMode.LEFT
            typedArray.recycle()
        }

        // mode is only assigned in init, so exactly one container stays visible for the view's
        // lifetime.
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

        // Non-clickable buttons leave gesture handling to the touch listener set on sidebarRoot
        // below.
        binding.btnPageUp.isClickable = false
        binding.btnPageDown.isClickable = false

        binding.sidebarRoot.setOnTouchListener(TouchListener(2,this))
    }

    // Short haptic tick, skipped when the "haptic_feedback" setting is off
    fun vibrate(sharpness: Float) {
        // A missing preference counts as enabled, so haptics stay on until the user turns them
        // off.
        if ( !context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getBoolean("haptic_feedback", true) ) return
        val vibrator = vibrator ?: return
        if ( !vibrator.hasVibrator() ) return
        // Newest path first: a composed tick on R+ only when the device supports that primitive,
        // otherwise predefined or legacy effects by API level, and a plain 15 ms pulse below O.
        if ( (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_TICK) ) {
            val builder = SdkCompat.addVibrationPrimitive(VibrationEffect.startComposition(), sharpness)
            vibrator.vibrate( builder.compose() )
        }
        else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            vibrator.vibrate( PredefinedVibration.createEffect() )
        }
        else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            vibrator.vibrate( LegacyVibration.createEffect() )
        }
        else {
            @Suppress("DEPRECATION") vibrator.vibrate(15L)
        }
    }

}
