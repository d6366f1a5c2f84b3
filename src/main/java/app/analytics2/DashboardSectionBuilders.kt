package app.analytics2

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.HomeCustomizationDataModel

/** The class itself, so that the call below reaches its constructor and not the function. */
private typealias DashboardSectionBuilderClass = DashboardSectionBuilder

/**
 * The named-argument form the branch screen builds a [DashboardSectionBuilder] with: the dashboard,
 * the strings, the event filters and the home customizations ("goal settings").
 */
@Suppress("UNCHECKED_CAST")
fun DashboardSectionBuilder(
    dashboardState: DashboardDataModel,
    localizedText: app.localization.LocalizedText,
    eventFilters: EventsFilterPreferences?,
    goalSettings: List<*>?,
): DashboardSectionBuilder =
    DashboardSectionBuilderClass(dashboardState, localizedText, eventFilters, goalSettings as List<HomeCustomizationDataModel>?)
