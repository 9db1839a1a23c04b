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
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.PageResult2
import com.google.gson.Gson
import app.model2.DownloadState
import io.reactivex.schedulers.Schedulers

class WidgetRepository(app: App = App.instance) : DatabaseHolder(app) {

    val tagDao = (database as NoteDatabase).collectionDao()

    suspend fun loadWidgetConfigs() = tagDao.getWidgetTagList()

    /** The ids of the heat chart widgets placed on the home screen (the start-up widget refresh). */
    fun loadAllWidgetIds(): List<Int> = AppWidgetManager.getInstance(app)
        .getAppWidgetIds(ComponentName(app, HeatChartAppWidget::class.java)).toList()

    suspend fun replaceTags(tags: ArrayList<TagEntity>) {
        withContext(Dispatchers.IO) {
            tagDao.replaceTags(tags)
        }
    }

    suspend fun removeTagsByIds(ids: IntArray) {
        withContext(Dispatchers.IO) {
            tagDao.removeByIds(ids)
        }
    }

    /**
     * Removes states with pageNumber and pageSize both 0 whose volumeMax is absent from ids, so an
     * empty ids removes all of them. This runs on the caller's thread, unlike the suspend
     * functions.
     */
    fun deleteTagsNotInList(ids: IntArray) {
        val list: List<DownloadState> = tagDao.getAllStates()
        for (item in list) {
            if (item.pageNumber == 0 && item.pageSize == 0 && ids.indexOf(item.volumeMax) == -1) {
                tagDao.removeById(tagId = item.volumeMax)
            }
        }
    }


    suspend fun reorderTags(tagIds: IntArray) {
        withContext(Dispatchers.IO) {
            // Widget records are cleared first, in the same IO block, so reorderTags writes onto a
            // table with no leftover widget records.
            tagDao.clearAllWidgetRecord()
            tagDao.reorderTags(tagIds)
        }
    }


    /**
     * Matches pageNumber 1 whatever the pageSize, unlike deleteTagsNotInList.
     */
    fun deleteMainTagsNotInList(ids: IntArray) {
        val list: List<DownloadState> = tagDao.getAllStates()
        for (item in list) {
            if (item.pageNumber == 1 && ids.indexOf(item.volumeMax) == -1) {
                tagDao.removeById(tagId = item.volumeMax)
            }
        }
    }

    suspend fun reorderTagsForMain(tagIds: IntArray) {
        withContext(Dispatchers.IO) {
            // Main records are cleared before the new order is written.
            tagDao.clearAllTagMainRecord()
            tagDao.reorderTagsForMain(tagIds)
        }
    }

    fun loadWidgetTags(widgetConfig: WidgetConfig): Maybe<List<TagEntity>> {
        // The query runs on the io scheduler, and results arrive on the main thread.
        return tagDao.loadWidgetTags(
            PageResult2(20, Gson()).toEntity(widgetConfig)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
