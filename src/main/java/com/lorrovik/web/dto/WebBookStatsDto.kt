package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端的书籍统计聚合。
 */
@GsonContract
data class WebBookStatsDto(
    /** 书籍总数。 */
    val total: Int,
    /** reading 状态的书籍数量。 */
    val reading: Int,
    /** want 状态的书籍数量。 */
    val want: Int,
    /** read 状态的书籍数量。 */
    val read: Int,
    /** dropped 状态的书籍数量。 */
    val dropped: Int,
    /** hold 状态的书籍数量。 */
    val hold: Int
)
