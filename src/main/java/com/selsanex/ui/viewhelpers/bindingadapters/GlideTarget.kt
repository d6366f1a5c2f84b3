package com.selsanex.ui.viewhelpers.bindingadapters

/** The bitmap target of the image loads (kind 2 hands the bitmap to a callback). */
typealias GlideTarget = BitmapImageTarget
