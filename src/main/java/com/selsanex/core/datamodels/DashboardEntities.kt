/*
 * Groups the dashboard's lookup maps. mapToData copies each event's series definition and its
 * registration info from the eventSeries entry keyed by that event's seriesId. It changes the
 * event objects in place and returns this instance.
 */
package com.selsanex.core.datamodels

data class DashboardEntities(
    val eventAudiences: Map<String, EventAudienceData>?,
    val eventTypes: Map<String, EventTypesData>?,
    val eventSeries: Map<String, EventSeriesData>?,
    var events: Map<String, EventEntityDataModel>?,
    val lists: Map<Long, StaffListData>,
    val locations: Map<String, LocationData>,
    val places: Map<String, Place>?,
    val systemMessages: Map<Long, SystemMessageData>?,
    val bibs: Map<String, BibsData>?
) : Mappable<DashboardEntities> {

    override fun isValid(): Boolean {
        return true
    }

    override fun mapToData(): DashboardEntities {
        val dashboardEntities = this
        // An event whose seriesId is missing from eventSeries, or any event when eventSeries is
        // null, gets both fields set to null, replacing earlier values.
        dashboardEntities.events?.forEach{
            it.value.seriesDefinition =
                dashboardEntities.eventSeries?.get(it.value.seriesId)?.definition
            it.value.seriesRegistrationInfo =
                dashboardEntities.eventSeries?.get(it.value.seriesId)?.definition?.registrationInfo
        }
        dashboardEntities.events = dashboardEntities.events
        return dashboardEntities
    }
}
