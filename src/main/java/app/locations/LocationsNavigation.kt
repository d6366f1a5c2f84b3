package app.locations

import com.selsanex.core.datamodels.LocationData

/**
 * Where the locations screen leads when the list settles: [DetailState] opens the detail screen
 * of the only location found, [ListState] stays on the list.
 */
abstract class LocationsNavigation

/** No single location to open (zero or several found): the tabbed list is shown. */
object ListState : LocationsNavigation() {
    override fun toString() = "ListState"
}

/** The list state under the name LocationsViewModel uses. */
typealias NoDetail = ListState

/** The navigation state under the name LocationsViewModel uses. */
typealias DetailUiState = LocationsNavigation

/** The filter chips follow the list that is shown. */
typealias FilterChipsState = List<LocationData>

/**
 * The selection follows the first location of that list (LocationsUpdateHandler sets it from the
 * untyped list, so it is held untyped).
 */
typealias FilterOptionsState = Any

/** The callbacks of LocationsUpdateHandler (by kind) under the name LocationsViewModel uses. */
typealias LocationsStateCallback = LocationsUpdateHandler
