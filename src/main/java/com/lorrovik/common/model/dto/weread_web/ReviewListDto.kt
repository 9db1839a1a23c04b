/*
 * Describes a review list response as nested immutable data classes: each wrapper pairs a review
 * id with a review, which embeds its book and author, and the author embeds a medal record.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

/**
 * Only reviews is nullable, so callers should treat null like an empty list; the other four lists
 * hold untyped elements.
 */
@GsonContract
data class ReviewListDto(
    val synckey: Long,
    val totalCount: Int,
    val reviews: List<ReviewWrapper>?,
    val removed: List<Any>,
    val atUsers: List<Any>,
    val refUsers: List<Any>,
    val columns: List<Any>,
    val hasMore: Int
) : BaseWereadDto() {
    /**
     * The review id appears here and again inside Review; nothing checks that the two match.
     */
    data class ReviewWrapper(
        val reviewId: String,
        val review: Review
    )

    /**
     * Only chapterUid, content, abstract, range and createTime may be null.
     */
    data class Review(
        val type: Int,
        val bookId: String,
        val chapterUid: Int?,
        val content: String?,
        val bookVersion: Int,
        val abstract: String?,
        val range: String?,
        val reviewId: String,
        val userVid: Long,
        val topics: List<Any>,
        val createTime: Long?,
        val isLike: Int,
        val isReposted: Int,
        val book: Book,
        val chapterIdx: Int,
        val chapterTitle: String,
        val author: Author
    )

    data class Book(
        val bookId: String,
        val format: String,
        val version: Long,
        val soldout: Int,
        val bookStatus: Int,
        val type: Int,
        val cover: String,
        val title: String,
        val author: String,
        val translator: String,
        val payType: Int
    )

    /**
     * The relationship flags are Int, while isDeepV is a Boolean.
     */
    data class Author(
        val userVid: Long,
        val name: String,
        val avatar: String,
        val isFollowing: Int,
        val isFollower: Int,
        val isBlacking: Int,
        val isBlackBy: Int,
        val isHide: Int,
        val isV: Int,
        val roleTags: List<Any>,
        val followPromote: String,
        val isDeepV: Boolean,
        val deepVTitle: String,
        val signature: String,
        val medalInfo: MedalInfo
    )

    data class MedalInfo(
        val id: String,
        val desc: String,
        val title: String,
        val levelIndex: Int
    )
}
