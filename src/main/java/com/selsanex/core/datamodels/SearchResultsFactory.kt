/*
 * Turns a bib search response into display-ready SearchResults. mapToSearchResults is the entry
 * point, and it yields null when the search type or query is absent. For each result, it looks up
 * the representative bib in the response entities and attaches the bibs of its manifestations as
 * availableFormats. toSearchBibData then derives the display fields: the metadata line, format
 * labels taken from gatewayMessages, availability text and accessibility descriptions. Sort
 * options become FieldFilter entries whose labels also come from gatewayMessages.
 */
package com.selsanex.core.datamodels

import app.analytics2.BibLabel
import app.analytics2.MaterialType2 as MaterialType
import app.localization.LocalizedText
import app.support2.StringFormatter
import app.support2.join
import app.support2.lowercaseWithPrefix
import app.support2.toFloatValue
import format.FormatParser
import locations.GatewayKey

/**
 * @property gatewayMessages Used for mapping format, availability and sort labels
 */
class SearchResultsFactory(
    private val stringsDataSource: LocalizedText,
    private val gatewayMessages: Map<String, String>?,
) {
    /**
     * A null BriefInfo gives an empty string, and null parts are dropped, so multiScriptAuthor "A"
     * with authors ["B", "C"] yields "A • B • C".
     */
    private val BriefInfo?.authorString: String
        get() = when (this) {
            null -> ""
            else -> listOfNotNull(
                multiScriptAuthor,
                authors?.joinToString(" • "),
            ).joinToString(" • ")
        }

    /** Maps the value received in [BriefInfo.format] to its gateway message. */
    private val BriefInfo?.bibFormat: String
        get() = try {
            // A null BriefInfo or null format leaves the key null, and the result is then the
            // empty string.
            val key = this
                ?.format
                ?.lowercaseWithPrefix(GatewayKey.BIB_FORMAT_GATEWAY_PREFIX.value)

            // look up the key in [gatewayMessages] map; a missing key throws
            key?.let { gatewayMessages?.getValue(it) }.orEmpty()
        } catch (e: Exception) {
            // requested format string not found
            ""
        }

    /**
     * A null format is parsed as an empty string, and a null icon falls back to MaterialType.OTHER
     * at the call site.
     */
    private val BriefInfo.bibFormatIcon: MaterialType?
        get() = FormatParser(
            formatString = this.format.orEmpty(),
            enumQualifiedPrefixLength = 3,
        ).parse()

    /**
     * Yields null when the identifier is null, when entities.bibs is null, or when the map has no
     * entry for the identifier.
     */
    private fun getBibsDataFromIdentifier(bibIdentifier: String?, entities: BibEntities): BibsData? =
        bibIdentifier
            ?.let { entities.bibs }
            ?.get(bibIdentifier)

    /**
     * Sets availableFormats on the representative's BibsData itself. Manifestation ids with no
     * matching bib are dropped, and a result with no manifestations gets an empty list. A null
     * representative yields null, so the caller skips that result.
     */
    private fun getBibsDataFromResult(bibSearchResponse: BibSearchResponse, result: Result?): BibsData? =
        getBibsDataFromIdentifier(result?.representative, bibSearchResponse.entities)
            ?.apply {
                availableFormats =
                    result
                        ?.manifestations
                        ?.mapNotNull { manifestationId ->
                            getBibsDataFromIdentifier(manifestationId, bibSearchResponse.entities)
                        }
                        .orEmpty()
            }

    private fun getContentDescription(briefInfo: BriefInfo?): String =
        briefInfo?.run {
            // The average rating is formatted against a fixed maximum of "5".
            val ratingLabel = StringFormatter.format(
                localizedText = stringsDataSource,
                key = BibLabel.RATING_BAR_ACCESSIBILITY_TEXT.key,
                args = mapOf(
                    "rating" to rating?.averageRating?.toFloatValue().toString(),
                    "total" to "5",
                ),
            )

            // The rating label is kept only when at least one rating exists, and the remaining
            // non-null parts are combined with join.
            listOfNotNull(
                multiScriptTitle,
                title,
                subtitle,
                this.authorString,
                ratingLabel.takeIf { (rating?.totalCount ?: 0) > 0 },
            ).join()
        }.orEmpty()

    /** Maps the format, publication date and edition into a comma separated string. */
    private fun metadata(briefInfo: BriefInfo?): String {
        // Starts from the raw format and replaces it with the gateway label. Because bibFormat
        // returns an empty string for an unknown key, a missing label leaves the text blank, and
        // later steps treat blank as absent.
        var text = briefInfo?.format

        if (briefInfo != null && briefInfo.format != null) {
            text = briefInfo.bibFormat
        }

        // With label "Book", publication date D and edition E, the result is "Book, D | E". With
        // no label, it is "D | E".
        briefInfo
            ?.publicationDate
            ?.let { text = if (!text.isNullOrBlank()) text?.plus(", ") + it else it }

        briefInfo
            ?.edition
            ?.let { text = if (!text.isNullOrBlank()) text?.plus(" | ") + it else it }

        return text.orEmpty()
    }

    /**
     * The image prefers localUrl, then large, medium and small. The rating is null unless
     * totalCount is above zero. Each available format's metadata is combined with its availability
     * text and with the item-actions label to form two accessibility descriptions.
     */
    private fun toSearchBibData(bibsData: BibsData): SearchBibData =
        SearchBibData(
            id = bibsData.id,
            briefInfoId = bibsData.briefInfo?.id,
            imageUrl = bibsData.briefInfo?.jacket?.run { localUrl ?: large ?: medium ?: small },
            title = bibsData.briefInfo?.title,
            subtitle = bibsData.briefInfo?.subtitle,
            author = bibsData.briefInfo?.authorString,
            year = bibsData.briefInfo?.publicationDate,
            rating = bibsData.briefInfo?.rating
                ?.takeIf { (it.totalCount?: 0) > 0 }
                ?.averageRating
                ?.toFloatValue(),
            metadata = bibsData.briefInfo?.let { metadata(it) },
            format = bibsData.briefInfo?.format,
            bibAvailabilityFormats = bibsData.availableFormats.map { availableFormat ->
                val description = metadata(availableFormat.briefInfo)
                val availabilityText = availableFormat.getAvailabilityText(stringsDataSource, gatewayMessages)
                BibAvailabilityFormat(
                    id = availableFormat.id,
                    briefInfoId = availableFormat.briefInfo?.id,
                    metadataId = availableFormat.briefInfo?.metadataId,
                    bibType = availableFormat.availability?.bibType,
                    bibFormatIcon = availableFormat.briefInfo?.bibFormatIcon ?: MaterialType.OTHER,
                    metadata = description,
                    status = availabilityText,
                    statusType = availableFormat.availability?.statusType,
                    itemContentDescription = listOf(description, availabilityText).join(),
                    actionContentDescription = listOf(description, stringsDataSource.getStringOrDebugKey(BibLabel.ITEM_ACTIONS.key)).join(),
                )
            },
            availability = bibsData.availability,
            briefInfo = bibsData.briefInfo?.mapToData(),
            policy = bibsData.policy,
            multiScriptTitle = bibsData.briefInfo?.multiScriptTitle,
            contentDescription = bibsData.briefInfo?.let { getContentDescription(it) },
        )

    /**
     * The return inside let exits mapToSearchResults itself with null, so no partial SearchResults
     * is built.
     */
    fun mapToSearchResults(bibSearchResponse: BibSearchResponse): SearchResults? =
        bibSearchResponse
            .catalogSearchData
            .let { catalogSearchData ->
                if (catalogSearchData.searchType == null || catalogSearchData.query == null) {
                    return null
                }

                // Each sort option is marked selected when its id equals appliedSortIdentifier.
                // Its label is looked up under "sort.<id>", falling back to that key itself, and
                // the label is null when gatewayMessages is null.
                SearchResults(
                    searchType = catalogSearchData.searchType,
                    query = catalogSearchData.query,
                    sort = catalogSearchData.appliedSortIdentifier,
                    bibs =
                        catalogSearchData.results
                            ?.mapNotNull { result ->
                                getBibsDataFromResult(bibSearchResponse, result)?.let { bibsData ->
                                    toSearchBibData(bibsData)
                                }
                            }
                            .orEmpty(),
                    pagination = catalogSearchData.pagination,
                    fields = catalogSearchData.fields.orEmpty(),
                    sortBys = catalogSearchData.sortBys?.map { sortFilter ->
                        FieldFilter(
                            catalogSearchData.appliedSortIdentifier == sortFilter?.id,
                            0,
                            emptyList(),
                            gatewayMessages?.getOrDefault(
                                listOf(
                                    "sort",
                                    sortFilter?.id,
                                ).joinToString("."),
                                listOf(
                                    "sort",
                                    sortFilter?.id,
                                ).joinToString("."),
                            ),
                            sortFilter?.id.orEmpty(),
                        )
                    },
                )
            }
}
