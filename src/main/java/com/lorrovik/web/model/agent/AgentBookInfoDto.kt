/*
 * Describes one book as exchanged in JSON through Gson, where @SerializedName maps snake_case keys
 * onto Kotlin properties and unannotated properties such as author, isbn and score keep their own
 * names as keys. Besides catalogue fields it carries reading state, purchase details, tag, group
 * and booklist memberships, per-book counts and total reading time in seconds.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property name beyond case: "book_id" fills id, "title" fills name and
 * "publisher" fills press. Only word count, the purchase fields and the timestamps are nullable;
 * the null default on purchaseCurrency applies when Kotlin code leaves it out of a constructor
 * call.
 */
@GsonContract
data class AgentBookInfoDto(
    @SerializedName("book_id") val id: String,
    @SerializedName("title") val name: String,
    val author: String,
    @SerializedName("author_intro") val authorIntro: String,
    val translator: String,
    val isbn: String,
    @SerializedName("publisher") val press: String,
    @SerializedName("publication_date") val publicationDate: String,
    val summary: String,
    @SerializedName("book_type") val bookType: String,
    @SerializedName("source_id") val sourceId: String,
    @SerializedName("source_name") val sourceName: String,
    @SerializedName("read_status") val readStatus: String,
    @SerializedName("read_status_display") val readStatusDisplay: String,
    val score: Int,
    @SerializedName("word_count") val wordCount: Long?,
    @SerializedName("purchase_date") val purchaseDate: String?,
    @SerializedName("purchase_price") val purchasePrice: Double?,
    @SerializedName("purchase_currency") val purchaseCurrency: String? = null,
    val tags: List<AgentTagDto>,
    val groups: List<AgentNamedResourceDto>,
    val booklists: List<AgentBooklistMembershipDto>,
    @SerializedName("note_count") val noteCount: Int,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("related_count") val relatedCount: Int,
    @SerializedName("check_in_count") val checkInCount: Int,
    @SerializedName("chapter_count") val chapterCount: Int,
    @SerializedName("lifetime_reading_seconds") val lifetimeReadingSeconds: Long,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
