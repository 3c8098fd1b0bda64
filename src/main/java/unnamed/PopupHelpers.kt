/*
 * Shows a layout as a centred modal popup over a fragment's view. inflatePopup makes the OK button
 * dismiss the popup and posts the showing step to the anchor view. dimBackground then dims
 * everything behind the popup's window.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.sydedor.airremote.R
import com.google.android.material.button.MaterialButton

/** Dims the background behind a PopupWindow. */
fun PopupWindow.dimBackground() {
    val container = contentView.rootView
    val windowManager = contentView.context.getSystemService(
        Context.WINDOW_SERVICE
    ) as WindowManager
    // dimBackground runs only after showAtLocation, when the popup's root view sits in its own
    // window and carries WindowManager.LayoutParams.
    val params = container.layoutParams as WindowManager.LayoutParams
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    params.dimAmount = 0.6f
    windowManager.updateViewLayout(container, params)
}

fun Fragment.inflatePopup(@LayoutRes layoutId: Int): View? {
    // Without a fragment view there is no anchor, so nothing is shown and null is returned.
    val anchor = view ?: return null
    val popupView = layoutInflater.inflate(layoutId, null)
    val popup = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true,
    )
    val okButton = popupView.findViewById<MaterialButton>(R.id.btnOK)
    // Every popup layout has the button.
    checkNotNull(okButton)
    okButton.setOnClickListener { popup.dismiss() }
    anchor.post {
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        popup.dimBackground()
    }
    return popupView
}
