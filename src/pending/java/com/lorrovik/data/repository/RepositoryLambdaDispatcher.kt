package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.DateParseUtils
import com.lorrovik.web.model.agent.AgentNotesBookDto
import com.lorrovik.web.model.agent.AgentRelatedCategoryDto
import com.lorrovik.web.model.agent.AgentReviewDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.NoteQueryRepository
import app.error2.CodedException40002
import app.mapper.ItemVoMapper
import app.model2.PlaybackMetrics
import app.model2.ReadStatusRecord
import app.model2.TagEntity
import app.model2.TextFields
import reading.ReadingDuration
import util.ListWrapper
import pelrebex.PelreBexBookRow
import pelrebex.PelreBexRelatedCategoryRow
import pelrebex.PelreBexReviewRow
import pelrebex.PelreBexTagRow
import java.time.Instant

// Single function type that runs one of several mapping lambdas, chosen by [index].

class RepositoryLambdaDispatcher(val index: Int) : (Any?) -> Any? {
    /**
     * Each index expects one input type; passing any other type throws ClassCastException. Indexes
     * outside 0..28 fall through to the related-category mapping.
     */
    override fun invoke(p1: Any?): Any? {
        // Covers the unchecked List casts in indexes 3, 5 and 6.
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> (p1 as ReadStatusRecord).status == 3
            1 -> (p1 as ReadStatusRecord).statusName
            2 -> ReadingDurationFilters.isDurationPositive(p1 as ReadingDuration)
            3 -> ListWrapper.wrap(kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(ItemVoMapper.toVoList(p1 as List<TagEntity>)))
            4 -> (p1 as TagEntity).let { entity ->
                Tag().apply {
                    id = entity.id
                    // A null name is treated as an empty string.
                    name = (entity.name ?: "").trim().toString()
                    order = entity.order
                    color = entity.color
                    type = entity.type
                    updatedDateTime = entity.updatedDateTime
                    createdDateTime = entity.createdDateTime
                }
            }
            5 -> ItemVoMapper.toVoList(p1 as List<TagEntity>)
            6 -> ListWrapper.wrap(ItemVoMapper.toVoList(p1 as List<TagEntity>))
            7 -> ReconcileUnfinishedRecords.getSortTime(p1 as PlaybackMetrics)
            // Adding 256 keeps a leading zero before the first digit is dropped: -1 gives 511,
            // "1ff", then "ff"; 10 gives 266, "10a", then "0a".
            8 -> (((p1 as Byte).toInt() and 0xff) + 256).toString(16).substring(1)
            9 -> (p1 as TextFields).id
            10 -> DateParseUtils.parseToMillis((p1 as TextFields).pubDate)
            11 -> (p1 as TextFields).name
            12 -> (p1 as TextFields).order
            13 -> (p1 as TextFields).latestReadAt.toLong()
            14 -> (p1 as TextFields).bookId
            15 -> (p1 as TextFields).latestReadAt.toLong()
            // The cast only checks the input type; the result is always "?".
            16 -> {
                p1 as Long
                "?"
            }
            17 -> (p1 as TextFields).type
            18 -> (p1 as TextFields).updatedDate
            19 -> BookCountRepository.readingProgress(p1 as TextFields)
            20 -> (p1 as TextFields).color
            21 -> (p1 as TextFields).timestamp.toLong()
            22 -> {
                p1 as Long
                // Touches the repository object so that it is initialised.
                NoteQueryRepository
                "?"
            }
            // The exception is returned, not thrown; the caller decides whether to throw it.
            23 -> CodedException40002("书籍不存在: " + p1 as Long)
            // A negative byte is formatted as its unsigned value, so -1 gives "ff", matching index
            // 8.
            24 -> "%02x".format(p1 as Byte)
            25 -> (p1 as PelreBexTagRow).tagName
            // Dates of zero or less become null; others become UTC ISO-8601 strings.
            26 -> AgentReviewDto(
                (p1 as PelreBexReviewRow).id.toString(),
                p1.bookId.toString(),
                p1.bookName,
                p1.title,
                p1.content,
                p1.imageCount,
                p1.updatedDate.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it).toString() },
                p1.createdDate.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it).toString() },
            )
            27 -> AgentNotesBookDto(
                (p1 as PelreBexBookRow).bookId.toString(),
                p1.bookName,
                p1.author,
                p1.noteCount,
                p1.reviewCount,
            )
            28 -> "%02x".format(p1 as Byte)
            else -> AgentRelatedCategoryDto(
                (p1 as PelreBexRelatedCategoryRow).id.toString(),
                p1.bookId.toString(),
                p1.title,
                p1.hidden == 1,
                p1.itemCount,
            )
        }
    }
}
