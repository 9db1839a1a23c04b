package com.lorrovik.data.dao

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.fastRoundToInt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows
import app.model2.ChapterEntity
import app.model2.CollectionEntity
import app.model2.GroupBookEntity
import app.model2.ReadStatusRecord
import app.model2.BookEntity
import com.lorrovik.web.model.agent.AgentReadingPlanDto
import com.lorrovik.web.service.AgentExportRecord
import com.lorrovik.web.service.AgentGatewayService
import com.lorrovik.web.service.AgentMediaHandle
import com.lorrovik.web.service.BookReviewFetcher
import com.lorrovik.web.service.ReviewDeleteHandler
import com.lorrovik.web.service.ReviewUpdateCoroutine
import com.lorrovik.solnoro.ui.chapter.compose.AutoHideVisibilityCoroutine
import pelrebex.WebChapterWithParentResult
import pelrebex.PelreBexReadingPlanRow

// Members of RoomQueryFunction2 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object RoomQueryFunction2Unused {
    fun case8(firstArg: Long, arity: Int, p0: Any): Any? = when (arity) {
        8 -> ReviewDeleteHandler.buildNotFoundException(
            firstArg,
            p0 as Long
        )
        else -> null
    }

    fun case9(firstArg: Long, arity: Int, p0: Any): Any? = when (arity) {
        9 -> BookReviewFetcher.createNotFoundError(firstArg, p0 as Long)
        else -> null
    }

    fun case10(firstArg: Long, arity: Int, p0: Any): Any? = when (arity) {
        10 -> ReviewUpdateCoroutine.update(
            firstArg,
            p0 as Long
        )
        else -> null
    }

    fun case12(firstArg: Long, arity: Int, p0: Any): Any? = when (arity) {
        12 -> AutoHideVisibilityCoroutine.isOutOfRange(firstArg, p0 as Long)
        else -> null
    }

}
