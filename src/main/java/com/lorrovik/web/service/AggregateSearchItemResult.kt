/*
 * Pairs one page of search results with an optional error message.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.PageResult

data class AggregateSearchItemResult(
    val result: PageResult<Any>,
    val errorMessage: String?
)
