package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.PageResult2
import com.google.gson.Gson
import app.model2.DownloadState
import io.reactivex.schedulers.Schedulers
import app.core.common.data.exception.WidgetConfigNotFoundException
import textutil.DocumentUtils
import app.core.common.data.model.NoteWidgetConfig
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig

open class WidgetRepository(app: App = App.instance) : DatabaseHolder(app) {

    val tagDao = (database as NoteDatabase).collectionDao2()

    /** The ids of the heat chart widgets placed on the home screen (the start-up widget refresh). */
    fun loadAllWidgetIds(): List<Int> = AppWidgetManager.getInstance(app)
        .getAppWidgetIds(ComponentName(app, HeatChartAppWidget::class.java)).toList()


    suspend fun reorderTags(tagIds: IntArray) {
        withContext(Dispatchers.IO) {
            // Widget records are cleared first, in the same IO block, so reorderTags writes onto a
            // table with no leftover widget records.
            tagDao.clearAllWidgetRecord()
            tagDao.reorderTags(tagIds)
        }
    }


    /**
     * The stored config of the placed widget [widgetId] (the widget updates): read on the IO
     * dispatcher; a widget with no stored config throws WidgetConfigNotFoundException.
     */
    suspend fun getWidgetConfig(widgetId: Int): WidgetConfig = withContext(Dispatchers.IO) {
        queryWidgetConfig(widgetId) ?: throw WidgetConfigNotFoundException()
    }

    /** The stored config of the placed widget [widgetId], or null; runs on the caller's thread. */
    fun queryWidgetConfig(widgetId: Int): WidgetConfig? =
        tagDao.queryByWidgetId(widgetId)?.let { DocumentUtils.toWidgetConfig(it) }

    /** A removed widget's config goes with it (the widgets' onDeleted); runs on the caller's thread. */
    fun refreshWidget(widgetId: Int) {
        tagDao.deleteByWidgetId(widgetId)
    }

    /**
     * Stores the widget settings screen's config for its save chain, which calls this on the main
     * thread: [insertOrUpdateWidgetConfig] does the work on the IO dispatcher while the caller
     * waits; the config's id is returned.
     */
    fun syncWidgetState(widgetConfig: WidgetConfig): Long {
        runBlocking { insertOrUpdateWidgetConfig(widgetConfig) }
        return widgetConfig.id
    }

    /** Stores the config: a new one (id 0) is inserted and gets its id, a stored one is updated. */
    suspend fun insertOrUpdateWidgetConfig(widgetConfig: WidgetConfig) {
        withContext(Dispatchers.IO) {
            if (widgetConfig.id == 0L) {
                widgetConfig.id = WidgetConfigInsertContinuation(this@WidgetRepository, widgetConfig).invoke()
            } else {
                tagDao.update(PageResult2(0, 20).buildQuery(widgetConfig))
            }
        }
    }


    // The note widget list (NoteWidgetListActivity): each step emits once, on the main thread.

    /** Whether any of the placed note widgets [appWidgetIds] has a stored config. */
    fun checkWidgetsExist(appWidgetIds: IntArray): Maybe<Boolean> = onMain {
        appWidgetIds.any { tagDao.queryByWidgetId(it) != null }
    }

    /** Whether any of the placed unprotected note widgets [appWidgetIds] has a stored config. */
    fun queryWidgetConfigs(appWidgetIds: IntArray): Maybe<Boolean> = checkWidgetsExist(appWidgetIds)

    /** The stored configs of the placed note widgets (type 0), each with its first book and the note it shows. */
    fun queryAllWidgetConfigs(): Maybe<List<NoteWidgetConfig>> = onMain {
        @Suppress("UNCHECKED_CAST")
        val rows = androidx.room.util.performBlocking(database, true, false, com.lorrovik.data.dao.RoomQueryFunction(18))
            as List<app.model2.WidgetConfigEntity>
        val books = BookRepository2(app)
        rows.filter { it.type == 0 && it.widgetId != 0 }.map { row ->
            val stored = DocumentUtils.toWidgetConfig(row) as RecordFilterConfig
            NoteWidgetConfig().apply {
                id = stored.id
                widgetId = stored.widgetId
                themeId = stored.themeId
                patternId = stored.patternId
                fontSize = stored.fontSize
                isProtected = stored.isProtected
                bookIds = stored.bookIds
                book = stored.bookIds.firstOrNull()?.let { bookId ->
                    books.bookDao.getBookById(bookId)?.let { yb.BookMapper.toDomain(it) }
                }
                note = (widget.RemoteListFactory.noteLists[row.widgetId] as? List<*>)?.firstOrNull() as? Note
            }
        }
    }

    private fun <T : Any> onMain(work: () -> T): Maybe<T> = Maybe.fromCallable(work)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
