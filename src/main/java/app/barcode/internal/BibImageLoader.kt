package app.barcode.internal

import android.content.Context
import android.graphics.Bitmap
import com.selsanex.core.datamodels.BibsData
import utils.getCoverUrl

/** The bib cover helpers under the names the rating comment dialog calls: utils' getCoverUrl and loadCover. */
object BibImageLoader {

    @JvmStatic
    fun coverUrl(data: BibsData): String? = getCoverUrl(data)

    @JvmStatic
    fun loadCover(data: BibsData, context: Context, onLoaded: (Bitmap) -> Any?, onFailed: () -> Any?) =
        utils.loadCover(data, context, onLoaded, onFailed)
}
