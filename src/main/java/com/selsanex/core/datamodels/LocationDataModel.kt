/*
 * Builds a list of location records from search result ids and the lookup tables in
 * LocationEntities. Each id found in the locations table has its record changed in place: image
 * URLs, a lowercase accent-free name, facility labels and special hours are filled in. Ids with no
 * entry are skipped quietly. isValid only checks that the locations result object is present.
 */
package com.selsanex.core.datamodels

import java.text.Normalizer
import java.util.regex.Pattern

data class LocationDataModel(val locations: LocationResult?,
                             val entities: LocationEntities) : Mappable<ArrayList<LocationData>> {

    override fun mapToData(): ArrayList<LocationData> {
        val locationData = arrayListOf<LocationData>()

        locations?.results?.forEach { id ->

            entities.locations?.get(id)?.let { locationItem->

                entities.images?.get(locationItem.imageId)?.let {
                    locationItem.thumbnailImageURL = it.getURL(ImageSize.THUMBNAIL)
                    locationItem.fullImageURL = it.getURL(ImageSize.FULL)
                }
                // NFKD splits a letter from its accent, so "Café" becomes "Cafe" plus a combining
                // mark; the regex removes the mark, and lowercasing then gives "cafe".
                val unAccentedString: String = run {
                    val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
                    val decomposed = Normalizer.normalize(locationItem.name ?: "", Normalizer.Form.NFKD)
                    pattern.matcher(decomposed).replaceAll("")
                }.lowercase()
                locationItem.unaccentedName = unAccentedString

                locationItem.facilities?.forEach { facility ->
                    entities.facilityTypes?.get(facility.typeId)?.let {
                        facility.label = it.label
                    }
                }

                // Starts a new list on each call, so mapping the same records twice does not add
                // their special hours a second time.
                locationItem.specialHours = arrayListOf()
                locationItem.specialHoursIds?.forEach { id ->
                    entities.specialHours?.get(id)?.let {
                        locationItem.specialHours?.add(it)
                    }
                }
                locationData.add(locationItem)
            }
        }

        return locationData
    }

    override fun isValid(): Boolean
        = locations != null

}
