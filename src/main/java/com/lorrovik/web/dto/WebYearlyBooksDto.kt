/*
 * Immutable record of one year, its book items, a total count and a list of years.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebYearlyBooksDto(
    val year: Int,
    val books: List<WebYearlyBookItemDto>,
    val totalCount: Int,
    val yearRange: List<Int>
)
