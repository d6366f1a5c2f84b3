/*
 * Builds analytics events for content interactions and the UI containers they are reported from.
 * createContentEvent collects page properties into an insertion-ordered map, merges in product,
 * organization, the optional container and the payload objects picked by the action kind, then
 * wraps the map in an AnalyticsEvent whose name also depends on that action kind.
 * createUIContainer builds the container, shortening the section title to 100 characters with
 * truncateString. The remaining functions and the ContentEvents object take every argument
 * explicitly and pass it through to these two.
 */
@file:JvmName("ContentEventFactory")

package app.analytics2

import app.storage.SharedPreferenceStorage
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsBibInfo
import com.selsanex.core.datamodels.AnalyticsCard
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsLibEvent
import com.selsanex.core.datamodels.AnalyticsListCard
import com.selsanex.core.datamodels.AnalyticsMetadata
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsUIContainer
import com.selsanex.core.datamodels.AnalyticsWebContent
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.toMap

/**
 * Which optional payload arguments are read depends on the action kind, and the others are
 * ignored; for example, with LIST a supplied card adds nothing.
 */
fun createContentEvent(
    on: AnalyticsActionEventOn, product: AnalyticsProduct, organization: AnalyticsOrganization,
    uiContainer: AnalyticsUIContainer? = null, card: AnalyticsBibInfo? = null, event: AnalyticsLibEvent? = null,
    analyticsListCard: AnalyticsListCard? = null, analyticsCard: AnalyticsCard? = null,
    analyticsWebContent: AnalyticsWebContent? = null, metadata: AnalyticsMetadata? = null,
    from: AnalyticsScreenName, to: AnalyticsScreenName, pagePath: String,
    sharedPreferenceStorage: SharedPreferenceStorage, userEngagement: String
):
        AnalyticsEvent {
    // A zero engagement time is reported as "1". Any other string passes through unchanged, so
    // "250" stays "250".
    val engagementTime = if (userEngagement == "0") "1" else userEngagement
    // A linked map keeps keys in insertion order. The referrer is the source screen's path with a
    // leading slash, and the title comes from the destination screen.
    val properties = linkedMapOf<String, Any?>(
        "engagement_time_msec" to engagementTime,
        "user_type" to sharedPreferenceStorage.userType,
        "page_location" to pagePath,
        "page_referrer" to "/${from.pageLocationPath()}",
        "page_title" to to.title

    )

    // putAll replaces values for keys already present, so later maps win on a clash: organization
    // over product, the container over both, and the per-action payloads over everything before
    // them.
    properties.putAll(product.toMap())
    properties.putAll(organization.toMap())
    uiContainer?.toMap()?.let { properties.putAll(it) }

    // Only the five listed actions add a payload. Any other action keeps just the page, product,
    // organization and container properties.
    when (on) {
        AnalyticsActionEventOn.BIB -> {
            // A BIB event can carry both the card and its metadata. Metadata is merged second, so
            // it wins where the two share a key.
            card?.toMap()?.let { properties.putAll(it) }
            metadata?.toMap()?.let { properties.putAll(it) }
        }

        AnalyticsActionEventOn.EVENT -> {
            event?.toMap()?.let { properties.putAll(it) }
        }

        AnalyticsActionEventOn.LIST -> {
            analyticsListCard?.toMap()?.let { properties.putAll(it) }
        }

        // Web content merges the card before the web-content map, so the web-content map's values
        // win on a shared key.
        AnalyticsActionEventOn.WEB_CONTENT -> {
            analyticsCard?.toMap()?.let { properties.putAll(it) }
            analyticsWebContent?.toMap()?.let { properties.putAll(it) }
        }

        AnalyticsActionEventOn.FOR_LATER_SAVE -> {
            // This key is set before the card is merged, so a card key with the same name would
            // replace it.
            properties["content_collection_type"] = "shelf_for_later"
            card?.toMap()?.let { properties.putAll(it) }
        }
        else ->{}
    }

    // Only FOR_LATER_SAVE is named as a collection add. Every other action, including the ones
    // that add no payload, is named as a content click.
    return when (on) {
        AnalyticsActionEventOn.FOR_LATER_SAVE -> {
            AnalyticsEvent(
                name = AnalyticsEventNameOneOf.BC_CONTENT_COLLECTION_ADD.toString(),
                params = properties as Map<String, Any>
            )
        }

        else -> {
            AnalyticsEvent(
                name = AnalyticsEventNameOneOf.BC_CONTENT_CLICK.toString(),
                params = properties as Map<String, Any>
            )
        }
    }
}

/**
 * Builds a UI container; the section name is cut to at most 100 characters.
 */
fun createUIContainer(
    uiContainerType: UIContainerType? = null,
    uiContainerSection: String? = null,
    uiComponentType: UIComponentType
): AnalyticsUIContainer {
    // The trailing positional null fills the constructor's fourth parameter.
    return AnalyticsUIContainer(
        type = uiContainerType?.value,
        title = uiContainerSection.truncateString(),
        componentType = uiComponentType.value,
        null
    )
}

/**
 * Returns the first 100 characters when the string is longer than that.
 */
fun String?.truncateString(): String? {
    // A null receiver counts as length 0 and is returned as null. A 150-character string becomes
    // its first 100 characters, and one of exactly 100 characters is returned unchanged.
    return if ((this?.length ?: 0) > 100) {
        this?.take(100)
    } else {
        this
    }
}

/** [truncateString] under the name the availability sheet's binding calls it by. */
fun normalize(value: String?): String? = value.truncateString()

/**
 * [createContentEvent] as the availability sheet's binding calls it, every argument given; the
 * trailing mask names the arguments it leaves at their defaults, which are all null, as it passes
 * them.
 */
fun createEvent(
    on: AnalyticsActionEventOn, product: AnalyticsProduct, organization: AnalyticsOrganization,
    uiContainer: AnalyticsUIContainer?, card: AnalyticsBibInfo?, event: AnalyticsLibEvent?,
    analyticsListCard: AnalyticsListCard?, analyticsCard: AnalyticsCard?,
    analyticsWebContent: AnalyticsWebContent?, metadata: AnalyticsMetadata?,
    from: AnalyticsScreenName, to: AnalyticsScreenName, pagePath: String,
    sharedPreferenceStorage: SharedPreferenceStorage, userEngagement: String, defaultsMask: Int
): AnalyticsEvent = createContentEvent(
    on, product, organization, uiContainer, card, event, analyticsListCard, analyticsCard,
    analyticsWebContent, metadata, from, to, pagePath, sharedPreferenceStorage, userEngagement
)

/**
 * The factory's functions as Kotlin callers write them, qualified by the file's JVM name (Kotlin
 * code imports this object under that name); each forwards to the function above.
 */
object ContentEvents {
    /** [createUIContainer]; the trailing mask names the arguments left at their defaults. */
    fun createContainer(
        uiContainerType: UIContainerType?, uiContainerSection: String?, uiComponentType: UIComponentType,
        defaultsMask: Int
    ): AnalyticsUIContainer = createUIContainer(uiContainerType, uiContainerSection, uiComponentType)

    /** [app.analytics2.createEvent], every argument given. */
    fun createEvent(
        on: AnalyticsActionEventOn, product: AnalyticsProduct, organization: AnalyticsOrganization,
        uiContainer: AnalyticsUIContainer?, card: AnalyticsBibInfo?, event: AnalyticsLibEvent?,
        analyticsListCard: AnalyticsListCard?, analyticsCard: AnalyticsCard?,
        analyticsWebContent: AnalyticsWebContent?, metadata: AnalyticsMetadata?,
        from: AnalyticsScreenName, to: AnalyticsScreenName, pagePath: String,
        sharedPreferenceStorage: SharedPreferenceStorage, userEngagement: String, defaultsMask: Int
    ): AnalyticsEvent = app.analytics2.createEvent(
        on, product, organization, uiContainer, card, event, analyticsListCard, analyticsCard,
        analyticsWebContent, metadata, from, to, pagePath, sharedPreferenceStorage, userEngagement, defaultsMask
    )
}
