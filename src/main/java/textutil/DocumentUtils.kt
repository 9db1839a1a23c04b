package textutil

import android.content.Context
import app.model2.WidgetConfigEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.common.model.vo.WidgetConfig
import androidx.documentfile.provider.DocumentFile
import java.io.InputStream

/**
 * Text comparison for finding presses (and other names) that are written almost alike, and the
 * name and content of a document picked for an import.
 */
object DocumentUtils {

    /**
     * Similarity of two texts in percent (0..100): 100 less the share of the longer text's length
     * that the edit distance between them takes. Two empty texts are alike (100).
     */
    @JvmStatic
    fun similarity(first: String, second: String): Int {
        val longest = maxOf(first.length, second.length)
        if (longest == 0) return 100
        var previous = IntArray(second.length + 1) { it }
        for (i in 1..first.length) {
            val current = IntArray(second.length + 1)
            current[0] = i
            for (j in 1..second.length) {
                val cost = if (first[i - 1] == second[j - 1]) 0 else 1
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
            }
            previous = current
        }
        return (longest - previous[second.length]) * 100 / longest
    }

    /**
     * How well [text] matches the searched [keyword], for ordering search results (higher first): 3 when it is the
     * keyword, 2 when it starts with it, 1 when it contains it, 0 otherwise or for a blank keyword; case is ignored.
     */
    @JvmStatic
    fun matchScore(text: String, keyword: String): Int {
        val key = keyword.trim()
        if (key.isEmpty()) return 0
        val value = text.trim()
        return when {
            value.equals(key, ignoreCase = true) -> 3
            value.startsWith(key, ignoreCase = true) -> 2
            value.contains(key, ignoreCase = true) -> 1
            else -> 0
        }
    }

    /** The picked document's file name extension ("" when the name has none or is unknown). */
    @JvmStatic
    fun getExtension(file: DocumentFile): String = file.name?.substringAfterLast('.', "").orEmpty()

    /** The picked document's content, or null when the provider cannot open it. */
    @JvmStatic
    fun openInputStream(file: DocumentFile, context: Context): InputStream? =
        context.contentResolver.openInputStream(file.uri)

    /**
     * The stored widget_config row as the widget's config, the reverse of PageResult2.toEntity: type 0 is a note widget
     * (RecordFilterConfig, with its book and tag id lists read from their JSON), any other type a statistics widget.
     */
    @JvmStatic
    fun toWidgetConfig(entity: WidgetConfigEntity): WidgetConfig {
        val config: WidgetConfig = if (entity.type == 0) {
            RecordFilterConfig().apply {
                sortType = entity.sortType
                patternId = entity.patternId
                displayElements = entity.displayElements
                bookIds = readIds(entity.bookIds)
                tagIds = readIds(entity.tagIds)
                fontSize = entity.fontSize
                refreshInterval = entity.refreshInterval
                isOr = entity.filterRuleIsOr == 1
            }
        } else {
            StatisticsConfig().apply { statisticsDataType = entity.statisticsDataType }
        }
        config.id = entity.id
        config.widgetId = entity.widgetId
        config.type = entity.type
        config.themeId = entity.themeId
        config.transparent = entity.transparent
        config.isProtected = entity.isProtected == 1
        config.createdDateTime = entity.createdDate
        return config
    }

    // An empty or unreadable JSON list gives no ids.
    private fun readIds(json: String?): List<Long> = try {
        if (json.isNullOrBlank()) emptyList()
        else Gson().fromJson(json, Array<Long>::class.java)?.toList() ?: emptyList()
    } catch (e: JsonSyntaxException) {
        emptyList()
    }
}
