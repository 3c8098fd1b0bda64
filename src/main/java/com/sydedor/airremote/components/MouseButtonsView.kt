package com.sydedor.airremote.components

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.ViewMouseButtonsBinding
import unnamed.MaximizeTouchListener
import unnamed.MouseButtonLongPressListener
import kotlin.jvm.internal.Ref

class MouseButtonsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    @JvmField val handler = Handler(Looper.getMainLooper())
    private val binding: ViewMouseButtonsBinding =
        ViewMouseButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    // ─── 短按回调 ──────────────────────────────────────
    @JvmField
    var onLeftClick: (() -> Unit)? = null
    @JvmField
    var onRightClick: (() -> Unit)? = null
    @JvmField
    var onMiddleClick: (() -> Unit)? = null

    // ─── 长按回调 ──────────────────────────────────────
    @JvmField
    var onLongLeftClick: (() -> Unit)? = null
    @JvmField
    var onLongRightClick: (() -> Unit)? = null
    @JvmField
    var onLongMiddleClick: (() -> Unit)? = null

    // ─── 最大化按钮 ────────────────────────────────────
    @JvmField
    var onMaximizeClick: (() -> Unit)? = null
    @JvmField
    var onMaximizeShortClick: (() -> Unit)? = null
    @JvmField
    var onMaximizeLongClick: (() -> Unit)? = null

    /**
     * Each lambda reads its callback property when the touch fires, not when it is built. So
     * callbacks assigned after construction still take effect, and a null callback makes the
     * gesture do nothing.
     */
    init {
        // 注册左键触摸监听
        bindTouchHandler(binding.btnLeftClick,
            onClick = { onLeftClick?.invoke() },
            onLongPress = { onLongLeftClick?.invoke() })

        // 注册右键触摸监听
        bindTouchHandler(binding.btnRightClick,
            onClick = { onRightClick?.invoke() },
            onLongPress = { onLongRightClick?.invoke() })

        // 注册中键触摸监听
        bindTouchHandler(binding.btnMiddleClick,
            onClick = { onMiddleClick?.invoke() },
            onLongPress = { onLongMiddleClick?.invoke() })

        // 注册最大化按钮触摸监听
        val slot = Ref.ObjectRef<Any?>()
        val flag = Ref.BooleanRef()
        // The maximize button gets a separate slot and flag and a different listener type. It is
        // passed this view rather than click lambdas.
        binding.btnMaximize.setOnTouchListener(MaximizeTouchListener(flag, slot, this))
    }

    /**
     * 绑定按钮的触摸处理器，区分短按和长按
     */
    private fun bindTouchHandler(
        btn: View,
        onClick: () -> Unit,
        onLongPress: () -> Unit
    ) {
        // Every button gets its own slot and press flag, so press state is never shared
        // between buttons.
        val slot = Ref.ObjectRef<Any?>()
        val flag = Ref.BooleanRef()
        btn.setOnTouchListener(MouseButtonLongPressListener(flag, slot, this, onClick, onLongPress))
    }

    /**
     * 设置激光笔模式状态
     * 激活时最大化按钮变成红色背景
     */
    fun setLaserActive(active: Boolean) {
        if (active) {
            // An ARGB colour with alpha 0x33, about 20% opacity. It replaces the background
            // drawable, so the inactive branch has to restore the drawable resource.
            binding.btnMaximize.setBackgroundColor(Color.parseColor("#33FF3B30"))
        } else {
            binding.btnMaximize.setBackgroundResource(R.drawable.touchpad_button_bg)
        }
    }

    /** 设置左键按钮文字 */
    fun setLeftButtonText(text: CharSequence) {
        binding.btnLeftClick.text = text
    }

    /** 设置右键按钮文字 */
    fun setRightButtonText(text: CharSequence) {
        binding.btnRightClick.text = text
    }

    companion object {
        // Read by the long-press branches of DispatchRunnable3; no style is applied.
        const val DEFAULT_STYLE = 0
    }
}
