package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * One review of a book. Only the two timestamps may be null, and they stay as unparsed strings.
 */
@GsonContract
data class AgentReviewDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("review_id") val id: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("book_id") val bookId: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("book_title") val bookName: String,
    val title: String,
    val content: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("image_count") val imageCount: Int,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("created_at") val createdAt: String?,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("updated_at") val updatedAt: String?,
)
