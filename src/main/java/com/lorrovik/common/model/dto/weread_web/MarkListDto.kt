/*
 * Models a mark-list response with a sync key, the bookmarks that were updated, removed entries of
 * untyped shape, the book's chapters and its book info. Bookmark and Chapter both carry bookId and
 * chapterUid, and `updated` may be null, so callers must handle a missing list separately from an
 * empty one.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class MarkListDto(
    val synckey: Long,
    val updated: List<Bookmark>?,
    val removed: List<Any>,
    val chapters: List<Chapter>,
    val book: BookInfo
) : BaseWereadDto() {

    /**
     * 章节信息
     */
    data class Chapter(
        val bookId: String,
        val chapterUid: Int,
        val chapterIdx: Int,
        val title: String
    )


    /**
     * 封面信息
     */
    data class CoverBoxInfo(
        val blurhash: String,
        val colors: List<Color>,
        val dominate_color: DominateColor,
        val custom_cover: String,
        val custom_rec_cover: String
    )

    /**
     * Key and hex pair, held in the `colors` list of CoverBoxInfo.
     */
    data class Color(
        val key: String,
        val hex: String
    )

    /**
     * The type does not fix how many values `hsv` holds, so check its size before indexing into
     * it.
     */
    data class DominateColor(
        val hex: String,
        val hsv: List<Double>
    )


    /**
     * 笔记
     */
    data class Bookmark(
        /**
         * 书籍id
         */
        val bookId: String,
        /**
         * 章节UID
         */
        val chapterUid: Int?,

        val bookVersion: Long,
        /**
         * 笔记类型
         */
        val type: Int,
        /**
         * 划线样式
         */
        val style: Int,

        /**
         * 元素范围
         */
        val range: String?,
        /**
         * 标注的原文
         */
        val markText: String?,
        /**
         * 创建时间
         */
        val createTime: Long?,
        /**
         * 本笔记的唯一标志
         */
        val bookmarkId: String
    )
}
