package app.branch

import com.selsanex.core.datamodels.LocationData

/**
 * Only the location id is used; a null id loads events for an empty key.
 */
internal suspend fun BranchViewModel.saveLocation(location: LocationData) {
    this.loadEvents(location.id.orEmpty())
}
