/*
 * Maps LocationData to a display Location; a null address stays null.
 */
package com.selsanex.core.datamodels

fun LocationData.mapToLocation(): Location {
    return Location(
        name = name,
        imageUrl = thumbnailImageURL,
        address = address?.fullLocationAddress(),
        distance = distanceDisplayText,
        availability = formattedTime
    )
}
