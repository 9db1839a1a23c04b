package app.pool

import pools.SdkRange

/**
 * Fixed-capacity pool that keeps released instances in an array and
 * hands out the most recently released one first.
 */
open class BitFlagMask<T : Any>: SdkRange<T> {
    @JvmField
    var size: Int = 0
    @JvmField
    val items: Array<Any?>

    /**
     * Creates a new instance.
     *
     * @param maxSize The maximum pool size.
     */
    constructor(maxSize: Int) {
        // Zero or negative capacity is rejected.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = kotlin.arrayOfNulls(maxSize)
    }

    constructor() {
        items = kotlin.arrayOfNulls(256)
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            val lastIndex = size - 1
            // The last released instance comes out first; nulling the slot drops the pool's
            // reference.
            val instance = items[lastIndex] as T
            items[lastIndex] = null
            size--
            return instance
        }
        return null
    }

    /**
     * There is no duplicate check here, and a full pool silently drops the instance.
     */
    fun offerIfBelowCapacity(instance: PoolEntry) {
        if (size < items.size) {
            items[size++] = instance
        }
    }

    override fun release(instance: T): Boolean {
        // Duplicates are detected by identity, not equals.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // When full, this returns false and stores nothing.
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }
}
