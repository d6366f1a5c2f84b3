package utils

import app.navigation4.ToSearchViewArgs
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter

/** SearchArgsFactory.create under the argument names the dialog web view passes. */
object SearchArgsFactory {
    fun create(searchRequest: SearchRequest, presenter: Presenter): ToSearchViewArgs =
        app.barcode.internal.SearchArgsFactory.create(searchRequest, presenter)
}
