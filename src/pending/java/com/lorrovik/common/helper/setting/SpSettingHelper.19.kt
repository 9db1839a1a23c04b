package com.lorrovik.common.helper.setting

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import util.SqlWithArgs

// Setters that write values into the shared preferences and, where a LiveData exists, post the new value to it.
class SpSettingHelper(app: Application) {
    /**
     * Setters that use commit() write to disk synchronously on the calling thread and ignore the
     * returned Boolean. Setters that use apply() update memory at once and write to disk in the
     * background.
     */
    private val sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun setSiliconFlowAPIKey(apiKey: String) {
        sp.edit().apply {
            putString("siliconFlowAPIKey", apiKey)
        }.commit()
    }

    fun setSiliconFlowModel(model: String) {
        sp.edit().apply {
            putString("siliconFlowLLMModel", model)
        }.commit()
    }

    fun setSkipCoverMigration(isSkip: Boolean) {
        sp.edit().apply {
            putBoolean("skip_cover_migration", isSkip)
        }.apply()
    }

    fun setSupportShowCount(supportShowCount: Int) {
        sp.edit().apply {
            putInt("supportShowCount", supportShowCount)
        }.commit()
    }

    fun setSearchZongHengBookPageCount(pageCount: Int) {
        sp.edit().apply {
            putInt("searchZongHengBookPageCount", pageCount)
        }.commit()
    }

    fun setShowReadTimingUsageTips(showTips: Boolean) {
        sp.edit().apply {
            putBoolean("readTimingUsageTips", showTips)
        }.apply()
    }

    fun setUsageDayCount(usageDayCount: Int) {
        sp.edit().apply {
            putInt("usageDayCount", usageDayCount)
        }.commit()
    }

    fun setShowRemindBooxImportTip(remindBooxImportTip: Boolean) {
        sp.edit().apply {
            putBoolean("remindBooxImportTip", remindBooxImportTip)
        }.apply()
    }

    fun setShowRemindDangDangImportTip(remindDangDangImportTip: Boolean) {
        sp.edit().apply {
            putBoolean("remindDangDangImportTip", remindDangDangImportTip)
        }.apply()
    }

    fun setShowWeReadImportUsageTips(showTips: Boolean) {
        sp.edit().apply {
            putBoolean("weReadImportUsageTips", showTips)
        }.apply()
    }

    fun setSiYuanIpAddress(ip: String) {
        sp.edit().apply {
            putString("siYuanIpAddress", ip)
            // postValue hands the value to the main thread later. Observers may therefore run
            // after this method returns, and if it is called off the main thread, possibly before
            // the commit finishes.
            siYuanIpLiveData.postValue(ip)
        }.commit()
    }

    fun setSiYuanApiToken(token: String) {
        sp.edit().apply {
            putString("siYuanApiToken", token)
            siYuanApiLiveData.postValue(token)
        }.commit()
    }

    fun setSiYuanPortAddress(port: String) {
        sp.edit().apply {
            putString("siYuanPort", port)
            siYuanPortLiveData.postValue(port)
        }.commit()
    }

    fun setSilentExcerptTargetBook(bookId: Long) {
        sp.edit().apply {
            putLong("silentExcerptTargetBook", bookId)
        }.commit()
    }

    fun setSilentExcerptTargetChapter(chapterId: Long) {
        sp.edit().apply {
            putLong("silentExcerptTargetChapter", chapterId)
        }.commit()
    }

    fun setWeReadImportFullChapter(isFullChapter: Boolean) {
        sp.edit().apply {
            putBoolean("weReadImportFullChapter", isFullChapter)
        }.apply()
    }

    fun setWeReadImportReadTime(isReadTime: Boolean) {
        sp.edit().apply {
            putBoolean("weReadImportReadTime", isReadTime)
        }.apply()
    }

    fun setWeReadImportRecentBookCount(count: Int) {
        sp.edit().apply {
            // The order of these two lines doesn't matter for storage, since nothing is written
            // until commit().
            weReadImportRecentBookCountLiveData.postValue(count)
            putInt("weReadImportRecentBookCount", count)
        }.commit()
    }

    fun setWeReadOnlyImportBooksWithNotes(onlyImportBooksWithNotes: Boolean) {
        sp.edit().apply {
            putBoolean("weReadOnlyImportBooksWithNotes", onlyImportBooksWithNotes)
        }.commit()
    }

    fun setWeReadCookie(cookie: String) {
        sp.edit().apply {
            putString("wereadCookie", cookie)
        }.commit()
    }

    fun setWeReadUserId(userId: String) {
        sp.edit().apply {
            putString("wereadUserId", userId)
        }.commit()
    }

    fun setSubjectName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_subject", name)
        }.apply()
    }

    fun setStyleName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_style", name)
        }.apply()
    }

    fun setTypefaceName(name: String) {
        sp.edit().apply {
            putString("key_share_card_latest_selected_typeface", name)
        }.apply()
    }

    fun setSubBookDisplaySetting(bookShelfId: Int, setting: BookShelfDisplaySetting) {
        // A new Gson is created on every call, with no shared configuration. Any type adapters
        // that the reader needs would have to match this default instance.
        val gson = Gson()
        val json = gson.toJson(setting)
        sp.edit().apply {
            // Each shelf gets its own key, so shelf 5 is stored under
            // "subBookShelfDisplaySetting(5)". A reader must build the key the same way and parse
            // it with Gson into BookShelfDisplaySetting.
            putString("subBookShelfDisplaySetting($bookShelfId)", json)
        }.commit()
    }

    // ====================== 书摘展示相关 ==
    fun setTextInListShowLineCount(textInListShowLineCount: Int) {
        sp.edit().apply {
            putInt("text_in_list_show_line_count", textInListShowLineCount)
            textInListShowLineCountLiveData.postValue(textInListShowLineCount)
        }.commit()
    }


    // ====================== 时间线展示设置相关 ==
    fun setTimelineDataCategory(timeLineDataType: Int) {
        sp.edit().apply {
            putInt("timelineDataCategory", timeLineDataType)
        }.apply()
    }

    fun setTimeLineDataShowRange(dataShowRangeId: Int) {
        sp.edit().apply {
            putInt("timelineDataShowRange", dataShowRangeId)
        }.apply()
        // Ids 0 to 3 get a fixed label. Any other id keeps its own number, paired with the label
        // "全部", so observers still receive the id that was stored.
        val rangeLabel = when (dataShowRangeId) {
            0 -> SqlWithArgs(0, "当天")
            1 -> SqlWithArgs(1, "过去一个月")
            2 -> SqlWithArgs(2, "过去半年")
            3 -> SqlWithArgs(3, "过去一年")
            else -> SqlWithArgs(dataShowRangeId, "全部")
        }
        // This is posted after apply() has already updated the in-memory preferences. A read from
        // sp inside an observer therefore sees the new range.
        timelineDataShowRangeLiveData.postValue(rangeLabel)
    }

    fun setTimelineCategorySignStyle(signStyle: Int) {
        sp.edit().apply {
            putInt("timelineCategorySignStyle", signStyle)
            timelineCategorySignStyleLiveData.postValue(signStyle)
        }.apply()
    }

    fun setTagNoteListSortRule(sortRule: Int) {
        sp.edit().apply {
            putInt("tagNoteListSortRule", sortRule)
        }.apply()
    }


    fun setTimingWay(way: Int) {
        sp.edit().apply {
            timingWayLiveData.postValue(way)
            putInt("timingWay", way)
        }.apply()
    }

    fun setTimingClickBookTooltipShowState(clickBookTooltipShowState: Boolean) {
        sp.edit().apply {
            // The key string must stay exactly as it is. Changing it would leave previously stored
            // values unread.
            putBoolean("timingClickBookTooltopShowState", clickBookTooltipShowState)
        }.apply()
    }

    fun setSend2FlomoTooltipShowState(send2FlomoTooltipShowState: Boolean) {
        sp.edit().apply {
            putBoolean("send2FlomoTooltipShowState", send2FlomoTooltipShowState)
        }.apply()
    }

    fun setUserId(userId: Long) {
        sp.edit().apply {
            putLong("user_id", userId)
        }.apply()
    }


    fun setTimingBackground(imageUrl: String) {
        sp.edit().apply {
            putString("timingBackgroundImage", imageUrl)
            // A blank URL is posted as true, meaning the background follows white noise. Only the
            // image URL is stored here; "timingBgFollowWhiteNoise" is left unchanged.
            timingBgIsFollowWhiteNoiseLiveData.postValue(imageUrl.isBlank())
        }.apply()
    }

    fun setTimingBgFollowWhiteNoise(isFollow: Boolean) {
        sp.edit().apply {
            putBoolean("timingBgFollowWhiteNoise", isFollow)
            timingBgIsFollowWhiteNoiseLiveData.postValue(isFollow)
        }.apply()
    }

    fun setWebChartConfig(config: String) {
        sp.edit().apply {
            putString("web_chart_config", config)
        }.commit()
    }

    fun setWebNoteImageWallColumns(columns: Any) {
        // Numeric values are clamped to 2..8; anything else falls back to "auto"
        val normalizedColumns = when (columns) {
            is Number -> columns.toInt().coerceIn(2, 8).toString()
            is String -> columns.takeUnless { it == "auto" }?.toIntOrNull()?.coerceIn(2, 8)?.toString() ?: "auto"
            else -> "auto"
        }
        // Example values after normalizing: 10 becomes "8", 3.7 becomes "3" because toInt()
        // truncates, "1" becomes "2", and "x" becomes "auto".
        sp.edit().apply {
            putString("web_note_image_wall_columns", normalizedColumns)
        }.commit()
    }

    fun setWebHeatmapFilterType(type: String) {
        sp.edit().apply {
            putString("web_heatmap_filter_type", type)
        }.commit()
    }

    fun setWeReadCookieLastRefreshTimeMillis(timeMillis: Long) {
        sp.edit().apply {
            putLong("wereadCookieLastRefreshTimeMillis", timeMillis)
        }.commit()
    }
}
