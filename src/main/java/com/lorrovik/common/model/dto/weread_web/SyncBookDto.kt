/*
 * Holds one sync payload as nested immutable data classes. The top-level object carries nullable
 * lists of per-book reading progress and of book records, plus three lists whose elements are
 * typed only as Any. Book nests Category, RatingDetail and PaperBook values. BookProgress and Book
 * each carry a bookId string. The classes declare no methods beyond those Kotlin generates.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

/**
 * All five lists are nullable, so null and empty are separate states that callers must handle
 * before iterating.
 */
@GsonContract
data class SyncBookDto(
    val bookProgress: List<BookProgress>?,
    val books: List<Book>?,
    val albums: List<Any>?,
    val emptyInfoIds: List<Any>?,
    val supplyBooks: List<Any>?
) : BaseWereadDto() {
    /**
     * One reading position for a book; progress and the chapter fields are plain Ints with no
     * range checked here.
     */
    data class BookProgress(
        val bookId: String,
        val readUpdateTime: Long,
        val updateTime: Long,
        val synckey: Long,
        val progress: Int,
        val chapterUid: Int,
        val chapterOffset: Int,
        val chapterIdx: Int,
        val appId: String
    )

    /**
     * Only title, author and cover may be null; most flags, such as paid and finished, are Int,
     * while a few, like isTraditionalChinese, are Boolean.
     */
    data class Book(
        val bookId: String,
        val title: String?,
        val author: String?,
        val cover: String?,
        val version: Long,
        val format: String,
        val type: Int,
        val price: Double,
        val originalPrice: Int,
        val soldout: Int,
        val bookStatus: Int,
        val payingStatus: Int,
        val payType: Int,
        val totalWords: Int,
        val centPrice: Int,
        val finished: Int,
        val free: Int,
        val mcardDiscount: Int,
        val ispub: Int,
        val extra_type: Int,
        val lastChapterCreateTime: Long,
        val publishTime: String,
        val category: String,
        val categories: List<Category>,
        val hasLecture: Int,
        val lastChapterIdx: Int,
        val paperBook: PaperBook,
        val copyrightChapterUids: List<Int>,
        val blockSaveImg: Int,
        val language: String,
        val isTraditionalChinese: Boolean,
        val hideUpdateTime: Boolean,
        val isEPUBComics: Int,
        val isVerticalLayout: Int,
        val isShowTTS: Int,
        val webBookControl: Int,
        val selfProduceIncentive: Boolean,
        val isAutoDownload: Int,
        val newRating: Int,
        val newRatingCount: Int,
        val newRatingDetail: RatingDetail,
        val secret: Int,
        val readUpdateTime: Long,
        val finishReading: Int,
        val paid: Int,
        val updateTime: Long
    )

    data class Category(
        val categoryId: Int,
        val subCategoryId: Int,
        val categoryType: Int,
        val title: String
    )

    /**
     * Stored in Book.newRatingDetail, beside the separate newRating and newRatingCount values.
     */
    data class RatingDetail(
        val good: Int,
        val fair: Int,
        val poor: Int,
        val recent: Int,
        val title: String
    )

    data class PaperBook(
        val skuId: String
    )
}
