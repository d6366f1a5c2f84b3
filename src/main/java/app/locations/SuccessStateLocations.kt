package app.locations

import app.core.SuccessState
import com.selsanex.core.datamodels.LocationData

/** The locations a successful load holds (LocationsViewModel posts SuccessState(list)). */
@Suppress("UNCHECKED_CAST")
val SuccessState.locations: List<LocationData>
    get() = result as List<LocationData>
