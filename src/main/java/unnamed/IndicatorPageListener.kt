/*
 * Highlights the indicator for the selected ViewPager2 page. Each time a page is selected, it
 * walks the activity's four indicator views. The view whose index equals the position is widened
 * and fully shown, and the other three are narrowed and dimmed.
 */
package unnamed

import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.sydedor.airremote.R
import com.sydedor.airremote.activities.FirstUseActivity

class IndicatorPageListener(private val activity: FirstUseActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val indicators = listOf(
            activity.indicator1,
            activity.indicator2,
            activity.indicator3,
            activity.indicator4
        )

        indicators.forEachIndexed { index, view ->
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams

            // A position outside 0..3 leaves every indicator inactive.
            if (index == position) {
                // Widths are given in dp and converted to pixels by density. For example, at
                // density 2.0 the active dot is 48 px wide and inactive dots are 12 px.
                layoutParams.width = (24 * activity.resources.displayMetrics.density).toInt()
                view.alpha = 1.0f
                view.setBackgroundResource(R.drawable.indicator_active)
            } else {
                layoutParams.width = (6 * activity.resources.displayMetrics.density).toInt()
                view.alpha = 0.35f
                view.setBackgroundResource(R.drawable.indicator_inactive)
            }

            // Reassigning layoutParams makes the view lay out again with the new width; changing
            // the object's fields alone does not request a layout.
            view.layoutParams = layoutParams
        }
    }
}
