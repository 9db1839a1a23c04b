package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * One related item tied to a book and a category. Only contentBook, createdAt and updatedAt are
 * nullable. The timestamps stay as unparsed strings, and nothing here bounds imageCount.
 */
@GsonContract
data class AgentRelatedItemDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("related_id") val id: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("book_id") val bookId: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("book_title") val bookTitle: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("category_id") val categoryId: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("category_title") val categoryTitle: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("content_type") val contentType: String,
    val title: String,
    val content: String,
    val url: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("content_book") val contentBook: AgentRelatedBookDto?,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("image_count") val imageCount: Int,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("created_at") val createdAt: String?,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("updated_at") val updatedAt: String?,
)
