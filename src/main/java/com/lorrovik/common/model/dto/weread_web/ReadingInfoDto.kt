/*
 * Holds one reading-status response as a Gson-mapped data class built on BaseWereadDto. Only
 * bookInfo, readDetail and finishedDate are declared nullable, so those are the fields callers
 * must null-check before using them.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ReadingInfoDto(
    val bookInfo: BookInfo?,
    val canCancelReadstatus: Int,
    val continueBeginDate: Int,
    val continueEndDate: Int,
    val continueReadDays: Int,
    val deepestNightReadTime: Int,
    val finishedDate: Long?,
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
    val totalReadDay: Int
) : BaseWereadDto()
