/*
 * Draws a ConstraintLayout in grey while disabled. Drawing is routed into an offscreen layer whose
 * paint carries a colour-matrix filter, and the filter is applied when the layer is restored.
 */
package com.selsanex.ui.fragments.librarycard

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class GreyScaleConstraintLayout : ConstraintLayout {

    /**
     * Read on every draw pass; while false, drawing happens normally with no extra layer.
     */
    var disabled: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    private val paint: Paint = Paint()

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled) {
            canvas.saveLayer(null, paint)
        }
        super.dispatchDraw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        if (disabled) {
            canvas.saveLayer(null, paint)
        }
        super.draw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val m = ColorMatrix()
        // Each RGB output is 0.4 times the sum of R, G and B plus 66, and alpha is kept. For
        // example, pure red (255,0,0) becomes (168,168,168).
        m.set(
            floatArrayOf(
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0.4f, 0.4f, 0.4f, 0f, 66f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        paint.colorFilter = ColorMatrixColorFilter(m)
    }
}
