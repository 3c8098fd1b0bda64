/*
 * Builds the paywall screen: a back button, three plan rows that act as a single-choice group, a
 * trial button, and a feature list generated in code from the features table. The binding exists
 * only between onCreateView and onDestroyView, and both onViewCreated and updatePlanSelection
 * dereference it with !!, so they must run while the view is alive. Each feature becomes a
 * horizontal row of icon box, text column, badge and optional chevron, with dividers between rows,
 * all sized through the toDp extension.
 */
package com.sydedor.airremote.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentPurchaseBinding
import unnamed.ClickDispatcher
import unnamed.FeatureItem
import unnamed.KeyTouchListener
import unnamed.PlanClickListener

/**
 * Purchase paywall.
 */
class PurchaseFragment : Fragment() {

 /**
  * Cleared in onDestroyView so the fragment does not keep the old view tree; a !! access while it
  * is null throws NullPointerException.
  */
 private var binding: FragmentPurchaseBinding? = null

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
     binding = FragmentPurchaseBinding.inflate(inflater, container, false); return binding!!.root
 }
 override fun onDestroyView() { super.onDestroyView(); binding = null }

 /**
  * List order is display order; isPro picks the badge text and colours, and hasChevron adds the
  * trailing arrow.
  */
 private val features = listOf(
  FeatureItem("鼠标、触控板和键盘", "基础必备", false, false, R.drawable.ic_feat_mouse_touchpad_kb),
  FeatureItem("多媒体遥控器", "智能适配各种媒体控制和快捷键", true, true, R.drawable.ic_feat_media_remote),
  FeatureItem("网页遥控器", "常用浏览器快捷命令，掌控互联网", false, false, R.drawable.ic_feat_web_remote),
  FeatureItem("应用遥控器", "快速启动或在程序间切换", false, false, R.drawable.ic_feat_app_remote),
  FeatureItem("快捷键", "常用快捷键和无限自定义键组合", true, true, R.drawable.ic_feat_shortcuts),
  FeatureItem("跨设备复制粘贴", "在Android、iPhone、Mac、Windows和Linux电脑上同步剪贴板内容", true, true, R.drawable.ic_feat_clipboard),
  FeatureItem("系统控制", "关机、休眠、重启或登出", false, false, R.drawable.ic_feat_power),
  FeatureItem("高级连接方式", "无Wi-fi也能连接电脑；远程唤醒", true, true, R.drawable.ic_feat_connect),
 )

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  val b = binding!!

  b.btnBack.setOnClickListener(ClickDispatcher(5, this))

  // Plan radio selection (default: Monthly selected).
  updatePlanSelection(b.rowMonthly)
  listOf(b.rowMonthly, b.rowYearly, b.rowLifetime).forEach { row ->
   row.setOnClickListener(PlanClickListener(3, this, row))
  }
  b.btnStartTrial.setOnTouchListener(KeyTouchListener(2))




  // Feature list rows, built in code
  val featureContainer = b.featureListContainer
  val density = resources.displayMetrics.density

  // Rows go into the container of the freshly inflated binding, so recreating the view does not
  // duplicate them.
  features.forEachIndexed { index, item ->
   // 1. Primary horizontal row container
   val row = LinearLayout(requireContext()).apply {
    orientation = LinearLayout.HORIZONTAL
    gravity = android.view.Gravity.CENTER_VERTICAL
    layoutParams = LinearLayout.LayoutParams(
     ViewGroup.LayoutParams.MATCH_PARENT,
     ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // toDp truncates: at density 2.625, 16 becomes 42 px and 13 becomes 34 px (34.125 cut down).
    setPadding(16.toDp(), 13.toDp(), 16.toDp(), 13.toDp())
   }

   // 2. Icon on a light green rounded box
   val iconBox = android.widget.FrameLayout(requireContext()).apply {
    layoutParams = LinearLayout.LayoutParams(38.toDp(), 38.toDp())
    background = GradientDrawable().apply {
     shape = GradientDrawable.RECTANGLE
     setColor(Color.parseColor("#F0FDF4")) // Very light green rounded square
     cornerRadius = 10f * density
    }
   }
   val iconView = ImageView(requireContext()).apply {
    layoutParams = android.widget.FrameLayout.LayoutParams(18.toDp(), 18.toDp()).apply {
     gravity = android.view.Gravity.CENTER
    }
    setImageResource(item.iconRes)
    scaleType = ImageView.ScaleType.FIT_CENTER
   }
   iconBox.addView(iconView)
   row.addView(iconBox)

   // 3. Text column (Title + Subtitle)
   val textCol = LinearLayout(requireContext()).apply {
    orientation = LinearLayout.VERTICAL
    // Zero width with weight 1 lets the text column take all the space left by the icon, badge and
    // chevron, keeping those at the edges.
    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
     weight = 1f
     marginStart = 12.toDp()
     marginEnd = 12.toDp()
    }
   }
   val titleView = TextView(requireContext()).apply {
    text = item.title
    // A bare float text size is in sp, so it follows the user's font scale.
    textSize = 13f
    setTypeface(typeface, Typeface.BOLD)
    setTextColor(Color.parseColor("#101828")) // Dark Slate Gray
   }
   textCol.addView(titleView)

   val descView = TextView(requireContext()).apply {
    text = item.subtitle
    textSize = 11.5f
    setTextColor(Color.parseColor("#99A1AF")) // Cool Gray
   }
   textCol.addView(descView)
   row.addView(textCol)

   // 4. PRO / FREE pill badges
   val badge = TextView(requireContext()).apply {
    text = if (item.isPro) "PRO" else "FREE"
    textSize = 10.5f
    setTypeface(typeface, Typeface.BOLD)
    // PRO is green, FREE is gray
    setTextColor(Color.parseColor(if (item.isPro) "#22C55E" else "#6A7282"))
    setPadding(9.toDp(), 3.toDp(), 9.toDp(), 3.toDp())
    background = GradientDrawable().apply {
     shape = GradientDrawable.RECTANGLE
     // Light green chip, light grey chip
     setColor(Color.parseColor(if (item.isPro) "#DCFCE7" else "#F3F4F6"))
     // A radius far beyond half the chip height gives fully rounded pill ends.
     cornerRadius = 100f * density
    }
    layoutParams = LinearLayout.LayoutParams(
     ViewGroup.LayoutParams.WRAP_CONTENT,
     ViewGroup.LayoutParams.WRAP_CONTENT
    )
   }
   row.addView(badge)

   // 5. Conditional right chevron icon
   if (item.hasChevron) {
    val chev = ImageView(requireContext()).apply {
     layoutParams = LinearLayout.LayoutParams(14.toDp(), 14.toDp()).apply {
      marginStart = 6.toDp()
     }
     setImageResource(R.drawable.ic_chevron_right_gray) // Subtle gray chevron arrow
     scaleType = ImageView.ScaleType.FIT_CENTER
    }
    row.addView(chev)
   }

   // Insert the row into the static parent list
   featureContainer.addView(row)

   // 6. Divider line between rows
   if (index < features.size - 1) {
    val divider = View(requireContext()).apply {
     layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      maxOf(1, (0.65f * resources.displayMetrics.density).toInt())
     ).apply {
      marginStart = 16.toDp()
      marginEnd = 16.toDp()
     }
     setBackgroundColor(Color.parseColor("#E5E7EB")) // Light slate line
    }
    featureContainer.addView(divider)
   }
  }
 }


 /**
  * Multiplies by density and truncates toward zero, e.g. 38 at density 2.625 is 99.75, giving 99.
  */
 private fun Int.toDp(): Int = (this * resources.displayMetrics.density).toInt()

 /** Green filled circle with a white check for the selected radio row, hollow grey circle for the unselected ones. */
 fun updatePlanSelection(selected: View) {
  // Throws NullPointerException if called after onDestroyView, for example by a late click.
  val b = binding!!
  listOf(b.radioMonthly, b.radioYearly, b.radioLifetime).forEachIndexed { i, icon ->
   val row = listOf(b.rowMonthly, b.rowYearly, b.rowLifetime)[i]
   // Compared by identity; a view that is not one of the three rows leaves every radio unselected.
   val on = row === selected
   icon.background = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    if (on) setColor(Color.parseColor("#22C55E"))
    else { setColor(Color.TRANSPARENT); setStroke((1.5f * resources.displayMetrics.density).toInt(), Color.parseColor("#D1D5DB")) }
   }
   // Each radio icon is a ViewGroup; if its first child is not an ImageView, the cast throws.
   val check = icon.getChildAt(0) as ImageView
   check.visibility = if (on) View.VISIBLE else View.GONE
   // The tint is never cleared on deselection; GONE only hides the check.
   if (on) check.setColorFilter(Color.WHITE)
  }
 }

}
