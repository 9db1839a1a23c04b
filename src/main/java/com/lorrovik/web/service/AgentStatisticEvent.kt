/*
 * Holds an immutable description of one statistics event for a book. It carries both the raw
 * reading-session bounds and the part that matched the current time window, along with tags,
 * progress, target status and note-content measures.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentStatisticBookDto

/**
 * AgentStatisticAccumulator.updateLatestEvent compares timePrecision with "exact". Any other value
 * makes the accumulator keep only the local date for the newest event.
 */
data class AgentStatisticEvent(
    val eventId: String,
    val recordId: Long,
    val eventType: String,
    val eventTimeMillis: Long,
    val timePrecision: String,
    val book: AgentStatisticBookDto,
    val bookTags: List<Pair<String, String>>,
    val noteTags: List<Pair<String, String>>,
    /**
     * 原始阅读会话开始时间。
     */
    val startMillis: Long,
    /**
     * 原始阅读会话结束时间。
     */
    val endMillis: Long,
    /**
     * 原始阅读秒数。
     */
    val readingSeconds: Long,
    /**
     * 参与当前时间窗口匹配的阅读会话开始时间。
     */
    val matchedStartMillis: Long,
    /**
     * 参与当前时间窗口匹配的阅读会话结束时间。
     */
    val matchedEndMillis: Long,
    /**
     * 当前时间窗口内实际可统计的阅读秒数。
     */
    val matchedReadingSeconds: Long,
    val position: Double,
    val positionUnit: String,
    val targetStatus: Pair<String, String>?,
    val wordCount: Long?,
    val price: Double?,
    val hasIdea: Boolean,
    val imageCount: Int,
    val contentCharacters: Int,
    val ideaCharacters: Int,
)
