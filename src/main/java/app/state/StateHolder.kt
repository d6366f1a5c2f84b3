package app.state

import androidx.core.util.Pools
import com.bumptech.glide.load.engine.cache.DiskCache

/** A decode job's dependencies: where its disk cache comes from and the pool it is returned to. */
class StateHolder(val diskCacheProvider: DiskCacheProvider, val pool: JobPool)

/** Hands out the disk cache, creating it on first use. */
fun interface DiskCacheProvider {
    fun getDiskCache(): DiskCache
}

/** The pool that finished jobs are released to for reuse. */
typealias JobPool = Pools.Pool<Any>
