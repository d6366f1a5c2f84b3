package app.locations

import com.selsanex.core.datamodels.LocationData

/** A row of the locations lists: a library location. */
typealias ArLocation = LocationData
