/*
 * Turns a CheckedOutItem into a CheckedOutDisplayItem of ready-to-show strings. Bibliographic text
 * is copied from searchBibData and the format comes from the availability metadata. Volume and
 * copy are joined into one string. The due date is reformatted and placed into a localized
 * template taken from the injected strings source. The Any? overload casts and delegates to the
 * typed one.
 */
package com.selsanex.core.datamodels

import dateutil.DateFormatter

import app.support2.StringFormatter

import app.analytics2.CheckoutLabel
import app.analytics2.LocaleProvider

import app.localization.LocalizedText

import java.util.Locale

class CheckedOutDisplayItemFactory(
    private val localeProvider: LocaleProvider,
    private val stringsDataSource: LocalizedText
) {

    /** An entry of a list held untyped (CheckoutViewModel.items), which holds CheckedOutItems. */
    fun createCheckedOutDisplayItem(item: Any?): CheckedOutDisplayItem =
        createCheckedOutDisplayItem(item as CheckedOutItem)

    fun createCheckedOutDisplayItem(checkedOutItem: CheckedOutItem): CheckedOutDisplayItem {
        val checkedOutSearchBibData = checkedOutItem.searchBibData
        val imageUrl = checkedOutSearchBibData?.imageUrl
        val multiScriptTitle = checkedOutSearchBibData?.multiScriptTitle
        val title = checkedOutSearchBibData?.title
        val subtitle = checkedOutSearchBibData?.subtitle
        val author = checkedOutSearchBibData?.author
        val bibAvailabilityFormat = checkedOutItem.bibAvailabilityFormat
        val format = bibAvailabilityFormat?.metadata
        // Only the non-null parts are joined: volume "v.2" with copy "c.1" gives "v.2 — c.1", and
        // one part alone gives just that part. When both are null the result is an empty string,
        // never null.
        val volume =
            listOfNotNull(checkedOutItem.volume, checkedOutItem.copy).joinToString(" — ")
        // The reformatted date fills the "date" placeholder of the CHECKOUT_DUE_DATE template.
        // When the provider has no locale, the device default is used.
        val dueDate = StringFormatter.formatString(
            stringsDataSource,
            CheckoutLabel.CHECKOUT_DUE_DATE.key,
            mapOf(
                "date" to DateFormatter.reformatDate(
                    checkedOutItem.dueDate,
                    INCOMING_DATE_FORMAT_PATTERN,
                    DISPLAY_DATE_FORMAT_PATTERN,
                    localeProvider.locale ?: Locale.getDefault()
                )
            )
        )
        return CheckedOutDisplayItem(
            imageUrl = imageUrl,
            multiScriptTitle = multiScriptTitle,
            title = title,
            subtitle = subtitle,
            author = author,
            format = format,
            volume = volume,
            dueDate = dueDate
        )
    }

    companion object {
        /**
         * dueDate is expected as year-month-day with numeric fields. It is shown as an abbreviated
         * month name followed by an unpadded day.
         */
        private const val INCOMING_DATE_FORMAT_PATTERN = "yyyy-MM-dd"
        private const val DISPLAY_DATE_FORMAT_PATTERN = "MMM d"
    }
}
