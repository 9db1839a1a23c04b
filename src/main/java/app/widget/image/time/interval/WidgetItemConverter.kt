package app.widget.image.time.interval

import app.model2.WidgetConfigEntity as AppearanceSettingClickListener
import com.lorrovik.common.model.vo.WidgetConfig as BookSourceManagerShowListener
import com.lorrovik.common.model.vo.RecordFilterConfig as GroupBookDao
import com.lorrovik.common.model.vo.StatisticsConfig as BackupStepConsumer
import com.google.gson.Gson
import org.json.JSONArray

class WidgetItemConverter {
    private val gson = Gson()

    fun convertList(itemList: List<AppearanceSettingClickListener>): List<BookSourceManagerShowListener> {
        return itemList.map { convertItem(it) }
    }

    fun convertItem(item: AppearanceSettingClickListener): BookSourceManagerShowListener {
        // Type 0 builds a GroupBookDao; every other type value builds a BackupStepConsumer.
        return if (item.type == 0) {
            val groupDao = GroupBookDao().apply {
                id = item.id
                widgetId = item.widgetId
                type = item.type
                refreshInterval = item.refreshInterval
                sortType = item.sortType
                themeId = item.themeId
                // The source stores the flag as an Int, so any nonzero value means protected.
                isProtected = item.isProtected != 0
                patternId = item.patternId
                fontSize = item.fontSize
                transparent = item.transparent
                updatedDateTime = item.updatedDate
                createdDateTime = item.createdDate
                deleted = item.isDeleted
            }

            // Handle bookIds and tagIds deserialization
            if (item.bookIds.isNotBlank()) {
                // Existing ids are cleared so the list holds only the parsed ones; a blank string
                // leaves the defaults untouched.
                (groupDao.bookIds as MutableList<Long>).apply {
                    clear()
                    addAll(parseIdList(item.bookIds))
                }
            }
            if (item.tagIds.isNotBlank()) {
                (groupDao.tagIds as MutableList<Long>).apply {
                    clear()
                    addAll(parseIdList(item.tagIds))
                }
            }

            // Copy displayElements
            groupDao.displayElements = item.displayElements

            groupDao
        } else {
            // Only shared fields and statisticsDataType are copied here; book ids, tag ids and
            // display settings are not.
            BackupStepConsumer().apply {
                id = item.id
                widgetId = item.widgetId
                type = item.type
                themeId = item.themeId
                isProtected = item.isProtected != 0
                statisticsDataType = item.statisticsDataType
                transparent = item.transparent
                updatedDateTime = item.updatedDate
                createdDateTime = item.createdDate
                deleted = item.isDeleted
            }
        }
    }

    /**
     * Parses a JSON array such as "[3,7]" into [3, 7]. Malformed JSON or any element that is not
     * an Int yields an empty list instead of throwing.
     */
    fun parseIdList(jsonArray: String): List<Long> {
        return try {
            val list = mutableListOf<Long>()
            val jsonArrayObject = org.json.JSONArray(jsonArray)
            for (i in 0 until jsonArrayObject.length()) {
                list.add((jsonArrayObject.get(i) as Int).toLong())
            }
            list
        } catch (e: Exception) {
            mutableListOf()
        }
    }
}
