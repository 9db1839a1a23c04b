package com.lorrovik.data.repository

/** Wraps [HashSet.contains] as a `(Long) -> Boolean` function. */
internal class SetContainsLong(private val values: HashSet<Long>) : (Long) -> Boolean {
    /**
     * Matching is by value, so any Long equal to a stored one matches.
     */
    override fun invoke(value: Long): Boolean = value in values
}
