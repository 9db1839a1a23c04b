/*
 * Assembles a Notion create-database request body from the presenter's Notion config, a cover URL
 * and the generator's property definitions, then sends it through the presenter's Notion API and
 * returns the new object's id. Data moves one way: config values and enabled fields are copied
 * into one JSONObject, which goes to createDatabase with the config token.
 */
package app.data.export.csv

import app.core.util.json.builder.JsonBuilder
import app.data.local.notion.field.NotionFieldManager
import app.data.network.notion.NotionCovers
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.common.model.dto.notion.ObjectDto
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import org.json.JSONArray
import org.json.JSONObject

internal class NoteWidgetUpdateTask(
    private val generator: NotionGenerator,
    private val presenter: BookBatchExportPresenter,
) {
    // Creates a Notion database under the configured page, with one property per enabled field,
    // and returns the id of the created object.
    suspend fun run(): String {
        val config = presenter.notionConfig
        val pageId = config.pageId
        val title = config.title
        val cover = NotionCovers.coverUrl()
        val context = generator.context.applicationContext
        // Only fields whose enabled flag is set become properties; if none are enabled, the
        // properties object is sent empty.
        val enabledFields = NotionFieldManager.getInstance(context).fields.filter { it.enabled }
        val body = JSONObject().apply {
            put("parent", JSONObject().apply {
                put("type", "page_id")
                put("page_id", pageId)
            })
            put("icon", JSONObject().apply {
                put("type", "emoji")
                put("emoji", "📚")
            })
            put("cover", JSONObject().apply {
                put("type", "external")
                JsonBuilder.putNested("url", cover, this, "external")
            })
            put("title", JSONArray().apply {
                put(JsonBuilder.objectOf("type", "text").apply {
                    JsonBuilder.putNested("content", title, this, "text")
                })
            })
            put("properties", JSONObject().apply {
                for (field in enabledFields) {
                    // A name absent from generator.properties gives null, and JSONObject.put with
                    // null removes the key, so that field is omitted; a repeated name keeps its
                    // last value.
                    put(field.name, generator.properties[field.name])
                }
            })
        }
        // Any exception from createDatabase propagates out of run, since nothing here catches it.
        val database: ObjectDto = presenter.notionApi.createDatabase(presenter.notionConfig.token, body)
        return database.id
    }
}
