/*
 * A text span that ignores its family argument when drawing, and paints its text gray in the
 * platform default typeface.
 */
package com.selsanex.ui.fragments.mainfragments.search.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class GrayTypefaceSpan(family: String?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.DEFAULT
        ds.color = Color.GRAY
    }
}
