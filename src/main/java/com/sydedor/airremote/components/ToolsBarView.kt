/*
 * Builds a horizontally scrolling row of text buttons from a list of labels, highlights the one
 * whose label equals selectedTool, and reports clicks by label through onToolClick. A click only
 * reports the label. The selection changes when the owner sets selectedTool and then calls
 * refreshSelection. The left and right arrow buttons scroll the row and show only while there is
 * room to scroll that way. Their state is recomputed on every scroll and layout pass of the window
 * while the bar is attached. The close button's starting visibility comes from the showClose
 * attribute and can be changed later.
 */
package com.sydedor.airremote.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.ViewToolsBarBinding

class ToolsBarView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding = ViewToolsBarBinding.inflate(LayoutInflater.from(context), this, true)

    /** 工具按钮点击回调 */
    var onToolClick: ((String) -> Unit)? = null

    /** 关闭按钮点击回调 */
    var onCloseClick: (() -> Unit)? = null

    /**
     * Maps each label to its button. With duplicate labels only the last button is kept here, so
     * scrollToTool and refreshSelection reach only that one.
     */
    private val toolButtons = mutableMapOf<String, AppCompatTextView>()
    /**
     * Setting this does not restyle the buttons; refreshSelection has to be called afterwards.
     */
    var selectedTool: String? = null

    companion object {
        /**
         * 将指定工具滚动到可视区域
         * @param view 工具栏
         * @param label 目标工具的标签
         */
        fun scrollToTool(view: ToolsBarView, label: String) {
            val btn = view.toolButtons[label] ?: return
            // Posting waits until the button has been laid out, so left holds its real position.
            // With density 3 the row scrolls to 18 px before the button's left edge, which leaves
            // a small gap.
            btn.post {
                val scrollX = btn.left - btn.context.resources.displayMetrics.density.toInt() * 6
                view.scrollView.smoothScrollTo(scrollX, 0)
            }
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolsBarView)
        val initialSelected = ta.getString(R.styleable.ToolsBarView_initialSelected)
        val initialShowClose = ta.getBoolean(R.styleable.ToolsBarView_showClose, true)
        ta.recycle()

        // The close click listener is attached whatever the initial visibility, so a button shown
        // later by setCloseButtonVisible closes too.
        if (!initialShowClose) {
            binding.btnClose.visibility = android.view.View.GONE
        } else {
            binding.btnClose.visibility = android.view.View.VISIBLE
        }
        binding.btnClose.setOnClickListener {
            onCloseClick?.invoke()
        }

        // This runs before any labels exist, so toolButtons is still empty and nothing is
        // restyled. setToolLabels applies the selection once the buttons are built.
        if (initialSelected != null) {
            selectedTool = initialSelected
            refreshSelection()
        }

        binding.btnScrollLeft.setOnClickListener {
            val first = binding.toolsScrollView.getChildAt(0) ?: return@setOnClickListener
            val density = binding.root.context.resources.displayMetrics.density
            // Each tap scrolls by a third of the content width plus 10 dp. With content 900 px
            // wide and density 3, that is 300 + 30 = 330 px.
            val scrollBy = first.width / 3
            binding.toolsScrollView.smoothScrollBy(-(scrollBy + (10 * density).toInt()), 0)
        }
        binding.btnScrollRight.setOnClickListener {
            val first = binding.toolsScrollView.getChildAt(0) ?: return@setOnClickListener
            val density = binding.root.context.resources.displayMetrics.density
            val scrollBy = first.width / 3
            binding.toolsScrollView.smoothScrollBy(scrollBy + (10 * density).toInt(), 0)
        }

        // 初始状态
        updateScrollButtons()
    }

    // The window's observer holds these only while the bar is attached, so a destroyed bar is
    // neither kept alive nor updated.
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { updateScrollButtons() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateScrollButtons() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 监听滚动，更新按钮状态
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // 布局变化时更新按钮状态
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * 更新滚动按钮的可见状态
     * 内容未超出可视区域时隐藏按钮，已滚到头时隐藏对应按钮
     */
    private fun updateScrollButtons() {
        val scrollView = binding.toolsScrollView
        if (scrollView.childCount == 0) {
            binding.btnScrollLeft.visibility = View.INVISIBLE
            binding.btnScrollRight.visibility = View.INVISIBLE
            return
        }
        val child = scrollView.getChildAt(0)
        val contentWidth = child.width
        val viewWidth = scrollView.width
        val scrollX = scrollView.scrollX

        // Before the first layout both widths are 0, so the call from init hides both arrows. The
        // global layout listener recomputes them once sizes exist.
        val needsScroll = contentWidth > viewWidth
        if (!needsScroll) {
            // INVISIBLE rather than GONE keeps the arrows' space, so the row does not shift when
            // they toggle.
            binding.btnScrollLeft.visibility = View.INVISIBLE
            binding.btnScrollRight.visibility = View.INVISIBLE
            return
        }

        // Example: content 900 px wide in a 600 px view allows scrollX from 0 to 300. At 0 only
        // the right arrow shows, at 300 only the left one, and in between both show.
        val canScrollLeft = scrollX > 0
        val canScrollRight = scrollX < (contentWidth - viewWidth)

        binding.btnScrollLeft.visibility = if (canScrollLeft) View.VISIBLE else View.INVISIBLE
        binding.btnScrollRight.visibility = if (canScrollRight) View.VISIBLE else View.INVISIBLE
    }

    internal val scrollView: HorizontalScrollView
        get() = binding.toolsScrollView

    /** 将指定工具滚动到可视区域 */
    fun scrollToTool(label: String) = scrollToTool(this, label)

    fun setCloseButtonVisible(visible: Boolean) {
        // GONE, unlike the scroll arrows, frees the close button's space when it is hidden.
        binding.btnClose.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    private val margin20Dp get() = (20 * context.resources.displayMetrics.density).toInt()
    private val paddingVDp get() = (6 * context.resources.displayMetrics.density).toInt()
    private val heightDp get() = (36 * context.resources.displayMetrics.density).toInt()

    /** 设置工具列表 */
    fun setToolLabels(labels: List<String>) {
        // Old buttons and map entries are dropped first, so each call replaces the whole row.
        binding.toolsContainer.removeAllViews()
        toolButtons.clear()

        labels.forEachIndexed { index, label ->
            val button = AppCompatTextView(context).apply {
                text = label
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, heightDp
                )
                gravity = Gravity.CENTER
                setPadding(0, paddingVDp, 0, paddingVDp)
                minWidth = 0
                minHeight = 0
                includeFontPadding = false
                setSingleLine()
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.tools_unselected_text))
                setBackgroundResource(R.drawable.tools_button_bg)
                setOnClickListener { onToolClick?.invoke(label) }
                // 非最后一个按钮添加右边距
                if (index < labels.size - 1) {
                    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin20Dp
                }
            }
            binding.toolsContainer.addView(button)
            toolButtons[label] = button
        }
        // Reapplies the current selectedTool to the new buttons. If the selected label is no
        // longer present, every button is left unselected.
        refreshSelection()
    }

    fun refreshSelection() {
        val unselectedColor = ContextCompat.getColor(context, R.color.tools_unselected_text)
        val selectedColor = ContextCompat.getColor(context, R.color.tools_selected_text)

        // Every button is reset on each pass, so the previously selected one loses its highlight
        // without being tracked separately.
        toolButtons.forEach { (label, button) ->
            if (label == selectedTool) {
                button.setBackgroundResource(R.drawable.tools_button_bg_selected)
                button.setTextColor(selectedColor)
            } else {
                button.setBackgroundResource(R.drawable.tools_button_bg)
                button.setTextColor(unselectedColor)
            }
        }
    }
}

// The callbacks as Kotlin callers set them: setOnToolClick { }.
fun ToolsBarView.setOnToolClick(action: (String) -> Unit) { onToolClick = action }
fun ToolsBarView.setOnCloseClick(action: () -> Unit) { onCloseClick = action }
