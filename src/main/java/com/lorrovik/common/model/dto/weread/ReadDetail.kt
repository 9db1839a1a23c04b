package com.lorrovik.common.model.dto.weread

/**
 * @desc : 阅读详情
 */
data class ReadDetail(
    val avgReadingTime: Int,
    val beginReadingDate: Int,
    val continueBeginDate: Int,
    val continueEndDate: Int,
    val continueReadDays: Int,
    val data: List<WeReadBookReadInfo>?,
    val deepestNightReadDate: Int,
    val lastReadingDate: Int,
    val longestReadingDate: Int,
    val longestReadingTime: Int,
    val totalReadDay: Int,
    val totalReadingTime: Int
)
