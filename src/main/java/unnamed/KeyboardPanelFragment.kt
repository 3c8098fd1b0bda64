/*
 * Keyboard panel with two swipeable pages of keys plus Ctrl, Shift, Alt and Win buttons that share
 * a bitmask, modifierState. Each page gets tap, hold and release handlers built by KeyTouchHandler
 * around this fragment. tapKey sends the mask and key through the shared MouseBindingViewModel.
 * holdKey and releaseKey send press and release events straight to its connection manager. A combo
 * checkbox switches between two modes. In standard mode, tapping a modifier sends it alone at
 * once. In sticky mode, modifiers accumulate and are merged into the next key.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentKeyboardPanelBinding

/**
 * 键盘面板 Fragment —— 键盘按钮直接发送 ModifiedKey 快捷键。
 * 支持 Ctrl/Shift/Win/Alt 组合键。
 */
class KeyboardPanelFragment : Fragment() {

    @JvmField
    var binding: FragmentKeyboardPanelBinding? = null
    /**
     * Bitmask of the modifiers held down: 1 Ctrl, 2 Shift, 4 Alt, 8 Win. For example, Ctrl plus
     * Shift is 3.
     */
    @JvmField
    var modifierState: Byte = 0
    /**
     * True while the combo checkbox is checked. It also gives unselected modifier buttons the
     * green background.
     */
    @JvmField
    var stickyModifiers = false

    /** 使用父 Fragment（无则 Activity）作用域的 ViewModel。 */
    private val viewModel: MouseBindingViewModel by createViewModelLazy(
        MouseBindingViewModel::class,
        storeProducer = { parentFragment?.viewModelStore ?: requireActivity().viewModelStore },
        factoryProducer = { parentFragment?.defaultViewModelProviderFactory ?: requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { parentFragment?.defaultViewModelCreationExtras ?: requireActivity().defaultViewModelCreationExtras },
    )

    // ── 修饰键状态管理 ──────────────────────────────────────────────────────────────────

    /** 重置所有修改器状态为未按下 */
    fun resetModifiers() {
        // This clears both the mask and all four highlights. It needs the view, because every
        // binding access here uses `!!`.
        modifierState = 0
        updateModifierButton(binding!!.btnCtrl, false)
        updateModifierButton(binding!!.btnShift, false)
        updateModifierButton(binding!!.btnAlt, false)
        updateModifierButton(binding!!.btnWin, false)
    }

    // ── 键盘按键发送辅助方法 ─────────────────────────────────────────────────────────────────────────

    /** 点按键：发送组合键（修改器 + 主键）并重置修改器（非粘性模式） */
    fun tapKey(label: String, keyCode: Byte) {
        // Example: with Ctrl and Shift active, a key code k is sent as ModifiedKey(3, k).
        viewModel.setShortcut(ModifiedKey(modifierState, keyCode))
        (parentFragment as? ModeFragment)?.showKeyFeedback(label)
        // In sticky mode the modifiers stay set for the following key.
        if (!stickyModifiers) resetModifiers()
    }

    /** 长按主键：发送按下事件并保持按住状态，松手时应调用 releaseKey() */
    fun holdKey(label: String, keyCode: Byte) {
        val combo = ModifiedKey(modifierState, keyCode)
        // The press event (true) goes straight to the connection manager rather than through
        // setShortcut. Modifiers are not reset here, so releaseKey can rebuild the same combo.
        viewModel.connectionManager.sendEvent(ShortcutEvent(combo, true), true)
        (parentFragment as? ModeFragment)?.showKeyFeedback(label)
    }

    /** 松手长按主键：发送松开事件并重置修改器（非粘性模式）。 */
    fun releaseKey(keyCode: Byte) {
        // The combo is rebuilt from the current mask. If the modifiers changed between hold and
        // release, the release event carries the new mask.
        val combo = ModifiedKey(modifierState, keyCode)
        viewModel.connectionManager.sendEvent(ShortcutEvent(combo, false), true)
        if (!stickyModifiers) resetModifiers()
    }

    /** 更新修改器按钮的高亮/选中状态 */
    fun updateModifierButton(btn: View, selected: Boolean) {
        // Selected takes precedence over sticky, so green marks only unselected buttons while
        // sticky mode is on.
        val bgRes = when {
            selected -> R.drawable.kb_modifier_bg_selected
            stickyModifiers -> R.drawable.kb_modifier_bg_green
            else -> R.drawable.kb_modifier_bg_normal
        }
        btn.setBackgroundResource(bgRes)
        val textColor = if (selected) Color.WHITE else Color.parseColor("#364153")
        when (btn) {
            is TextView -> btn.setTextColor(textColor)
            is FrameLayout -> {
                // btnWin — 修改ImageView颜色
                val iv = btn.getChildAt(0) as? ImageView
                // The Win button is a FrameLayout around an icon and its word, so its ImageView is
                // tinted and its word takes the text color.
                iv?.setColorFilter(textColor)
                (btn.getChildAt(1) as? TextView)?.setTextColor(textColor)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKeyboardPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 组合复选框交互：点击任意来源切换复选框图标 + 状态。
        val toggleCombo = View.OnClickListener {
            // Turning sticky mode off clears the mask and highlights, so no accumulated modifier
            // carries into standard mode.
            stickyModifiers = !stickyModifiers
            if (stickyModifiers) {
                binding!!.comboCheckboxCheck.visibility = View.VISIBLE
                binding!!.comboCheckboxBox.setBackgroundResource(com.sydedor.airremote.R.drawable.combo_checkbox_checked_bg)
            } else {
                binding!!.comboCheckboxCheck.visibility = View.GONE
                binding!!.comboCheckboxBox.setBackgroundResource(com.sydedor.airremote.R.drawable.combo_checkbox_bg)
                resetModifiers()
            }
        }
        // All four checkbox views share one listener, so a tap on any part toggles the mode
        // exactly once.
        binding!!.comboCheckboxContainer.setOnClickListener(toggleCombo)
        binding!!.comboCheckboxBox.setOnClickListener(toggleCombo)
        binding!!.comboCheckboxText.setOnClickListener(toggleCombo)
        binding!!.comboCheckboxCheck.setOnClickListener(toggleCombo)

        // 修改键点击发送单修改键快捷键。
        binding!!.btnCtrl.setOnClickListener { toggleModifier(1, binding!!.btnCtrl) }
        binding!!.btnShift.setOnClickListener { toggleModifier(2, binding!!.btnShift) }
        binding!!.btnAlt.setOnClickListener { toggleModifier(4, binding!!.btnAlt) }
        binding!!.btnWin.setOnClickListener { toggleModifier(8, binding!!.btnWin) }

        // 初始化 ViewPager2，两页
        val pagerAdapter = KeyPagerAdapter(requireActivity())
        // Each page gets its own tap, hold and release handlers, distinguished by the ids 0
        // through 5, all bound to this fragment.
        pagerAdapter.keyboard.onKeyTap =KeyTouchHandler(0,this@KeyboardPanelFragment)
        pagerAdapter.keyboard2.onKeyTap = KeyTouchHandler(1,this@KeyboardPanelFragment)
        pagerAdapter.keyboard.onKeyHold =KeyTouchHandler(2,this@KeyboardPanelFragment)
        pagerAdapter.keyboard2.onKeyHold = KeyTouchHandler(3,this@KeyboardPanelFragment)
        pagerAdapter.keyboard.onKeyRelease =KeyTouchHandler(4,this@KeyboardPanelFragment)
        pagerAdapter.keyboard2.onKeyRelease = KeyTouchHandler(5,this@KeyboardPanelFragment)
        binding!!.keyPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps the off-screen page's views alive.
        binding!!.keyPager.offscreenPageLimit = 1
        // 注册页面切换回调
        binding!!.keyPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page changes need no handling; the callback body is empty.
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun toggleModifier(modifier: Byte, btn: View) {
        // 被按下时显示反馈标签。
        val label = when (modifier.toInt()) {
            1 -> "Ctrl"
            2 -> "Shift"
            4 -> "Alt"
            8 -> "Win"
            else -> ""
        }

        if (stickyModifiers) {
            // Sticky 组合模式（checkbox 打开）：点击修改器切换按下状态，
            // 主键点击时合并修改器+主键发送。
            modifierState = (modifierState.toInt() xor modifier.toInt()).toByte()
            updateModifierButton(btn, (modifierState.toInt() and modifier.toInt()) != 0)
            return
        }

        // 标准模式（checkbox 关闭）：点击发送单修改器快捷键，并取消其它高亮。
        modifierState = (modifierState.toInt() xor modifier.toInt()).toByte()
        if (modifierState.toInt() and 1 == 0 && modifier.toInt() != 1) updateModifierButton(binding!!.btnCtrl, false)
        if (modifierState.toInt() and 2 == 0 && modifier.toInt() != 2) updateModifierButton(binding!!.btnShift, false)
        if (modifierState.toInt() and 4 == 0 && modifier.toInt() != 4) updateModifierButton(binding!!.btnAlt, false)
        if (modifierState.toInt() and 8 == 0 && modifier.toInt() != 8) updateModifierButton(binding!!.btnWin, false)

        updateModifierButton(btn, (modifierState.toInt() and modifier.toInt()) != 0)

        // Send modifier-only combo immediately.
        viewModel.setShortcut(ModifiedKey(modifier, 0))
        if (label.isNotEmpty()) (parentFragment as? ModeFragment)?.showKeyFeedback(label)

        // The mask is cleared at once. The tapped button stays lit only for a 120 ms flash and is
        // then drawn unselected.
        modifierState = 0
        binding!!.root.postDelayed({ updateModifierButton(btn, false) }, 120)
    }
}
