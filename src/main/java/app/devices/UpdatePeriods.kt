package app.devices

import com.selsanex.core.datamodels.LocationData

/** A location's own refresh period in seconds; locations carry none, so the lists take the default. */
val LocationData.updatePeriod: Int?
    get() = null

/** The lists' refresh period in seconds when the selected location sets none. */
val LocationData.Companion.DEFAULT_UPDATE_PERIOD: Int
    get() = 60
