package unnamed

import android.animation.ValueAnimator
import com.sydedor.airremote.fragments.QRScannerFragment

// One update listener shared by three animations, selected by kind
internal class AnimatedUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // kind picks the target type: 0 is ScreenController, 1 is CardViewHelper, and anything
            // else is QRScannerFragment. A mismatched target throws ClassCastException.
            0 -> {
                val v = animation.animatedValue as Float
                (target as ScreenController).view.setAlpha(v)
            }
            1 -> {
                val v = animation.animatedValue as Float
                (target as CardViewHelper).drawable.setAlpha((v * 255).toInt())
                (target as CardViewHelper).fadeFraction = v
            }
            else -> {
                val z = animation.animatedValue as Float
                (target as QRScannerFragment).cameraControl?.setLinearZoom((z - 1f) / ((target as QRScannerFragment).maxZoom - 1f))
                (target as QRScannerFragment).zoomRatio = z
            }
        }
    }
}
