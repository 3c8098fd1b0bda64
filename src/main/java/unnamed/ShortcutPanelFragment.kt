/*
 * Shows a three-column grid of shortcut buttons, with an edit or add button always in the first
 * cell, and stores the user's list as JSON in the "shortcuts" preferences. In normal mode, tapping
 * a button with a nonzero code sends its modifier and code to the activity-scoped
 * MouseBindingViewModel. In edit mode each button gets a delete badge and can be reordered by
 * dragging. Every change follows the same path: mutate shortcuts, call saveShortcuts, then
 * rebuildGrid recreates all views. editMode is read only while building, so a change to it shows
 * on the next rebuildGrid, and the parent ModeFragment handles mode toggling and the add dialog.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentShortcutPanelBinding
import org.json.JSONArray
import org.json.JSONObject

class ShortcutPanelFragment : Fragment() {

    companion object {
        /**
         * Fixed modifier, code and label triples, exposed through JvmField as a plain static field
         * for Java callers.
         */
        @JvmField
        val presetShortcuts = listOf(
            ShortcutPreset(8, 7, "显示桌面"),
            ShortcutPreset(4, 43, "切换窗口"),
            ShortcutPreset(0, 57, "大小写锁定"),
            ShortcutPreset(8, 15, "锁定屏幕"),
            ShortcutPreset(8, 43, "展开所有窗口"),
            ShortcutPreset(4, 61, "关闭窗口"),
            ShortcutPreset(4, 6, "豆包语音"),
            ShortcutPreset(0, 42, "退格"),
            ShortcutPreset(3, 23, "历史页"),
            ShortcutPreset(64, 44, "微信语音"),
            ShortcutPreset(0, 40, "回车"),
            ShortcutPreset(1, 6, "复制"),
            ShortcutPreset(1, 25, "粘贴"),
            ShortcutPreset(1, 27, "剪切"),
            ShortcutPreset(1, 4, "全选"),
            ShortcutPreset(1, 29, "撤销"),
            ShortcutPreset(0, 76, "删除"),
            ShortcutPreset(8, 8, "文件管理器"),
            ShortcutPreset(8, 21, "运行"),
            ShortcutPreset(8, 70, "截图"),
        )
    }

    /**
     * Holds the Lazy from activityViewModels, so callers read .value and share the instance with
     * other fragments of the same activity.
     */
    @JvmField
    val viewModel = activityViewModels<MouseBindingViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView, and rebuildGrid's !! depends on that
     * window.
     */
    private var binding: FragmentShortcutPanelBinding? = null

    var editMode = false

    /**
     * Used on first run, when saved JSON is empty or unreadable, and by restoreDefaults. It is
     * always copied with toMutableList, so edits never change it.
     */
    private val defaultShortcuts = listOf(
        ShortcutItem("Win+D", "显示桌面", 8, 7, ShortcutColor.GREEN),
        ShortcutItem("Alt+Tab", "切换窗口", 4, 43, ShortcutColor.GREEN),
        ShortcutItem("Caps Lock", "大小写锁定", 0, 57),
        ShortcutItem("Win+L", "锁定屏幕", 8, 15),
        ShortcutItem("Win+Tab", "展开所有窗口", 8, 43),
        ShortcutItem("Alt+F4", "关闭窗口", 4, 61),
        ShortcutItem("Alt+C", "豆包语音", 4, 6),
        ShortcutItem("Backspace", "退格", 0, 42),
        ShortcutItem("Ctrl+Shift+T", "历史页", 3, 23),
        ShortcutItem("R-Alt+Space", "微信语音", 64, 44),
        ShortcutItem("Enter", "回车确认", 0, 40),
        ShortcutItem("Ctrl+C", "复制", 1, 6),
        ShortcutItem("Ctrl+V", "粘贴", 1, 25),
        ShortcutItem("Ctrl+X", "剪切", 1, 27),
        ShortcutItem("Ctrl+A", "全选", 1, 4),
        ShortcutItem("Ctrl+T", "新标签页", 1, 23),
        ShortcutItem("Ctrl+W", "关闭标签", 1, 26),
        ShortcutItem("Win+E", "文件管理器", 8, 8),
        ShortcutItem("Win+R", "运行", 8, 21),
        ShortcutItem("Win+PrtScr", "截图", 8, 70),
    )

    /**
     * The working list. It is replaced as a whole on load and restore, and changed in place by
     * add, delete and drag.
     */
    @JvmField
    var shortcuts: MutableList<ShortcutItem> = defaultShortcuts.toMutableList()

    var selectedIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShortcutPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each saved object uses k for key, l for label (may be JSON null), m for modifier, c for
        // code and s for color ordinal, matching saveShortcuts.
        val prefs = requireContext().getSharedPreferences("shortcuts", Context.MODE_PRIVATE)
        val json = prefs.getString("custom_shortcuts", null)
        if (json != null) {
            try {
                val arr = JSONArray(json)
                val loaded = mutableListOf<ShortcutItem>()
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    loaded.add(ShortcutItem(
                        key = obj.getString("k"),
                        label = if (obj.isNull("l")) null else obj.getString("l"),
                        modifier = obj.getInt("m").toByte(),
                        code = obj.getInt("c").toByte(),
                        color = ShortcutColor.entries.run {
                            // A stored ordinal outside the current enum falls back to NORMAL
                            // instead of throwing.
                            val idx = obj.getInt("s")
                            if (idx in indices) this[idx] else ShortcutColor.NORMAL
                        }
                    ))
                }
                // The list is assigned only after the whole array parsed. An empty array or any
                // exception, such as a missing key, keeps the defaults and drops any partly read
                // list.
                if (loaded.isNotEmpty()) shortcuts = loaded
            } catch (_: Exception) {}
        }

        rebuildGrid()
    }

    /**
     * Clears the grid and recreates every cell. Listeners capture the index and item of this pass,
     * so it must run again after any change to shortcuts or editMode.
     */
    fun rebuildGrid() {
        val b = binding!!
        val grid = b.shortcutGrid
        grid.removeAllViews()

        // Sizes are given in dp and turned into pixels. At density 2.0, gap is 8 and cellH is 128,
        // and each side margin is 4, so neighbouring cells end up 8 px apart.
        val dp = resources.displayMetrics.density
        val gap = (4 * dp).toInt()
        val cellH = (64 * dp).toInt()

        // 编辑按钮（第一个格子，0,0）
        val editContainer = FrameLayout(requireContext())
        // Width 0 with weight 1 makes every column share the grid width equally.
        val editParams = GridLayout.LayoutParams(
            GridLayout.spec(0, GridLayout.FILL, 1f),
            GridLayout.spec(0, GridLayout.FILL, 1f)
        ).apply {
            width = 0
            height = cellH
            leftMargin = gap / 2; rightMargin = gap / 2
            topMargin = gap / 2; bottomMargin = gap / 2
        }
        editContainer.layoutParams = editParams

        val editBtn = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (10 * dp).toInt(); val padH = (6 * dp).toInt()
            setPadding(padH, pad, padH, pad)
            isClickable = true; isFocusable = true
            setOnTouchListener(KeyTouchListener(4))
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // In edit mode the first cell asks the parent to show the add dialog; otherwise it
            // asks the parent to switch into edit mode.
            if (editMode) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.shortcut_btn_bg_add)
                val plusIcon = ImageView(requireContext()).apply {
                    setImageResource(R.drawable.ic_add_green)
                    layoutParams = LinearLayout.LayoutParams(
                        (18 * dp).toInt(), (18 * dp).toInt()
                    )
                }
                val plusText = createLabel(R.color.vibrant_accent_green, "添加", 12.5f).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = gap }
                }
                addView(plusIcon); addView(plusText)
                // The as? cast makes the click do nothing when the parent is not a ModeFragment.
                setOnClickListener { (parentFragment as? ModeFragment)?.showAddDialog(); rebuildGrid() }
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.shortcut_btn_bg)
                val editIcon = ImageView(requireContext()).apply {
                    setImageResource(R.drawable.ic_shortcut_edit)
                    layoutParams = LinearLayout.LayoutParams(
                        (13 * dp).toInt(), (13 * dp).toInt()
                    )
                }
                val editText = createLabel(R.color.shortcut_key_text, "编辑", 12.5f)
                addView(editIcon); addView(editText)
                setOnClickListener { (parentFragment as? ModeFragment)?.toggleEditMode() }
            }
        }
        editContainer.addView(editBtn)
        grid.addView(editContainer)

        // 快捷键按钮
        shortcuts.forEachIndexed { index, item ->
            val col = (index + 1) % 3
            // Indexes are shifted by one because cell 0 holds the edit button. Index 0 goes to row
            // 0 col 1, index 1 to row 0 col 2, and index 2 to row 1 col 0.
            val row = (index + 1) / 3

            val container = FrameLayout(requireContext()).apply {
                val params = GridLayout.LayoutParams(
                    GridLayout.spec(row, GridLayout.FILL, 1f),
                    GridLayout.spec(col, GridLayout.FILL, 1f)
                ).apply {
                    width = 0; height = cellH
                    leftMargin = gap / 2; rightMargin = gap / 2
                    topMargin = gap / 2; bottomMargin = gap / 2
                }
                layoutParams = params
                // The drag listener reads this tag as the list position the cell stands for.
                tag = index
            }

            val btn = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(requireContext(), when (item.color) {
                    ShortcutColor.ALT -> R.drawable.shortcut_btn_bg_alt
                    ShortcutColor.GREEN -> R.drawable.shortcut_btn_bg_green
                    else -> R.drawable.shortcut_btn_bg
                })
                val pad = (10 * dp).toInt(); val padH = (6 * dp).toInt()
                setPadding(padH, pad, padH, pad)
                // In edit mode the buttons are neither clickable nor focusable, so only long press
                // and the delete badge act.
                isClickable = !editMode; isFocusable = !editMode
                setOnTouchListener(KeyTouchListener(3))
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )

                // 按键名称
                addView(createLabel(R.color.shortcut_key_text, item.key, 12.5f))
                // 功能名称
                item.label?.let { label ->
                    addView(createLabel(R.color.shortcut_label_text, label, 11f).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { topMargin = gap }
                    })
                }

                // Items with code 0 get no click listener, and no click listener is set in edit
                // mode.
                if (!editMode && item.code != 0.toByte()) {
                    setOnClickListener {
                        viewModel.value.setShortcut(ModifiedKey(item.modifier, item.code))
                    }
                }
            }
            container.addView(btn)

            if (editMode) {
                // Negative margins let the badge hang 7 dp past the cell's top-end corner, and the
                // elevation draws it above the button.
                val deleteBtn = ImageView(requireContext()).apply {
                    setImageResource(R.drawable.ic_delete_circle)
                    elevation = 4 * dp
                    isClickable = true; isFocusable = true
                    layoutParams = FrameLayout.LayoutParams(
                        (20 * dp).toInt(), (20 * dp).toInt()
                    ).apply {
                        gravity = Gravity.TOP or Gravity.END
                        marginEnd = -(7 * dp).toInt()
                        topMargin = -(7 * dp).toInt()
                    }
                    setOnClickListener {
                        // Removes by the captured item rather than by position, then persists and
                        // redraws.
                        shortcuts.remove(item)
                        saveShortcuts()
                        rebuildGrid()
                    }
                }
                container.addView(deleteBtn)

                btn.isLongClickable = true
                // The long press starts a drag whose local state is the item itself.
                btn.setOnLongClickListener { v ->
                    val clipData = ClipData.newPlainText("shortcut_index", index.toString())
                    // The shortcut itself travels as localState, and the drag listener looks up its
                    // current position, which changes with every move.
                    v.startDragAndDrop(clipData, View.DragShadowBuilder(v), item, 0)
                    true
                }

                // On every event the dragged item's position is found again by identity (===), so
                // items with equal values are still told apart.
                container.setOnDragListener { v, event ->
                    val dragged = event.localState as? ShortcutItem ?: return@setOnDragListener false
                    val fromIndex = shortcuts.indexOfFirst { it === dragged }
                    val toIndex = (v.tag as? Int) ?: return@setOnDragListener false
                    when (event.action) {
                        // Returning true on DRAG_STARTED is what keeps this view receiving later
                        // events of the drag.
                        DragEvent.ACTION_DRAG_STARTED -> true
                        // Entering another cell moves the item there at once and saves, so the
                        // order changes live. Example: dragging index 0 into the cell tagged 3
                        // removes it and inserts it at 3, and the old items 1 to 3 shift to 0 to
                        // 2.
                        DragEvent.ACTION_DRAG_ENTERED -> {
                            if (fromIndex != toIndex) {
                                val item = shortcuts.removeAt(fromIndex)
                                shortcuts.add(toIndex, item)
                                saveShortcuts()
                                rebuildGrid()
                            }
                            true
                        }
                        DragEvent.ACTION_DROP -> true
                        else -> true
                    }
                }
            }

            grid.addView(container)
        }
    }

    /**
     * Builds a centered label of up to two lines, with no font padding and its color taken from a
     * resource.
     */
    private fun createLabel(colorRes: Int, text: String, sizeSp: Float) = TextView(
        requireContext()
    ).apply {
        this.text = text
        textSize = sizeSp
        setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        gravity = Gravity.CENTER
        isSingleLine = false
        maxLines = 2
        includeFontPadding = false
    }

    /**
     * Adds a shortcut that ShortcutAddDialog built at the end of the list, saves and shows it.
     */
    fun addShortcut(item: ShortcutItem) {
        shortcuts.add(item)
        saveShortcuts()
        rebuildGrid()
    }

    /**
     * The edit bar's restore: the default list replaces the user's and is saved.
     */
    fun restoreDefaults() {
        shortcuts = defaultShortcuts.toMutableList()
        saveShortcuts()
        rebuildGrid()
    }

    /**
     * Writes the whole list under "custom_shortcuts" in the format onViewCreated reads. A null
     * label is stored as JSON null so isNull finds it, and apply() saves in the background.
     */
    private fun saveShortcuts() {
        val prefs = requireContext().getSharedPreferences("shortcuts", Context.MODE_PRIVATE)
        val arr = JSONArray()
        shortcuts.forEach { shortcut ->
            arr.put(JSONObject().apply {
                put("k", shortcut.key)
                put("l", shortcut.label ?: JSONObject.NULL)
                put("m", shortcut.modifier.toInt())
                put("c", shortcut.code.toInt())
                put("s", shortcut.color.ordinal)
            })
        }
        prefs.edit().putString("custom_shortcuts", arr.toString()).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? ModeFragment)?.hideEditControls()
        binding = null
    }
}
