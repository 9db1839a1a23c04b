/*
 * Builds the JSON body for creating a Notion page and sends it through the presenter's Notion
 * service. The parent page id and title come from the presenter's config, the cover URL from
 * ImagePickerRepository, and the property values from the generator. The body is filled as nested
 * objects for parent, title, icon, cover and properties. The id of the created page is returned.
 */
package app.export

import com.app.data.repository.ImagePickerRepository
import app.notion.property.NotionPropertyStore
import app.util.JsonHelper
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the Notion page request for the batch export, creates the page
 * and returns the id of the created page.
 */
class BatchScanItemChildClickListener(
    private val generator: NotionGenerator,
    private val presenter: BookBatchExportPresenter,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        val config = presenter.notionConfig
        val pageId = config.pageId
        val title = config.title
        val cover = ImagePickerRepository.getCoverUrl()

        val page = JSONObject()

        val parent = JSONObject()
        // The parent "type" names the key that holds the id, so both must stay "page_id".
        parent.put("type", "page_id")
        parent.put("page_id", pageId)
        page.put("parent", parent)

        val titleArray = JSONArray()
        val titleText = JsonHelper.jsonObjectOf("type", "text")
        JsonHelper.putNested("content", title, titleText, "text")
        titleArray.put(titleText)
        page.put("title", titleArray)

        val icon = JSONObject()
        icon.put("type", "emoji")
        icon.put("emoji", "\ud83d\udcda")
        page.put("icon", icon)

        val coverObject = JSONObject()
        coverObject.put("type", "external")
        JsonHelper.putNested("url", cover, coverObject, "external")
        page.put("cover", coverObject)

        // Only the properties the user has enabled are sent along with the page
        val properties = JSONObject()
        val context = generator.context.applicationContext
        val enabledItems = NotionPropertyStore.getInstance(context).getItems().filter { it.enabled }
        for (item in enabledItems) {
            // A key missing from propertyValues gives null, and org.json's put with null removes
            // that key, so the property is left out.
            properties.put(item.key, generator.propertyValues[item.key])
        }
        page.put("properties", properties)

        // The presenter's config is read again here instead of reusing the local config.
        val token = presenter.notionConfig.token
        return presenter.notionService.createPage(token, page).id
    }
}
