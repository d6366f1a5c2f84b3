package extensions

import app.analytics2.LocaleProvider
import app.barcode.internal.PaginationHelper
import app.localization.LocalizedText
import app.search.PaginationControls
import com.selsanex.core.datamodels.Pagination

/**
 * The pagination bar of a result list for this page: its "page of pages" title and the spoken
 * labels of the first, previous and next page buttons ([PaginationHelper.buildPageLabel]).
 */
fun Pagination.createControls(paginationInfo: LocalizedText, paginationRequest: LocaleProvider): PaginationControls =
    PaginationHelper.buildPageLabel(this, paginationInfo, paginationRequest)
