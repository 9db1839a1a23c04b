/*
 * Returns how many read-done books the repository lists for the year.
 */
package com.lorrovik.data.repository

/**
 * ReadDoneCountCoroutine.kt
 * 统计指定年份读完的书籍数量
 */
internal suspend fun readDoneCountCoroutine(repository: BookRepository, year: Int): Int {
    return repository.getReadDoneBooksOfYear(year).size
}
