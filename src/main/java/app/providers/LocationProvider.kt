package app.providers

/** A source of the device's location that can be asked for a fresh fix (the location detail screen asks once permission is granted). */
interface LocationProvider {
    fun requestLocationUpdate()
}
