package utils

import android.content.Context
import android.widget.TextView
import app.barcode.internal.TextMeasureUtils

/** [TextMeasureUtils.measureTextBlockHeight]: text size times max lines plus the vertical margins. */
fun measureTextBlockHeight(view: TextView): Float = TextMeasureUtils.measureTextBlockHeight(view)

/** [TextMeasureUtils.measureTotalHeight]: the three text blocks plus the card padding. */
fun measureTotalHeight(context: Context, first: TextView, second: TextView, third: TextView): Int =
    TextMeasureUtils.measureTotalHeight(context, first, second, third)
