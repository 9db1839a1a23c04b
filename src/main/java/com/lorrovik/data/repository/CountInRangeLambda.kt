/*
 * Counts the book groups that getBookGroupsInRange returns for start and end, as a Long.
 */
package com.lorrovik.data.repository

internal class CountInRangeLambda(
    private val repository: BookRepository2,
    private val start: Long,
    private val end: Long
) {

    fun invoke(): Long {
        return  repository.getBookGroupsInRange(start, end).size.toLong()
    }
}
