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

}
