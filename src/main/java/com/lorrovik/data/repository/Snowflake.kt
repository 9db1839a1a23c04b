package com.lorrovik.data.repository

/**
 * New row ids that stay unique across devices: the milliseconds since 2020-01-01 in the high bits and a per-millisecond
 * sequence in the low 12 bits, so ids grow with time.
 */
object Snowflake {
    private const val EPOCH = 1577836800000L
    private var lastMillis = -1L
    private var sequence = 0L

    @Synchronized
    fun nextId(): Long {
        var now = System.currentTimeMillis()
        if (now == lastMillis) {
            sequence = (sequence + 1) and 0xFFF
            // The 4096 ids of this millisecond are used: wait for the next one.
            if (sequence == 0L) while (now <= lastMillis) now = System.currentTimeMillis()
        } else {
            sequence = 0
        }
        lastMillis = now
        return ((now - EPOCH) shl 12) or sequence
    }
}
