/*
 * Shows a portrait remote-control screen made of a touchpad, mouse buttons, two sidebars and a
 * tools bar whose selection swaps a panel fragment into panelContainer. Each touch, click and
 * button listener receives this fragment plus an integer code choosing its action, so those
 * classes act through this fragment's public state and methods. Sidebar sides follow the
 * left_hand_mode preference and are reapplied on every resume. On a fresh creation, the panel
 * named by the initial_tool argument (media control by default) is opened; after a restore, the
 * child fragment manager brings back the panel that was already there.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sydedor.airremote.R
import com.sydedor.airremote.components.*
import com.sydedor.airremote.databinding.FragmentModeBinding

class ModeFragment : Fragment() {

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentModeBinding
    val viewModel by viewModels<MouseBindingViewModel>()
    /**
     * Also set in onCreateView, so the sidebar layout and key feedback can only run after it.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Cleared together with secondaryEditor whenever the edit controls are hidden.
     */
    var primaryEditor: EditControlBar? = null
    var secondaryEditor: EditControlBar? = null
    var scrollRemainder: Float = 0f
    var hasPendingAction = false

    /**
     * Bound to the main looper, so the delayed feedback fade touches views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last scheduled hide task so that a newer key press can cancel it before it fires.
     */
    var feedbackHider: Runnable? = null

    /**
     * Puts the two sidebars on opposite edges: with left_hand_mode on (the default when unset),
     * sidebarLeft goes to the end edge and sidebarRight to the start. Margins are dp times
     * density; for example, density 2.0 gives 110 px top, 104 px bottom, a 16 px side gap for the
     * left bar and 12 px for the right.
     */
    fun applySidebarLayout() {
        val leftHand = prefs.getBoolean("left_hand_mode", true)
        val density = resources.displayMetrics.density

        val marginTop = (55 * density).toInt()
        val marginBottom = (52 * density).toInt()

        // 左侧栏：仅控制左右位置
        val leftLp = binding.sidebarLeft.layoutParams as FrameLayout.LayoutParams
        if (leftHand) {
            leftLp.gravity = Gravity.END or Gravity.FILL_VERTICAL
            leftLp.leftMargin = 0
            leftLp.rightMargin = (8 * density).toInt()
        } else {
            leftLp.gravity = Gravity.START or Gravity.FILL_VERTICAL
            leftLp.leftMargin = (8 * density).toInt()
            leftLp.rightMargin = 0
        }
        leftLp.topMargin = marginTop
        leftLp.bottomMargin = marginBottom
        // Reassigning layoutParams makes the view lay itself out again with the changed values.
        binding.sidebarLeft.layoutParams = leftLp

// 右侧栏：反向
        val rightLp = binding.sidebarRight.layoutParams as FrameLayout.LayoutParams
        if (leftHand) {
            // 主手在左 → 右侧栏放左边
            rightLp.gravity = Gravity.START or Gravity.FILL_VERTICAL
            rightLp.leftMargin = (6 * density).toInt()
            rightLp.rightMargin = 0
        } else {
            // 主手在右 → 右侧栏放右边
            rightLp.gravity = Gravity.END or Gravity.FILL_VERTICAL
            rightLp.leftMargin = 0
            rightLp.rightMargin = (6 * density).toInt()
        }
        rightLp.topMargin = marginTop
        rightLp.bottomMargin = marginBottom
        binding.sidebarRight.layoutParams = rightLp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the root to the
        // container itself.
        binding = FragmentModeBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        prefs = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

        // This locks the whole host activity to portrait, not only this fragment.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return binding.root
    }

    /**
     * Reads the preference again on each resume, so a left_hand_mode change made elsewhere shows
     * on return.
     */
    override fun onResume() {
        super.onResume()
        applySidebarLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 应用左右手模式
        applySidebarLayout()

        // 触摸板
        binding.touchpadSensor.setOnTouchListener(
            TouchpadGestureListener(
                requireContext(), ModeEventHandler(
                this,
                0
            )
            )
        )

        // 三键点击
        binding.mouseButtons.apply {
            // Each listener gets this fragment and its own code: 9, 10 and 11 for left, right and
            // middle clicks, and 1 and 2 for short and long maximize presses.
            setOnLeftClick(
                ModeClickListener(
                    this@ModeFragment,
                    9
                )
            )
            setOnRightClick(
                ModeClickListener(
                    this@ModeFragment,
                    10
                )
            )
            setOnMiddleClick(
                ModeClickListener(
                    this@ModeFragment,
                    11
                )
            )
            setOnMaximizeShortClick(
                ModeClickListener(
                    this@ModeFragment,
                    1
                )
            )
            setOnMaximizeLongClick(
                ModeClickListener(
                    this@ModeFragment,
                    2
                )
            )
        }


        // 侧边栏操作
        binding.sidebarLeft.apply {
            // Sidebar codes are 0 and 4 for scrolling up and down, and 7 and 8 for swipe forward
            // and replay.
            setOnScrollUp(ModeClickListener(this@ModeFragment, 0))
            setOnScrollDown(ModeClickListener(this@ModeFragment, 4))
            setOnSwipeForward(ModeClickListener(this@ModeFragment, 7))
            setOnSwipeReplay(ModeClickListener(this@ModeFragment, 8))
        }

        binding.sidebarRight.apply {
            setOnSwipeScroll(
                ModeEventHandler(
                    this@ModeFragment,
                    2
                )
            )
            setOnZoomIn(ModeClickListener(this@ModeFragment, 5))
            setOnZoomOut(ModeClickListener(this@ModeFragment, 6))
        }

        // 工具栏

        binding.toolsBar.apply { setToolLabels(listOf("媒体控制","浏览器","快捷键", "电脑键盘", "输入文字", "应用切换", "传文件", "休眠唤醒"))
            // The eight labels set above are the same eight names openPanel accepts; any other
            // name makes openPanel return without a change.
            setOnToolClick(
                ModeEventHandler(
                    this@ModeFragment,
                    1
                )
            )
            setOnCloseClick(
                ModeClickListener(
                    this@ModeFragment,
                    3
                )
            )
        }

        // 编辑控制栏
        binding.btnRestore.setOnClickListener(ModeButtonListener(this@ModeFragment, 0))
        binding.btnDone.setOnClickListener(ModeButtonListener(this@ModeFragment, 1))

        // Runs only on first creation, because after a configuration change the restored child
        // panel stays and reopening would replace it.
        if (savedInstanceState == null) {
            // ✅ 先读取初始工具
            val initialTool = arguments?.getString(ARG_INITIAL_TOOL) ?: "媒体控制"
            // ✅ 同步 ToolsBarView 的选中状态
            if (binding.toolsBar.selectedTool != initialTool) {
                // The selection is only pushed and refreshed when it differs, though openPanel
                // sets and refreshes it again anyway.
                binding.toolsBar.selectedTool = initialTool
                binding.toolsBar.refreshSelection()
            }
            // ✅ 滚动到正确的位置并打开面板
            binding.toolsBar.scrollToTool(initialTool)
            openPanel(initialTool)
        }
    }

    /**
     * Puts the tools bar back in place of the edit bar and drops both editor references; it leaves
     * the panel's editMode alone, which toggleEditMode flips before calling this.
     */
    fun hideEditControls() {
        primaryEditor = null
        secondaryEditor = null
        binding.editControlBar.visibility = View.GONE
        binding.toolsBar.visibility = View.VISIBLE
    }

    /**
     * The shortcuts panel when it is the open tool, else null.
     */
    val shortcutPanel: ShortcutPanelFragment?
        get() = childFragmentManager.findFragmentById(R.id.panelContainer) as? ShortcutPanelFragment

    /**
     * Turns the shortcuts panel's edit mode on or off; the edit bar takes the tools bar's place
     * while it is on. The edit bar's done (ModeButtonListener 1) calls this too.
     */
    fun toggleEditMode() {
        // With another panel open, this returns without touching either bar.
        val panel = shortcutPanel ?: return
        panel.editMode = !panel.editMode
        // The grid is rebuilt after the flag flips, so it draws in the new mode.
        panel.rebuildGrid()
        if (panel.editMode) {
            binding.editControlBar.visibility = View.VISIBLE
            binding.toolsBar.visibility = View.GONE
        } else {
            hideEditControls()
        }
    }

    /**
     * The edit bar's restore (ModeButtonListener 0): the panel gets its default shortcuts back.
     */
    fun restoreShortcuts() {
        shortcutPanel?.restoreDefaults()
    }

    /**
     * Opens ShortcutAddDialog; what it saves is added to the shortcuts panel.
     */
    fun showAddDialog() {
        // The panel is captured when the dialog opens, so a save adds to that instance even if
        // another panel has replaced it since.
        val panel = shortcutPanel ?: return
        val dialog = ShortcutAddDialog()
        dialog.callback = ShortcutKeyCallback { combination, name, modifiers, keyCode ->
            panel.addShortcut(ShortcutItem(combination, name, modifiers, keyCode))
        }
        // Shown through the child manager under the tag shortcut_add.
        dialog.show(childFragmentManager, "shortcut_add")
    }

    /**
     * Example: pressing A and then B within 1.5 s shows AB. The hide task is rescheduled on each
     * press, so the 0.3 s fade starts 1.5 s after the last key, and then the view is hidden and
     * emptied.
     */
    fun showKeyFeedback(label: String) {
        // Shown only while the show_input_feedback setting is on.
        if (!prefs.getBoolean("show_input_feedback", true)) return
        val fb = binding.keyFeedback
        // Keys pressed while feedback is still showing are appended, and a running fade-out is
        // stopped so they stay shown. The fade-in runs only when starting fresh.
        if (fb.visibility == View.VISIBLE && fb.text.isNotEmpty()) {
            fb.animate().cancel()
            // Restores the 0.8 alpha, which a cancelled fade may have left partly lowered.
            fb.alpha = 0.8f
            fb.text = fb.text.toString() + label
        } else {
            fb.text = label
            fb.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(fb, "alpha", 0f, 0.8f).setDuration(200).start()
        }

        // At most one hide task is pending, because the previous one is removed before the new one
        // is posted.
        feedbackHider?.let { handler.removeCallbacks(it) }
        feedbackHider = Runnable {
            fb.animate().alpha(0f).setDuration(300).withEndAction {
                fb.visibility = View.GONE
                // With the view gone and the text empty, the next press takes the fresh fade-in
                // branch.
                fb.text = ""
            }.start()
        }
        handler.postDelayed(feedbackHider!!, 1500)
    }

    // 面板注册
    fun openPanel(panelName: String) {
        // Builds a new panel fragment on every call; an unknown name returns before the tools bar
        // or container change.
        val frag = when (panelName) {
            "传文件" -> FileSendPanelFragment()
            "快捷键" -> ShortcutPanelFragment()
            "浏览器" -> BrowserPanelFragment()
            "休眠唤醒" -> SystemPanelFragment()
            "媒体控制" -> MultimediaPanelFragment()
            "应用切换" -> ApplicationPanelFragment()
            "电脑键盘" -> KeyboardPanelFragment()
            "输入文字" -> InputPanelFragment()
            else -> return
        }
        // The open panel's tool is the highlighted one.
        binding.toolsBar.selectedTool = panelName
        binding.toolsBar.refreshSelection()
        // replace removes whatever panel was in panelContainer, which shortcutPanel relies on to
        // find the current one. Because commit is asynchronous, shortcutPanel still sees the old
        // panel until the transaction runs.
        childFragmentManager.beginTransaction()
            .replace(R.id.panelContainer, frag).commit()
    }

    companion object {
        /**
         * Argument key naming the panel to open on first creation.
         */
        const val ARG_INITIAL_TOOL = "initial_tool"
    }
}
