package com.lorrovik.common.model.dto.weread

/**
 * 微信读书-书籍详情
 */
data class WeReadBookReadInfoDto(
    val bookInfo: BookInfo,
    val canCancelReadstatus: Int,
    val continueBeginDate: Int,
    val continueEndDate: Int,
    val continueReadDays: Int,
    val deepestNightReadTime: Int,
    val finishedBookCount: Int,
    val markedStatus: Int,
    val readDetail: ReadDetail?,
    val readingBookCount: Int,
    val readingBookDate: Int,
    val readingBookIndex: Int,
    val readingProgress: Int,
    val readingReviewId: String,
    val readingTime: Int,
    val recordReadingTime: Int,
    val showDetail: Int,
    val showSummary: Int,
    val totalReadDay: Int,
)
