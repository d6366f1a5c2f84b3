package imageloading

/** The app's Glide load listener (kind 0 runs its callback when the load fails). */
typealias ImageLoadListener = app.core.ImageLoadTarget
