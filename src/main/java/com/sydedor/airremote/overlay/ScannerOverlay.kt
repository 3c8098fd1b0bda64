/*
 * Draws a scanner-style frame over its content. On every dispatchDraw it records the view size and
 * computes a centered rectangle 70% of the width by 35% of the height. It strokes a white
 * quarter-circle inside each corner of that rectangle and moves the single hint TextView above it.
 * The rectangle stays in the public rect, so other code can read the frame's pixel bounds after a
 * draw.
 */
package com.sydedor.airremote.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class ScannerOverlay(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // Variables
    lateinit var size: Size
    val rect = Rect()
    private val widthRatio = 0.7f
    private val heightRatio = 0.35f
    private val arcSize = 150

    // Paint for the lines
    private val paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 8f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // Hint text
    private val hintView = TextView(context).apply {
        textSize = 18f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        layoutParams = lp
    }

    // Constructor
    init {
        orientation = VERTICAL
        addView(hintView)
    }

    /**
     * Calling super first draws the hint text, so the corner arcs are painted over it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Sizes
        size = Size(width, height)

        // Rect
        val left = (width - (width * widthRatio)) / 2f
        // Example for a 1000x2000 view: left = (1000 - 700) / 2 = 150, top = (2000 - 700) / 2 =
        // 650, right = 850, bottom = 1350.
        val top = (height - (height * heightRatio)) / 2f
        val right = width - left
        val bottom = height - top
        // rect keeps truncated integer bounds while the arcs use the floats. Canvas angles run
        // clockwise from three o'clock, so a start of -180 with sweep 90 spans nine to twelve
        // o'clock (top-left), and a start of 0 with sweep -90 spans three back to twelve
        // (top-right).
        rect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

        // Corners
        val corner = arcSize.toFloat()

        // Top Left
        canvas.drawArc(
            left,
            top,
            left + corner,
            top + corner,
            -180f,
            90f,
            false,
            paint
        )
        //Top Right
        canvas.drawArc(
            right - corner,
            top,
            right,
            top + corner,
            0f,
            -90f,
            false,
            paint
        )
        // Bottom Right
        canvas.drawArc(
            right - corner,
            bottom - corner,
            right,
            bottom,
            0f,
            90f,
            false,
            paint
        )
        // Bottom Left
        canvas.drawArc(
            left,
            bottom - corner,
            left + corner,
            bottom,
            -180f,
            -90f,
            false,
            paint
        )

        // Hint
        hintView.y = top - 200
        // With the 1000x2000 example the hint sits at y = 650 - 200 = 450 and is at most 700 + 150
        // = 850 pixels wide.
        hintView.maxWidth = ((width * widthRatio).toInt() + arcSize)
    }

    fun setHintText(text: String) {
        hintView.text = text
    }
}
