package com.lorrovik.data.dao

import androidx.compose.ui.semantics.Kkkkkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorrovik.App
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.ReadingOverviewIndexedCount
import com.lorrovik.solnoro.ui.main.fragment.book.InitialContentLoader
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.KeyedTimelineItem
import kotlinx.coroutines.Wwwwwwwwwww_2
import app.model2.ReadStatusEntity
import app.model2.SourceEntity
import app.model2.WidgetConfigEntity
import app.model2.GroupEntity2
import app.model2.ReadTimeRecordEntity
import app.model2.PressEntity
import app.model2.UserEntity
import stats.NoteCreatedDate
import app.upload.CosClient

// Members of RoomQueryFunction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object RoomQueryFunctionUnused {
    fun case22(caseIndex: Int, input: Any?): Any? = when (caseIndex) {
            22 -> return run {
                val config = input as CosConfig
                // The config id is stored in settings before the client is replaced.
                // CosClient.cosConfig is assigned before a new CosClient is built, so the new
                // instance is only created once the config it goes with is in place. This case
                // returns Unit.
                App.getSetting().setCosConfigId(config.id)
                val app = App.getApp()
                CosClient.cosConfig = config
                CosClient.instance = CosClient(app)
            }
            else -> null
    }

    fun case23(caseIndex: Int, input: Any?): Any? = when (caseIndex) {
            23 -> return run {
                // sets a boolean semantics property on the node
                val receiver = input as SemanticsPropertyReceiver
                // This case returns Unit.
                receiver.set(Kkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, true)
            }
            else -> null
    }

    fun case24(caseIndex: Int, input: Any?): Any? = when (caseIndex) {
            24 -> return run {
                // input must be a boxed Long. An Int argument throws here.
                InitialContentLoader.load(input as Long)
            }
            else -> null
    }

    fun caseElse(caseIndex: Int, input: Any?): Any? = when (caseIndex) {
            else -> return run {
                // This safe cast returns null for any argument of another type, and for null,
                // instead of throwing. Every caseIndex outside 0..28 lands here.
                input as? Wwwwwwwwwww_2
            }
    }

}
