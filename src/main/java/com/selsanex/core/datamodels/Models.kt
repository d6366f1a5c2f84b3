/*
 * Flattens analytics data objects into string-keyed maps with snake_case keys for event payloads.
 * The payload, event, product and organization converters keep null fields as entries with null
 * values. The metadata, UI container, web content, card, list, bib and library event converters
 * pass through toNotNullMap, so fields that are absent are left out. The two helpers at the end
 * drop null-valued entries, one for Any values and one for String values.
 */
package com.selsanex.core.datamodels

/**
 * A null client_id or user_id stays in the map as a null entry rather than being dropped, and
 * events is placed as it is, without calling toMap on each event here.
 */
fun AnalyticsEventPayload.toMap(): Map<String, Any?> = mapOf(
    "client_id" to clientId,
    "user_id" to userId,
    "events" to events,
).toMap()

fun AnalyticsEvent.toMap(): Map<String, Any?> = mapOf(
    "name" to name,
    "params" to params,
)

fun AnalyticsProduct.toMap(): Map<String, String?> = mapOf(
    "product_id" to id,
    "product_version" to version,
)

fun AnalyticsOrganization.toMap(): Map<String, String?> = mapOf(
    "subdomain" to subdomain
)

/**
 * Null fields are removed, so a metadata with only categoryType and value set yields a two-entry
 * map without metadata_enrichment_provider.
 */
fun AnalyticsMetadata.toMap(): Map<String, String> = mapOf(
    "metadata_category_type" to categoryType,
    "metadata_value" to value,
    "metadata_enrichment_provider" to enrichmentProvider,
).toNotNullMap()

fun AnalyticsUIContainer.toMap(): Map<String, String> = mapOf(
    "ui_container_type" to type,
    "ui_container_title" to title,
    "ui_component_type" to componentType,
    "ui_component_label" to componentLabel,
).toNotNullMap()

fun AnalyticsWebContent.toMap(): Map<String, String> = mapOf(
    "web_content_id" to id,
    "web_content_type" to type,
    "web_content_title" to title,
).toNotNullMap()

fun AnalyticsCard.toMap(): Map<String, String> = mapOf(
    "card_id" to id,
    "card_type" to type,
    "card_title" to title,
).toNotNullMap()

fun AnalyticsListCard.toMap(): Map<String, String> = mapOf(
    "list_id" to id,
    "list_purpose" to purpose,
    "list_title" to title,
    "list_visibility" to visibility,
).toNotNullMap()

/**
 * Every value here, including the hold and item counts, must be a String or null for toNotNullMap
 * to apply.
 */
fun AnalyticsBibInfo.toMap(): Map<String, String> = mapOf(
    "bib_metadata_id" to metadataId,
    "bib_group_key" to groupKey,
    "bib_availability_status" to availabilityStatus,
    "bib_hold_count" to holdCount,
    "bib_total_item_count" to totalItemCount,
    "bib_audience" to audience,
    "bib_format" to format,
    "bib_fiction_type" to fictionType,
    "bib_fulfilment_provider" to fulfilmentProvider,
).toNotNullMap()

fun AnalyticsLibEvent.toMap(): Map<String, String> = mapOf(
    "event_id" to id,
    "event_title" to title,
    "event_location" to location,
    "event_series_title" to seriesTitle,
    "event_series_id" to seriesId,
    "event_registration_type" to registrationType,
    "event_registration_capacity" to registrationCapacity,
    "event_registration_count" to registrationCount,
).toNotNullMap()

/**
 * Maps values of type [Map<String,Any?>] to [Map<String,Any>], dropping entries with null values
 */
fun Map<String, Any?>.anyToNotNullMap(): Map<String, Any> =
    mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

/**
 * String-valued counterpart of anyToNotNullMap used by the converters above; the remaining keys
 * keep their order, so {a=1, b=null, c=3} becomes {a=1, c=3}.
 */
fun Map<String, String?>.toNotNullMap(): Map<String, String> =
    mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
