/*
 * Maps stored widget entities to shared config value objects, building a filter or statistics
 * config depending on the entity's type. convertList calls convertItem on each entity in order.
 * For filter configs, convertItem copies the scalar fields and then fills the book and tag id
 * lists by passing the entity's JSON-array strings through parseIdList.
 */
package app.widget.image.time.interval

import app.model2.WidgetConfigEntity
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.StatisticsConfig
import com.google.gson.Gson
import org.json.JSONArray

class WidgetItemConverter {
    private val gson = Gson()

    fun convertList(itemList: List<WidgetConfigEntity>): List<WidgetConfig> {
        return itemList.map { convertItem(it) }
    }

    fun convertItem(item: WidgetConfigEntity): WidgetConfig {
        // Type 0 builds a RecordFilterConfig; every other type value builds a StatisticsConfig.
        return if (item.type == 0) {
            val filterConfig = RecordFilterConfig().apply {
                id = item.id
                widgetId = item.widgetId
                type = item.type
                refreshInterval = item.refreshInterval
                sortType = item.sortType
                themeId = item.themeId
                // The flag is stored as a number, so 0 maps to false and any other value, such as
                // 1 or 2, maps to true.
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
                (filterConfig.bookIds as MutableList<Long>).apply {
                    // Clearing first leaves the list holding exactly the parsed ids instead of
                    // adding them after whatever the new config already contains.
                    clear()
                    addAll(parseIdList(item.bookIds))
                }
            }
            // A blank string skips parsing, so the new config keeps its own tagIds list untouched.
            if (item.tagIds.isNotBlank()) {
                (filterConfig.tagIds as MutableList<Long>).apply {
                    clear()
                    addAll(parseIdList(item.tagIds))
                }
            }

            // Copy displayElements
            filterConfig.displayElements = item.displayElements

            filterConfig
        } else {
            StatisticsConfig().apply {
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
     * Turns text such as "[3,7]" into [3, 7] as Longs. Any exception, for example on "abc" or an
     * element like 3.5 that is not an Int, drops all ids parsed so far and returns an empty list.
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
