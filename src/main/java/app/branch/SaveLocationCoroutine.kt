/*
 * Turns a location into an event load on BranchViewModel, both as a suspending extension and as a
 * launchable block that ignores its scope.
 */
package app.branch

import com.selsanex.core.datamodels.LocationData
import kotlinx.coroutines.CoroutineScope

internal suspend fun BranchViewModel.saveLocation(location: LocationData) {
    // A null location id is passed on as an empty string.
    this.loadEvents(location.id.orEmpty())
}

/** [saveLocation] as the block BranchViewModel.buildSections launches. */
internal class SaveLocationCoroutine(
    private val viewModel: BranchViewModel,
    private val location: LocationData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveLocation(location)
}
