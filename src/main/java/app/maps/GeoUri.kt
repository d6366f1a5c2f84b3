package app.maps

import android.net.Uri
import com.selsanex.core.datamodels.LocationData

/**
 * A geo: URI that opens the location in a maps app: its map point, labelled with its name, or else
 * its address; null when it has neither.
 */
fun LocationData.toGeoUri(): String? {
    val point = mapLocation?.centrePoint
    val lat = point?.lat
    val lng = point?.lng
    if (lat != null && lng != null) {
        return "geo:$lat,$lng?q=$lat,$lng(${Uri.encode(name.orEmpty())})"
    }
    val fullAddress = address?.fullLocationAddress()?.takeIf { it.isNotBlank() } ?: return null
    return "geo:0,0?q=${Uri.encode(fullAddress)}"
}
