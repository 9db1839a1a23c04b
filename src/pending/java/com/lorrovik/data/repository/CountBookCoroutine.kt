/*
 * Counts books by loading every one through getBooks and taking the list size.
 */
package com.lorrovik.data.repository

suspend fun BookRepository2.CountBookCoroutine(): Long {
    return getBooks().size.toLong()
}
