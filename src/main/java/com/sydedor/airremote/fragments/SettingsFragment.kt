/*
 * Shows a settings screen that mirrors values in the private "settings" SharedPreferences. Each
 * switch, slider, theme row and color circle is loaded from its key and writes back with apply()
 * when it changes. Only keep_screen_on acts right away, by setting or clearing FLAG_KEEP_SCREEN_ON
 * on the host activity window; this screen only stores the other keys. The window flag is applied
 * when the view is created and again on each resume, so the screen state follows the saved
 * preference.
 */
package com.sydedor.airremote.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sydedor.airremote.databinding.FragmentSettingsBinding
import com.google.android.material.materialswitch.MaterialSwitch

class SettingsFragment : Fragment() {

    /**
     * Nullable so that onDestroyView can drop it. It holds a value only between onCreateView and
     * onDestroyView, and the !! accesses rely on that.
     */
    private var binding: FragmentSettingsBinding? = null
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        prefs = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // 确保返回设置页时屏幕常亮与当前偏好一致
        val keepOn = prefs.getBoolean("keep_screen_on", true)
        setKeepScreenOn(keepOn)
    }

    private fun setKeepScreenOn(keep: Boolean) {
        // Does nothing when the fragment is not attached to an activity. The flag lives on the
        // activity window, so it stays in effect after the user leaves this screen.
        val w = activity?.window ?: return
        if (keep) w.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!

        // 返回
        b.btnBack.setOnClickListener {  findNavController().popBackStack() }

        fun bindSwitch(sw: MaterialSwitch, key: String, default: Boolean) {
            // The stored state is set before the listener is attached, so loading the value does
            // not write it back.
            sw.isChecked = prefs.getBoolean(key, default)
            sw.setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean(key, isChecked).apply()
                if (key == "keep_screen_on") {
                    setKeepScreenOn(isChecked)
                }
            }
        }
        fun bindSeekBar(sb: SeekBar, key: String) {
            sb.max = 100
            // The range is 0 to 100, with 50 as the default when the key has never been written.
            sb.progress = prefs.getInt(key, 50)
            sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Saves on every progress step, including while the user drags, not only when
                    // the touch ends.
                    prefs.edit().putInt(key, progress).apply()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }

        bindSwitch(b.switchOneHandSlider, "one_hand_slider", true)
        bindSwitch(b.switchLeftHand, "left_hand_mode", true)
        bindSwitch(b.switchShowInputFeedback, "show_input_feedback", true)
        bindSwitch(b.switchHapticFeedback, "haptic_feedback", true)
        bindSwitch(b.switchUseVolumeButtons, "use_volume_buttons", true)
        bindSwitch(b.switchAutoReconnect, "auto_reconnect", false)
        bindSwitch(b.switchKeepScreenOn, "keep_screen_on", true)
        bindSwitch(b.switchRememberPassword, "remember_password", true)

        bindSeekBar(b.seekTrackingSpeed, "tracking_speed")
        bindSeekBar(b.seekScrollSpeed, "scroll_speed")

        // 主题等级：点击进行三级之间循环（0 系统默认、1 浅色、2 深色）
        val themeOptions = arrayOf("系统默认", "浅色", "深色")
        fun refreshThemeLabel() {
            val v = prefs.getInt("theme_mode", 0)
            // A stored value outside 0..2, for example 7, is shown as the first option.
            b.themeValue.text = if (v in themeOptions.indices) themeOptions[v] else themeOptions[0]
        }
        refreshThemeLabel()
        b.themeRow.setOnClickListener {
            val cur = prefs.getInt("theme_mode", 0)
            // Cycles 0 to 1 to 2 and back to 0; any other stored value, such as 7, also goes to 0.
            val next = when (cur) {
                0 -> 1 // 浅色
                1 -> 2 // 深色
                else -> 0 // 系统默认
            }
            prefs.edit().putInt("theme_mode", next).apply()
            refreshThemeLabel()
        }

        // 主题色：单选
        val checks = listOf(b.colorCheck1, b.colorCheck2, b.colorCheck3, b.colorCheck4, b.colorCheck5, b.colorCheck6)
        // Paired by index with checks: circle i selects color index i, from 0 to 5.
        val circles = listOf(b.colorCircle1, b.colorCircle2, b.colorCircle3, b.colorCircle4, b.colorCircle5, b.colorCircle6)
        fun applySelectedColor(idx: Int) {
            // Only the check at idx stays visible, so one color shows as chosen.
            checks.forEachIndexed { i, iv -> iv.visibility = if (i == idx) View.VISIBLE else View.GONE }
            prefs.edit().putInt("color_theme", idx).apply()
        }
        // 初始化选中
        val savedColor = prefs.getInt("color_theme", 0)
        // A saved index outside 0..5 hides every check mark.
        checks.forEachIndexed { i, iv -> iv.visibility = if (i == savedColor) View.VISIBLE else View.GONE }
        circles.forEachIndexed { idx, cl ->
            cl.setOnClickListener { applySelectedColor(idx) }
        }

        // 初始化屏幕常亮应用
        setKeepScreenOn(prefs.getBoolean("keep_screen_on", true))
    }
}
