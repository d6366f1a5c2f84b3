package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.barcode.internal.IntentHelper
import app.barcode.internal.LinkResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsanex.core.datamodels.BibsData

/** [IntentHelper.isTablet]; without a context the screen counts as a phone. */
fun isTablet(context: Context?): Boolean = context != null && IntentHelper.isTablet(context)

/** [LinkResolver.parseColor]: the color int, or null when [color] can't be parsed. */
fun parseColor(color: String): Int? = LinkResolver.parseColor(color)

/** [value] dp in pixels at the screen density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

/** The bib's cover URL: its jacket's first set URL (BriefInfo.mapToData), null without a jacket. */
fun getCoverUrl(data: BibsData): String? = data.briefInfo?.jacket?.finalUrl

/** Loads the bib's cover: [onLoaded] gets the bitmap; [onFailed] runs when it can't be loaded. */
fun loadCover(data: BibsData, context: Context, onLoaded: (Bitmap) -> Any?, onFailed: () -> Any?) {
    Glide.with(context).asBitmap().load(getCoverUrl(data)).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onLoaded(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onFailed()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * The drawable for a bib format (the rows' format icon; BibFormatIcons and FormatIconMapper
 * name the same function). The resources hold no per-format icons, so every format shows the
 * bib placeholder, as BindingVisibilityAdapters.setBibFormatIcon does.
 */
fun getFormatIcon(format: app.analytics2.MaterialType2): Int = com.selsanex.R.drawable.ic_bib_placeholder
