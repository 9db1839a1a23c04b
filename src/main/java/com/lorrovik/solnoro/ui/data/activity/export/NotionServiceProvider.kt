package com.lorrovik.solnoro.ui.data.activity.export

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.network2.AppUtils
import com.google.gson.JsonObject
import entity.NotionTokenEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Notion service as the book batch export screen uses it to pick the export's parent page: whether an
 * account is linked (an authorisation is stored), whether a typed token reaches a top-level page, and the
 * page search (Notion's POST v1/search, pages only).
 */
class NotionServiceProvider(private val activity: AppCompatActivity) {

    /** A Notion account is linked: an authorisation is stored on this device. */
    val isLinked: Boolean
        get() = NotionTokenEntity.fromContext(activity) != null

    /**
     * Whether [token] can edit a page at the top of the workspace: its page search finds one. A token that
     * Notion refuses, or a failed request, cannot.
     */
    fun canEditRoot(token: String): Boolean = runBlocking(Dispatchers.IO) {
        try {
            searchPages(token, "").any { it.isRoot }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Searches the linked account's pages whose title holds [keyword] (all of them when it is blank), in the
     * screen's scope; with [preferChildPages] the pages under another page come before the top-level ones.
     * The pages go to [onSuccess]; no stored authorisation or a failed search calls [onError].
     */
    fun searchResolvedPages(
        keyword: String,
        preferChildPages: Boolean,
        onError: () -> Unit,
        onSuccess: (List<NotionPageItem>) -> Unit,
    ) {
        val token = NotionTokenEntity.fromContext(activity)?.id
        if (token == null) {
            onError()
            return
        }
        activity.lifecycleScope.launch {
            val pages = try {
                withContext(Dispatchers.IO) { searchPages(token, keyword) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError()
                return@launch
            }
            onSuccess(if (preferChildPages) pages.sortedBy { it.isRoot } else pages)
        }
    }

    /** The pages that [token]'s search for [query] finds, in Notion's order. */
    private suspend fun searchPages(token: String, query: String): List<NotionPageItem> {
        val body = JsonObject().apply {
            addProperty("query", query)
            add("filter", JsonObject().apply {
                addProperty("property", "object")
                addProperty("value", "page")
            })
        }
        val response = AppUtils.getNotionServiceSingleton().search(
            "Bearer $token",
            body.toString().toRequestBody("application/json".toMediaType()),
        )
        return response.getAsJsonArray("results")?.mapNotNull { element ->
            val page = element as? JsonObject ?: return@mapNotNull null
            val id = page.get("id")?.asString ?: return@mapNotNull null
            val parentType = page.getAsJsonObject("parent")?.get("type")?.asString
            NotionPageItem(id, pageTitle(page), parentType == "workspace")
        }.orEmpty()
    }

    /** The plain text of the page's title property (the property of type "title"); blank when it has none. */
    private fun pageTitle(page: JsonObject): String {
        val properties = page.getAsJsonObject("properties") ?: return ""
        val title = properties.entrySet().map { it.value }
            .filterIsInstance<JsonObject>()
            .firstOrNull { it.get("type")?.asString == "title" }
            ?.getAsJsonArray("title") ?: return ""
        return title.joinToString("") { (it as? JsonObject)?.get("plain_text")?.asString.orEmpty() }
    }
}
