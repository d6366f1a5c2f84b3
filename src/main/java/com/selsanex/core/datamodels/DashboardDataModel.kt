/*
 * Holds the dashboard response and resolves it in place. mapToData maps the entities first, which
 * attaches series data to events. It then turns the system-message ids into message objects looked
 * up in the entity map and rebuilds the filter options. It returns the same mutated instance.
 */
package com.selsanex.core.datamodels

import app.analytics2.EventLabel
import com.google.gson.annotations.SerializedName

data class DashboardDataModel(
    val entities: DashboardEntities?,
    val events: DashboardEvents?,
    val explore: Explore?,
    val lists: Lists?,
    var options: Map<String, EventOption>?,
    @SerializedName("systemMessages")
    val systemMessageItems: SystemMessageListModel?,
    var systemMessagesList: List<SystemMessageData>? = null
) : Mappable<DashboardDataModel> {

    override fun isValid(): Boolean {
        // Only entities is required; a null events, explore, lists or options still counts as
        // valid.
        return entities != null
    }

    override fun mapToData(): DashboardDataModel {
        val dashboardDataModel = this
        val mappedEntity = dashboardDataModel.entities?.mapToData()
        val ids = dashboardDataModel.systemMessageItems?.items
        // Ids with no matching message are dropped. A null item list leaves this null, and a null
        // entity map gives an empty list.
        dashboardDataModel.systemMessagesList = ids?.map { it.toLong() }
            ?.mapNotNull { mappedEntity?.systemMessages?.get(it) }

        // A null flag counts as false, so only CANCELLED is offered; any deserialized options are
        // always overwritten.
        if (events?.hasFeaturedEvents == true) {
            options = mapOf<String, EventOption>(
                "FEATURED" to EventOption(
                    EventOptionId.FEATURED,
                    EventLabel.EVENT_FILTER_OPTION_FEATURED
                ),
                "CANCELLED" to EventOption(
                    EventOptionId.CANCELLED,
                    EventLabel.EVENT_FILTER_OPTION_CANCELLED
                )
            )
        } else {
            options = mapOf<String, EventOption>(
                "CANCELLED" to EventOption(
                    EventOptionId.CANCELLED,
                    EventLabel.EVENT_FILTER_OPTION_CANCELLED
                )
            )
        }
        return dashboardDataModel

    }
}
