package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url] as a bitmap with Glide and hands it to [onOk]; [onFail] runs when
 * there is no URL or the load fails.
 */
fun loadImageFromUrl(context: Context, url: String?, onOk: (Bitmap) -> Unit, onFail: () -> Unit) {
    if (url.isNullOrBlank()) {
        onFail()
        return
    }
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onOk(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onFail()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}
