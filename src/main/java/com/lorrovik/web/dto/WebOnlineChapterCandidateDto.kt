/*
 * Describes one online chapter candidate: title, author, publisher, publication date, cover source
 * URL, a numeric doubanId and whether a catalog exists.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebOnlineChapterCandidateDto(
    val title: String,
    val author: String,
    val publisher: String,
    val pubDate: String,
    val coverSourceUrl: String,
    val doubanId: Int,
    val hasCatalog: Boolean
)
