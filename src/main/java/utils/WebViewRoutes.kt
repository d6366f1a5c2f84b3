package utils

/** The settings web view's name for the location-details directions factory. */
typealias WebViewRoutes = DirectionsFactory
