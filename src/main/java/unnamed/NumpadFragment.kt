/*
 * Builds the numpad screen from a data-bound layout that shares an activity-scoped
 * CalculatorViewModel. While its view exists it registers a back-press callback and unlocks the
 * parent Input's drawer, and onDestroyView locks the drawer closed again. Every direct button
 * child of the keypad grid gets a touch listener and has its tint cleared. The "color_theme"
 * preference chooses RED or GREEN, and that choice is written to the view model before updateLed
 * runs. Only RED restyles the views; GREEN keeps the layout's defaults.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentNumpadBinding
import com.sydedor.airremote.fragments.Input
import com.google.android.material.button.MaterialButton

class NumpadFragment : Fragment() {
    /**
     * This is set in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNumpadBinding
    /**
     * Other fragments of the same activity get this same instance, so its state outlives this
     * fragment's view.
     */
    val viewModel by activityViewModels<CalculatorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_numpad, container, false)
        binding.viewmodel = viewModel
        // The view lifecycle is used so that bindings stop observing when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The callback is tied to the view lifecycle, so it is removed with the view and repeated
        // onCreateView calls do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            NumpadBackCallback(this)
        )

        (parentFragment as? Input)?.binding?.drawerLayout?.run {
            // This has no effect unless the parent is Input and its binding has a drawer layout.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
        }

        binding.keypadGrid.run {
            // Only direct children of the grid are visited; buttons nested in other layouts are
            // skipped.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is Button) {
                    // MaterialButton extends Button, so material keys get this listener too.
                    child.setOnTouchListener(KeyTouchListener(1))
                }
            }
        }

        binding.keypadGrid.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                when (child) {
                    null -> {}

                    is MaterialButton -> {
                        // Clearing the tint lets the background drawable show its own colors; both
                        // branches do the same thing.
                        child.backgroundTintList = null
                    }

                    is Button -> {
                        child.backgroundTintList = null
                    }

                    else -> {}
                }
            }
        }

        binding.brandLabel.setOnClickListener(ViewClickListener(this, 0))
        binding.connectionIndicator.setOnClickListener(ViewClickListener(this, 1))

        // If the key is missing, the default of 0 applies, so the theme falls back to GREEN.
        val prefs = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Color theme 4 is the red keypad style.
        val isRed = prefs.getInt("color_theme", 0) == 4
        val ctx = requireContext()
        // Any theme other than 4 falls back to GREEN. keypadTheme must be set before updateLed reads
        // it.
        viewModel.keypadTheme = if (isRed) KeypadTheme.RED else KeypadTheme.GREEN
        viewModel.updateLed(ctx)

        if (isRed) {

            binding.root.setBackgroundColor(ContextCompat.getColor(ctx, R.color.numpadHighlight2))
            binding.displayPanel.setBackgroundResource(R.drawable.numpad_led_background)
            binding.brandLabel.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_brand_red))
            binding.titleLabel.setBackgroundResource(R.drawable.numpad_title_label_bg_red)
            binding.titleLabel.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_titlebar_text))
            binding.expressionLine.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_expression))
            binding.digitLine.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_digit_red))
            binding.ledBar.setBackgroundColor(ContextCompat.getColor(ctx, R.color.numpad_led_titlebar_red))
            binding.statusBarSeparator.setBackgroundColor(ContextCompat.getColor(ctx, R.color.numpad_led_titlebar_red))
            binding.socLabel.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_expression))
            binding.inputLabel.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_led_expression))
            
            binding.keypadGrid.run {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // Tints are cleared again here before the red backgrounds are applied.
                    if (child == null) continue
                    when (child) {
                        is MaterialButton -> child.backgroundTintList = null
                        is Button -> child.backgroundTintList = null
                    }
                    // For example, numenter gets the accent background with a tinted icon, while
                    // any other child, even one that is not a button, gets the digit background.
                    when (child.id) {
                        R.id.numclear -> {
                            child.setBackgroundResource(R.drawable.numpad_btn_primary_red)
                            (child as? Button)?.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_btn_primary_red_text))
                        }
                        R.id.numback, R.id.numenter -> {
                            child.setBackgroundResource(R.drawable.numpad_btn_accent_red)
                            val textColor = ContextCompat.getColor(ctx, R.color.numpad_btn_accent_red_text)
                            (child as? Button)?.setTextColor(textColor)
                            (child as? MaterialButton)?.iconTint = ColorStateList.valueOf(textColor)
                        }
                        else -> {
                            child.setBackgroundResource(R.drawable.numpad_btn_digit_red)
                            (child as? Button)?.setTextColor(ContextCompat.getColor(ctx, R.color.numpad_btn_digit_red_text))
                        }
                    }
                }
            }
        }
        // This runs for both themes, after any restyling.
        viewModel.refreshConnection(ctx)

        return binding.root
    }

    override fun onDestroyView() {
        (parentFragment as? Input)?.binding?.drawerLayout?.run {
            // This reverses the unlock from onCreateView before the view is torn down.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
        }
        super.onDestroyView()
    }
}
