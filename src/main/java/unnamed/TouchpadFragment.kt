/*
 * Drives a touchpad screen that turns touches and taps into mouse and key input. One-finger
 * touches go first to a gesture listener and then to the shared view model as left-button press,
 * release and click; two-finger moves become scrolls. The sidebars, mouse-button strip and bottom
 * buttons map to scrolls, arrow keys, zooms, shortcuts and navigation. The touch listener and the
 * gesture callbacks share isDragging and the two-finger fields. Portrait is locked in onCreateView
 * and unlocked in onDestroyView, and the sidebar layout follows the left-hand preference on each
 * onResume.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentTouchpadBinding
import org.json.JSONArray

class TouchpadFragment : Fragment() {
    /**
     * Assigned in onCreateView; every member that touches views needs it set first.
     */
    private lateinit var binding: FragmentTouchpadBinding

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state.
     */
    val viewModel: MouseBindingViewModel by activityViewModels()
    /**
     * Set by the long-press callback and cleared on ACTION_UP or ACTION_CANCEL after left is
     * released.
     */
    private var isDragging = false

    /**
     * Read once, on first use, so a later change in settings applies only to a new fragment
     * instance. For example, 75 gives 1.5 and 0 gives 0. It needs prefs, which onCreateView sets.
     */
    private val scrollSpeed by lazy {
        // Settings stores 0-100; 50 is one wheel step a tap.
        prefs.getInt("scroll_speed", 50) / 50f
    }

    /**
     * Midpoint of the first two pointers at the previous scroll event. It is reset on each
     * second-finger down, so the first move measures from there.
     */
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f

    // 双指滚动状态
    @JvmField var isTwoFingerScroll = false
    /**
     * Counts move events in a two-finger scroll. It is not reset when a new scroll starts, so a
     * leftover 1 makes the first move of the next scroll send at once.
     */
    @JvmField var scrollAccumulator = 0f

    // The distance a finger may travel before a touch counts as a move.
    @JvmField val touchSlop: Lazy<Float> = lazy { ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat() }

    // Settings
    private lateinit var prefs: SharedPreferences

    /**
     * Mirrors the two side panels. With the preference missing, left-hand mode is on, which puts
     * sidebarLeft at the right edge and sidebarRight at the left. Each panel gets a 6 dp margin on
     * its own edge, 56 dp at the top and 52 dp at the bottom. At density 2.0 these are 12, 112 and
     * 104 px.
     */
    private fun applySidebarLayout() {
        val leftHand = prefs.getBoolean("left_hand_mode", true)
        val density = resources.displayMetrics.density
        val topDp = 56
        val bottomDp = 52

        // 左手模式：左侧面板移到右边；否则靠左
        val lp = binding.sidebarLeft.layoutParams as FrameLayout.LayoutParams
        if (leftHand) {
            lp.gravity = (Gravity.FILL_VERTICAL or Gravity.END) // Move to right
            lp.rightMargin = (6 * density).toInt()
            // Clears the margin the other mode set, since the same params object is edited again
            // on every onResume.
            lp.leftMargin = 0
        } else {
            lp.gravity = (Gravity.START or Gravity.FILL_VERTICAL) // Revert to left
            lp.leftMargin = (6 * density).toInt()
            lp.rightMargin = 0
        }
        lp.topMargin = (topDp * density).toInt()
        lp.bottomMargin = (bottomDp * density).toInt()
        // Assigning the params back makes the view lay out again with them; editing fields alone
        // does not.
        binding.sidebarLeft.layoutParams = lp

        // 左手模式：右侧面板移到左边；否则靠右
        val rlp = binding.sidebarRight.layoutParams as FrameLayout.LayoutParams
        if (leftHand) {
            rlp.gravity = (Gravity.FILL_VERTICAL or Gravity.START) // Move to left
            rlp.leftMargin = (6 * density).toInt()
            rlp.rightMargin = 0
        } else {
            rlp.gravity = (Gravity.FILL_VERTICAL or Gravity.END) // Revert to right
            rlp.rightMargin = (6 * density).toInt()
            rlp.leftMargin = 0
        }
        rlp.topMargin = (topDp * density).toInt()
        rlp.bottomMargin = (bottomDp * density).toInt()
        binding.sidebarRight.layoutParams = rlp
    }

    /**
     * Truncates: 1 dp at density 1.5 is 1 px, and 16 dp at 2.625 is 42 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTouchpadBinding.inflate(inflater, container, false)
        // Gives the layout's data binding the view model; the lifecycle owner lets observable
        // values in the layout update with the view.
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // prefs is lateinit and set only here, so applySidebarLayout and scrollSpeed must not run
        // before onCreateView.
        prefs = requireContext().getSharedPreferences("settings", android.content.Context.MODE_PRIVATE)
        // 触摸板页面强制锁定竖屏
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return binding.root
    }

    /**
     * 禁用/启用底部导航按钮
     */
    fun setButtonsClickable(enabled: Boolean) {
        binding.btnMedia.isClickable = enabled
        binding.btnBrowser.isClickable = enabled
        binding.btnShortcuts.isClickable = enabled
        binding.btnKeyboard.isClickable = enabled
        binding.btnSendFile.isClickable = enabled
        binding.btnSleep.isClickable = enabled
    }

    /**
     * 鼠标键绑定对话框：可选择自定义快捷键，或恢复该键的默认点击
     */
    fun showBindingDialog(button: MouseButton) {
        val context = requireContext()
        val defaultBinding = when (button) {
            MouseButton.LEFT -> ButtonBinding.DEFAULT_LEFT
            MouseButton.RIGHT -> ButtonBinding.DEFAULT_RIGHT
            MouseButton.MIDDLE -> ButtonBinding.DEFAULT_MIDDLE
        }
        val defaultLabel = when (button) {
            MouseButton.LEFT -> "默认左键点击"
            MouseButton.RIGHT -> "默认右键点击"
            MouseButton.MIDDLE -> "默认中键点击"
        }
        // Read from storage each time the dialog opens. A default binding is labelled with its
        // button's name, and a shortcut with an empty label shows 快捷键.
        val current = MouseBindingViewModel.getBinding(context, button)
        val currentLabel = when (current) {
            is DefaultBinding -> "默认" + current.button.name + "键点击"
            is ShortcutBinding -> current.label.ifEmpty { "快捷键" }
        }

        // 读取自定义快捷键列表，读取失败或为空时使用预设
        val json = context.getSharedPreferences("shortcuts", Context.MODE_PRIVATE)
            .getString("custom_shortcuts", null)
        val shortcuts: List<ShortcutPreset> = if (json == null) {
            ShortcutPanelFragment.presetShortcuts
        } else {
            // Falls back to the presets when the stored array is empty or when any entry fails to
            // parse. One bad entry drops the whole stored list, not just that entry.
            try {
                val array = JSONArray(json)
                val list = ArrayList<ShortcutPreset>()
                for (i in 0 until array.length()) {
                    // m and c are read with getInt and then narrowed to Byte, so 300 becomes 44. A
                    // missing or JSON-null l gives a null label, and a missing m or c throws into
                    // the catch.
                    val jsonObject = array.getJSONObject(i)
                    list.add(
                        ShortcutPreset(
                            jsonObject.getInt("m").toByte(),
                            jsonObject.getInt("c").toByte(),
                            if (jsonObject.isNull("l")) null else jsonObject.getString("l")
                        )
                    )
                }
                if (list.isEmpty()) ShortcutPanelFragment.presetShortcuts else list
            } catch (e: Exception) {
                ShortcutPanelFragment.presetShortcuts
            }
        }

        val dialog = BottomSheetDialog(context)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(24))

        val title = TextView(context)
        title.text = "鼠标键绑定"
        title.setTextColor(Color.parseColor("#111827"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setPadding(0, 0, 0, dpToPx(4))
        title.typeface = Typeface.DEFAULT_BOLD
        root.addView(title)

        val subtitle = TextView(context)
        subtitle.text = "当前：$currentLabel"
        subtitle.setTextColor(Color.parseColor("#6B7280"))
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        subtitle.setPadding(0, 0, 0, dpToPx(12))
        root.addView(subtitle)

        val scrollView = NestedScrollView(context)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        // Because of the fallback above, this branch runs only when ShortcutPanelFragment.presetShortcuts
        // itself is empty.
        if (shortcuts.isEmpty()) {
            val empty = TextView(context)
            empty.text = "暂无自定义快捷键，请先到「快捷键」面板添加"
            empty.setTextColor(Color.parseColor("#9CA3AF"))
            empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            empty.setPadding(0, dpToPx(8), 0, dpToPx(8))
            list.addView(empty)
        } else {
            // Each row captures its own item. Both null and empty labels show 未命名, and a null
            // label is saved as an empty string.
            for (item in shortcuts) {
                val row = TextView(context)
                val label = item.label
                row.text = if (label.isNullOrEmpty()) "未命名" else label
                row.setTextColor(Color.parseColor("#1F2937"))
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                row.setPadding(dpToPx(8), dpToPx(12), dpToPx(8), dpToPx(12))
                row.isClickable = true
                row.isFocusable = true
                row.setBackgroundResource(android.R.drawable.list_selector_background)
                row.setOnClickListener {
                    MouseBindingViewModel.saveBinding(
                        context,
                        button,
                        ShortcutBinding(item.modifiers, item.keyCode, item.label ?: "")
                    )
                    dialog.dismiss()
                }
                list.addView(row)
            }
        }

        // The divider and reset row go into the same scrolling list after the shortcuts, so with
        // many shortcuts the reset row is reached by scrolling.
        val divider = View(context)
        divider.setBackgroundColor(Color.parseColor("#E5E7EB"))
        val dividerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1))
        dividerParams.topMargin = dpToPx(8)
        dividerParams.bottomMargin = dpToPx(8)
        list.addView(divider, dividerParams)

        val reset = TextView(context)
        reset.text = "恢复默认（$defaultLabel）"
        reset.setTextColor(Color.parseColor("#2563EB"))
        reset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        reset.setPadding(dpToPx(8), dpToPx(12), dpToPx(8), dpToPx(12))
        reset.isClickable = true
        reset.isFocusable = true
        reset.setBackgroundResource(android.R.drawable.list_selector_background)
        reset.setOnClickListener {
            // Stores the button's own default, picked by the when at the top, for example
            // DEFAULT_MIDDLE for MIDDLE.
            MouseBindingViewModel.saveBinding(context, button, defaultBinding)
            dialog.dismiss()
        }
        list.addView(reset)

        scrollView.addView(list)
        val scrollParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Weight 1 gives the scroll view the height left in root after the title and subtitle.
        scrollParams.weight = 1f
        root.addView(scrollView, scrollParams)
        dialog.setContentView(root)
        dialog.show()
    }

    /**
     * Clears the portrait lock set in onCreateView; it runs on every teardown of this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 恢复方向锁定
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the layout so a changed left_hand_mode shows when the fragment resumes.
        applySidebarLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySidebarLayout()

        val context = requireContext()
        // A long press calls onPress(LEFT) without the flag and sets isDragging, which the touch
        // listener reads so it can release left on lift or cancel. The other callbacks press left
        // with true or click left.
        val gestureDetector = TouchpadGestureListener(
            context = context,
            callbackProvider = {
                TouchpadGestureListener.GestureCallback(
                    onGestureStart = { viewModel.onPress(MouseButton.LEFT, true) },
                    onGestureDown = { viewModel.onPress(MouseButton.LEFT, true) },
                    onDoubleTap = { viewModel.onClick(MouseButton.LEFT) },
                    onLongPress = {
                        isDragging = true
                        viewModel.onPress(MouseButton.LEFT)
                    }
                )
            }
        )

        // 触摸板手势
        binding.touchpadSensor.setOnTouchListener { _, event ->
            gestureDetector.onTouch(event)
            // The gesture listener has already seen the event, so its moved and snapshot state are
            // current for ACTION_UP. handled is false only for unmatched actions such as
            // ACTION_DOWN or ACTION_POINTER_UP, which leaves those to the view's own onTouchEvent.
            var handled = true
            when (event.actionMasked) {
                // Exactly one branch runs, in this order. The end of a two-finger scroll sends
                // nothing. A drag releases left. A moved touch or double tap only releases. A
                // still single tap releases and then clicks.
                MotionEvent.ACTION_UP -> {
                    if (isTwoFingerScroll) {
                        isTwoFingerScroll = false
                    } else if (isDragging) {
                        viewModel.onRelease(MouseButton.LEFT)
                        isDragging = false
                    } else if (gestureDetector.moved || gestureDetector.snapshot.doubleTapped) {
                        // A finger that moved is no tap, and the double tap clicked on its second down.
                        viewModel.onRelease(MouseButton.LEFT)
                    } else {
                        viewModel.onRelease(MouseButton.LEFT)
                        viewModel.onClick(MouseButton.LEFT)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Cancel releases only a long-press drag.
                    if (isDragging) {
                        viewModel.onRelease(MouseButton.LEFT)
                        isDragging = false
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Only the second finger starts a scroll; a third finger going down leaves the
                    // midpoint as it is.
                    if(event.pointerCount == 2) {
                        isTwoFingerScroll = true
                        lastX = (event.getX(0) + event.getX(1)) / 2f
                        lastY = (event.getY(0) + event.getY(1)) / 2f
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once one finger has lifted, the scroll waits for both fingers again.
                    if (isTwoFingerScroll && event.pointerCount >= 2) {
                        // Pointers 0 and 1 are taken by index. For example, fingers at x 100 and
                        // 300 give a midX of 200, and moving both by 10 gives a dx of 10.
                        val midX = (event.getX(0) + event.getX(1)) / 2f
                        val midY = (event.getY(0) + event.getY(1)) / 2f
                        val dx = midX - lastX
                        val dy = midY - lastY
                        lastX = midX
                        lastY = midY

                        // Sends on every second move with only that event's delta. The skipped
                        // event's delta is lost because lastX and lastY were already moved. Four
                        // moves of dx 4 send 4 twice, 8 of 16.
                        scrollAccumulator += 1.0f
                        if (scrollAccumulator >= 2.0f) {
                            // Goes straight to InputEventHandler, not through the view model the
                            // sidebars use, with midpoint deltas in pixels.
                            InputEventHandler.onScroll(dx * 1.0f, dy * 1.0f)
                            scrollAccumulator = 0.0f
                        }
                        // Single-finger moves fall through with handled true and are left to the
                        // gesture listener.
                        return@setOnTouchListener true
                    }
                }
                else -> handled = false
            }
            handled
        }

        // 鼠标按键映射并应用自定义绑定
        binding.mouseButtons.setOnLeftClick {
            // The binding is reread on each click, so a choice saved in the dialog applies at
            // once. Inside this lambda the local binding shadows the view binding field. A
            // shortcut goes straight to InputEventHandler.
            val binding = MouseBindingViewModel.getBinding(requireContext(), MouseButton.LEFT)
            when (binding) {
                is DefaultBinding -> viewModel.onClick(binding.button)
                is ShortcutBinding -> InputEventHandler.onShortcut(binding.modifiers, binding.keyCode, binding.label)
            }
        }
        binding.mouseButtons.setOnRightClick {
            // Same lookup as the left button, keyed by RIGHT.
            val binding = MouseBindingViewModel.getBinding(requireContext(), MouseButton.RIGHT)
            when (binding) {
                is DefaultBinding -> viewModel.onClick(binding.button)
                is ShortcutBinding -> InputEventHandler.onShortcut(binding.modifiers, binding.keyCode, binding.label)
            }
        }
        binding.mouseButtons.setOnMiddleClick {
            // Same lookup, keyed by MIDDLE.
            val binding = MouseBindingViewModel.getBinding(requireContext(), MouseButton.MIDDLE)
            when (binding) {
                is DefaultBinding -> viewModel.onClick(binding.button)
                is ShortcutBinding -> InputEventHandler.onShortcut(binding.modifiers, binding.keyCode, binding.label)
            }
        }
        // 长按鼠标按键配置
        binding.mouseButtons.setOnLongLeftClick {
            // A long press opens the dialog for that button; the matching click handler above
            // reads what it saves.
            showBindingDialog(MouseButton.LEFT)
        }
        binding.mouseButtons.setOnLongRightClick {
            showBindingDialog(MouseButton.RIGHT)
        }
        binding.mouseButtons.setOnLongMiddleClick {
            showBindingDialog(MouseButton.MIDDLE)
        }

        // 最大化按钮短按/长按
        binding.mouseButtons.setOnMaximizeShortClick {
            // Short and long presses differ only in the flag passed to onMaximize.
            viewModel.onMaximize(false)
        }
        binding.mouseButtons.setOnMaximizeLongClick {
            viewModel.onMaximize(true)
        }

        // 左侧面板
        binding.sidebarLeft.setOnScrollUp {
            // Both buttons pass scrollSpeed for both amounts and 0 as the third argument; the last
            // flag is true for up and false for down.
            viewModel.onScroll(scrollSpeed, scrollSpeed, 0, true)
        }
        binding.sidebarLeft.setOnScrollDown {
            viewModel.onScroll(scrollSpeed, scrollSpeed, 0, false)
        }
        // 左侧上下滑：直接发送方向键
        binding.sidebarLeft.setOnSwipeForward {
            // Left-panel swipes send bare arrow keys with no modifiers and an empty label: forward
            // is ARROW_DOWN and replay is ARROW_UP.
            InputEventHandler.onShortcut(0, HidKeyCode.ARROW_DOWN, "")
        }
        binding.sidebarLeft.setOnSwipeReplay {
            InputEventHandler.onShortcut(0, HidKeyCode.ARROW_UP, "")
        }
        // 右侧左右滑+ 右侧放大/缩小
        // 右侧面板
        binding.sidebarRight.setOnSwipeScroll { isVertical, forward ->
            if (isVertical) {
                // Vertical swipes scroll like the left panel's buttons, with forward as the
                // direction flag. Horizontal swipes send ARROW_RIGHT when forward and ARROW_LEFT
                // otherwise.
                viewModel.onScroll(scrollSpeed, scrollSpeed, 0, forward)
            } else {
                InputEventHandler.onShortcut(0, if (forward) HidKeyCode.ARROW_RIGHT else HidKeyCode.ARROW_LEFT, "")
            }
        }
        binding.sidebarRight.setOnZoomIn {
            // Zoom steps are fixed at 0.15 each way, whatever scrollSpeed is.
            viewModel.onZoom(0.15f)
        }
        binding.sidebarRight.setOnZoomOut {
            viewModel.onZoom(-0.15f)
        }
        // 滑动中禁用底部导航
        val onSlideStateChanged: (Boolean) -> Unit = { sliding ->
            setButtonsClickable(!sliding)
        }
        // Both panels share one lambda, so a slide ending on either panel re-enables the buttons
        // even if the other panel is still sliding.
        binding.sidebarLeft.setOnSlideStateChanged(onSlideStateChanged)
        binding.sidebarRight.setOnSlideStateChanged(onSlideStateChanged)

        // 底部导航按钮（媒体）
        binding.btnMedia.setOnClickListener {
            // Each bottom button except sleep navigates by a fixed action id from this screen.
            findNavController().navigate(R.id.action_touchpad_to_media)
        }

        // 浏览器导航
        binding.btnBrowser.setOnClickListener {
            findNavController().navigate(R.id.action_touchpad_to_browser)
        }

        // 休眠
        binding.btnSleep.setOnClickListener {
            // Sleep stays on this screen and only calls the view model.
            viewModel.onSleep()
        }

        // 键盘导航
        binding.btnKeyboard.setOnClickListener {
            findNavController().navigate(R.id.action_touchpad_to_keyboard)
        }

        // 快捷键导航
        binding.btnShortcuts.setOnClickListener {
            findNavController().navigate(R.id.action_touchpad_to_shortcut)
        }

        // 发送文件导航
        binding.btnSendFile.setOnClickListener {
            findNavController().navigate(R.id.action_touchpad_to_file)
        }
    }

}
