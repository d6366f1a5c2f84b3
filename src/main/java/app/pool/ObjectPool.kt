package app.pool

import androidx.core.util.Pools.Pool

/**
 * Helper pool class that manages multiple instances of the same object.
 */
open class ObjectPool<T : Any>(
    /**
     * Create a new object pool with the maximum size of [maxSize].
     */
    maxSize: Int
) : Pool<T> {

    /**
     * Create a new object pool with a max size of 256 elements.
     */
    @Suppress("unused")
    constructor() : this(256)

    /**
     * This block runs before items is allocated, so a size of 0 or less fails here with a clear
     * message.
     */
    init {
        // Throw an error if the size is not valid.
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    /**
     * Internal array of objects.
     */
    private val items = arrayOfNulls<Any>(maxSize)

    /**
     * Remember how many elements are in the pool.
     */
    private var size: Int = 0

    /**
     * Acquires a new instance from the pool.
     * If the pool is empty null will be returned.
     * @return new instance or null.
     */
    override fun acquire(): T? {
        // Works as a stack: the most recently released instance is returned first.
        if (size > 0) {
            val count = size - 1
            @Suppress("UNCHECKED_CAST")
            val instance = items[count] as T
            // Clear internal array reference.
            items[count] = null
            // Reduce pool size.
            size--
            return instance
        }
        // An empty pool returns null, so callers must create a new instance.
        return null
    }

    /**
     * Releases the specified [instance] to the pool. It will be reused the next time [acquire]
     * is called.
     * @param instance the instance to be released.
     */
    override fun release(instance: T): Boolean {
        // Check if instance is already in pool.
        val count = size
        val pool = items
        var inPool = false
        // Identity scan over the occupied slots only, O(size). Equal but distinct objects can both
        // be pooled.
        for (i in 0 until count) {
            if (items[i] === instance) {
                inPool = true
                break
            }
        }
        // Throw an error if the item is in the pool already.
        check(!inPool) { "Already in the pool!" }

        // Add the instance only if there is still space available.
        return (size < pool.size).also {
            if (it) {
                // Store instance in internal array.
                pool[size] = instance
                // Increase the internal size of the pool.
                size += 1
            }
        }
    }

    /**
     * Releases the instance unchecked. It must be guaranteed that the instance is not contained
     * in the pool yet.
     * @param instance the instance to be released.
     */
    open fun addUnchecked(instance: T) {
        // Add the instance only if there is still space available.
        val pool = items
        // There is no duplicate check and no result. A full pool silently drops the instance.
        // Adding the same object twice makes acquire hand it out twice.
        if (size < pool.size) {
            // Store instance in internal array.
            pool[size] = instance
            // Increase the internal size of the pool.
            size += 1
        }
    }
}
