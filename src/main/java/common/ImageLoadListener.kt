package common

import com.bumptech.glide.request.RequestListener

/**
 * The app's Glide load listener (kind 0 runs its callback when the load fails), typed for the
 * request it is given to.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ImageLoadListener(kind: Int, target: Any): RequestListener<T> =
    app.core.ImageLoadTarget(kind, target) as RequestListener<T>
