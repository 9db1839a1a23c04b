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

// Members of RepositoryLambdaDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object RepositoryLambdaDispatcherUnused {
    fun case0(index: Int, p1: Any?): Any? = when (index) {
            0 -> (p1 as ReadStatusRecord).status == 3
            else -> null
    }

    fun case1(index: Int, p1: Any?): Any? = when (index) {
            1 -> (p1 as ReadStatusRecord).statusName
            else -> null
    }

    fun case2(index: Int, p1: Any?): Any? = when (index) {
            2 -> ReadingDurationFilters.isDurationPositive(p1 as ReadingDuration)
            else -> null
    }

    fun case3(index: Int, p1: Any?): Any? = when (index) {
            3 -> ListWrapper.wrap(ItemVoMapper.toVoList(p1 as List<TagEntity>).toMutableList())
            else -> null
    }

    fun case6(index: Int, p1: Any?): Any? = when (index) {
            6 -> ListWrapper.wrap(ItemVoMapper.toVoList(p1 as List<TagEntity>))
            else -> null
    }

    fun case7(index: Int, p1: Any?): Any? = when (index) {
            7 -> ReconcileUnfinishedRecords.getSortTime(p1 as PlaybackMetrics)
            else -> null
    }

    fun case9(index: Int, p1: Any?): Any? = when (index) {
            9 -> (p1 as TextFields).id
            else -> null
    }

    fun case10(index: Int, p1: Any?): Any? = when (index) {
            10 -> DateParseUtils.parseToMillis((p1 as TextFields).pubDate)
            else -> null
    }

    fun case11(index: Int, p1: Any?): Any? = when (index) {
            11 -> (p1 as TextFields).name
            else -> null
    }

    fun case12(index: Int, p1: Any?): Any? = when (index) {
            12 -> (p1 as TextFields).order
            else -> null
    }

    fun case13(index: Int, p1: Any?): Any? = when (index) {
            13 -> (p1 as TextFields).latestReadAt.toLong()
            else -> null
    }

    fun case14(index: Int, p1: Any?): Any? = when (index) {
            14 -> (p1 as TextFields).bookId
            else -> null
    }

    fun case15(index: Int, p1: Any?): Any? = when (index) {
            15 -> (p1 as TextFields).latestReadAt.toLong()
            else -> null
    }

    fun case17(index: Int, p1: Any?): Any? = when (index) {
            17 -> (p1 as TextFields).type
            else -> null
    }

    fun case19(index: Int, p1: Any?): Any? = when (index) {
            19 -> BookCountRepository.readingProgress(p1 as TextFields)
            else -> null
    }

    fun case20(index: Int, p1: Any?): Any? = when (index) {
            20 -> (p1 as TextFields).color
            else -> null
    }

    fun case21(index: Int, p1: Any?): Any? = when (index) {
            21 -> (p1 as TextFields).timestamp.toLong()
            else -> null
    }

    fun case25(index: Int, p1: Any?): Any? = when (index) {
            25 -> (p1 as PelreBexTagRow).tagName
            else -> null
    }

    fun case27(index: Int, p1: Any?): Any? = when (index) {
            27 -> AgentNotesBookDto(
                (p1 as PelreBexBookRow).bookId.toString(),
                p1.bookName,
                p1.author,
                p1.noteCount,
                p1.reviewCount,
            )
            else -> null
    }

}
