/*
 * Holds one book found by a web search, with every detail stored as a string.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * The publication date stays a string, so its format is not checked here.
 */
@GsonContract
data class WebSearchBookResultDto(
    val title: String,
    val author: String,
    val publisher: String,
    val pubDate: String,
    val coverSourceUrl: String,
    val isbn: String,
    val summary: String,
    val authorIntro: String,
    val catalog: String,
)
