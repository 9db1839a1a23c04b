package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 日历中的单本书摘要。
 */
@GsonContract
data class WebCalendarBookDto(
    /** 书籍 id。 */
    val id: Long,
    /** 书名。 */
    val name: String,
    /** 封面视图，可为空。 */
    val coverView: WebBookCoverViewDto?,
    /** 作者，可为空。 */
    val author: String?,
    /** 是否为延续项。 */
    val isContinuation: Boolean
)
