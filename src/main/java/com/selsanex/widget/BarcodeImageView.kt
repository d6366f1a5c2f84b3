/*
 * Draws a barcode that fills the view's measured size from a message and a format. Each setter
 * requests a redraw, and every onDraw encodes the message again through MatrixWriter and turns the
 * matrix into a bitmap drawn at the top-left corner. When an input is missing, the view is not yet
 * measured, or encoding throws, nothing is drawn.
 */
package com.selsanex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import barcode.BarcodeBitmapProvider
import barcode.BarcodeFormat
import barcodeimage.BarcodeBitmap
import encoder.MatrixWriter
import encoding.EncodingFormat
import java.util.regex.Pattern

class BarcodeImageView : View {
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var barcodeFormat: BarcodeFormat? = null
    set(value) {
        field = value
        invalidate()
    }

    var barcodeMessage: String? = null
    set(value) {
        // All whitespace is removed before encoding, so "12 34\n56" is stored as "123456"; null
        // stays null.
        field = value?.replace(Pattern.compile("\\s+").toRegex(), "")
        invalidate()
    }

    var barcodeBitmapProvider: BarcodeBitmapProvider? = null
    set(value) {
        field = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = renderedBitmap
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    private val renderedBitmap: Bitmap?
        get() {
            val bitmap: Bitmap? = try {
                val barcodeMessage = barcodeMessage
                val barcodeFormat = barcodeFormat

                // Before the first measure pass both sizes are 0, so nothing is drawn until layout
                // has run.
                if (measuredWidth > 0 && measuredHeight > 0 && barcodeBitmapProvider != null && barcodeMessage != null && barcodeFormat != null) {
                    val width = measuredWidth
                    val height = measuredHeight
                    val writer = MatrixWriter()
                    // Each BarcodeFormat maps to the EncodingFormat of the same name.
                    val encodingFormat = when (barcodeFormat) {
                        BarcodeFormat.CODABAR -> EncodingFormat.CODABAR
                        BarcodeFormat.CODE_128 -> EncodingFormat.CODE_128
                        BarcodeFormat.CODE_39 -> EncodingFormat.CODE_39
                        BarcodeFormat.ITF -> EncodingFormat.ITF
                    }
                    BarcodeBitmap.createBitmap(
                        writer.encode(barcodeMessage, encodingFormat, width, height)!!
                    )
                } else {
                    null
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
                null
            }
            return bitmap
        }
}
