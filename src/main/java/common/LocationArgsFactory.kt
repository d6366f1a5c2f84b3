package common

/** The dialog web view's name for the location-details directions factory. */
typealias LocationArgsFactory = utils.DirectionsFactory
