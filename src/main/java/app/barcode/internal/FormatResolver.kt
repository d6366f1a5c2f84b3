package app.barcode.internal

import app.analytics2.MaterialType2
import utils.getFormatIcon

/** The icon of a format subgroup of the search filters; null when the format is unknown. */
object FormatResolver {
    fun resolve(format: MaterialType2?): Int? = format?.let { getFormatIcon(it) }
}
