package com.selsanex.core.datamodels

/**
 * Only display fields are carried over; the address is flattened into one string.
 */
fun LocationData.mapToLocation(): Location {
    return Location(
        name = name,
        thumbnailImageURL = thumbnailImageURL,
        address = address?.fullLocationAddress(),
        distanceDisplayText = distanceDisplayText,
        formattedTime = formattedTime
    )
}
