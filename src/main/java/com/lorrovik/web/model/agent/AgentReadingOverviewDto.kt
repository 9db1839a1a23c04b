package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Agent 读书概览统计视图。
 *
 * @param dateFrom 统计开始日期，可为 `null`。
 * @param dateTo 统计结束日期，可为 `null`。
 * @param timezone 统计时区。
 * @param bookCount 书籍数量。
 * @param bookCountsByStatus 按读书状态统计的书籍数量。
 * @param noteCount 书摘数量。
 * @param ideaCount 我的想法数量。
 * @param reviewCount 短评数量。
 * @param relatedCount 相关内容数量。
 * @param checkInCount 阅读打卡数量。
 * @param readingSeconds 阅读时长秒数。
 * @param readingDays 阅读天数。
 * @param finishedBookCount 完成书籍数量。
 * @param latestReadDate 最近阅读日期。
 * @param latestReadAt 最近阅读时间。
 * @param latestReadPrecision [latestReadAt] 的精度。
 * @param dataQuality feed 数据质量摘要。
 */
@GsonContract
data class AgentReadingOverviewDto(
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("date_to") val dateTo: String?,
    val timezone: String,
    @SerializedName("book_count") val bookCount: Int,
    @SerializedName("book_counts_by_status") val bookCountsByStatus: Map<String, Int>,
    @SerializedName("note_count") val noteCount: Int,
    @SerializedName("idea_count") val ideaCount: Int,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("related_count") val relatedCount: Int,
    @SerializedName("check_in_count") val checkInCount: Int,
    @SerializedName("reading_seconds") val readingSeconds: Long,
    @SerializedName("reading_days") val readingDays: Int,
    @SerializedName("finished_book_count") val finishedBookCount: Int,
    @SerializedName("latest_read_date") val latestReadDate: String?,
    @SerializedName("latest_read_at") val latestReadAt: String?,
    @SerializedName("latest_read_precision") val latestReadPrecision: String?,
    @SerializedName("data_quality") val dataQuality: AgentStatisticDataQualityDto,
)
