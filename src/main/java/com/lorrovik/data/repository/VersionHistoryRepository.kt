package com.lorrovik.data.repository

import android.content.Context
import androidx.fragment.app.FragmentActivity
import common.model.vo.AppVersion

/**
 * The app's version history for the update history sheet, newest first: the releases and notes of
 * ChapterUtils.buildVersionHistory. versionHistoryList holds the list last built.
 */
object VersionHistoryRepository {
    var versionHistoryList: List<AppVersion> = emptyList()
        private set

    /** context is the sheet's host activity. */
    fun getVersionHistory(context: Context?): List<AppVersion> {
        versionHistoryList = ChapterUtils.buildVersionHistory(context as FragmentActivity)
            .map { AppVersion(it.versionName, it.updateContent, it.updateDate) }
        return versionHistoryList
    }
}
