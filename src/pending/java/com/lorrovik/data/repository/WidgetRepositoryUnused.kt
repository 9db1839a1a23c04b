package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.WidgetConfig
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.PageResult2
import com.google.gson.Gson
import app.model2.DownloadState
import io.reactivex.schedulers.Schedulers

// Members of WidgetRepository that nothing in the component calls; they name DAO members and rows (TagEntity,
// DownloadState) that match no table and stay out of the build.
internal object WidgetRepositoryUnused {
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


    suspend fun removeTagsByIds(ids: IntArray) {
        withContext(Dispatchers.IO) {
            tagDao.removeByIds(ids)
        }
    }


    suspend fun replaceTags(tags: ArrayList<TagEntity>) {
        withContext(Dispatchers.IO) {
            tagDao.replaceTags(tags)
        }
    }


    suspend fun loadWidgetConfigs() = tagDao.getWidgetTagList()

}
