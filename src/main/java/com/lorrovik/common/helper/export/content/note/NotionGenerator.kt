package com.lorrovik.common.helper.export.content.note

import android.content.Context
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds a book's Notion page, as the other note generators build a book's document: the page's
 * properties (its title, the property Notion names "title" in every database) and its blocks, a
 * section each for the notes (a quote per excerpt, the idea below it, chapter titles as headings),
 * the reviews and the related contents. HTML contents are exported as their plain text.
 */
class NotionGenerator(val context: Context) {

    /**
     * The page node {"properties", "children"} for [book], or null when the chosen sections hold
     * nothing. [importTimeMillis] is the caller's export time; Notion stamps the page itself.
     */
    fun buildBookNode(
        book: Book,
        importTimeMillis: Long,
        isExportNote: Boolean,
        reviewList: List<Review>,
        relevantList: List<CategoryContent>,
        isExportReview: Boolean,
        isExportRelevant: Boolean,
    ): JSONObject? {
        val blocks = JSONArray()
        if (isExportNote && book.noteList.isNotEmpty()) {
            blocks.put(block("heading_2", "书摘"))
            var chapterTitle = ""
            book.noteList.forEach { note ->
                val title = note.chapter.title.trim()
                if (title.isNotBlank() && title != chapterTitle) {
                    blocks.put(block("heading_3", title))
                }
                chapterTitle = title
                if (note.content.isNotBlank()) blocks.put(block("quote", context.getTrimmedPlainText(note.content)))
                if (note.idea.isNotBlank()) blocks.put(block("paragraph", context.getTrimmedPlainText(note.idea)))
            }
        }
        if (isExportReview && reviewList.isNotEmpty()) {
            blocks.put(block("heading_2", "书评"))
            reviewList.forEach { review ->
                if (review.title.isNotBlank()) blocks.put(block("heading_3", review.title))
                val text = context.getTrimmedPlainText(review.content)
                if (text.isNotBlank()) blocks.put(block("paragraph", text))
            }
        }
        if (isExportRelevant && relevantList.isNotEmpty()) {
            blocks.put(block("heading_2", "相关"))
            relevantList.forEach { item ->
                when (item.type) {
                    CategoryContent.TYPE_HEADER -> if (item.hasCategory) blocks.put(block("heading_3", item.category.title))
                    CategoryContent.TYPE_DATA -> if (item.hasCategoryContent) {
                        val content = item.categoryContent
                        if (content.title.isNotBlank()) blocks.put(block("paragraph", content.title))
                        val text = context.getTrimmedPlainText(content.content)
                        if (text.isNotBlank()) blocks.put(block("paragraph", text))
                    }
                    CategoryContent.TYPE_BOOK -> if (item.hasCategoryContent) {
                        item.categoryContent.contentBook?.let { blocks.put(block("paragraph", "《${it.name}》")) }
                    }
                    else -> {}
                }
            }
        }
        if (blocks.length() == 0) return null
        val title = JSONObject().put("title", richText(book.name))
        return JSONObject()
            .put("properties", JSONObject().put("title", title))
            .put("children", blocks)
    }

    private fun block(type: String, text: String): JSONObject =
        JSONObject()
            .put("object", "block")
            .put("type", type)
            .put(type, JSONObject().put("rich_text", richText(text)))

    /** [text] as Notion text runs; Notion takes at most 2000 characters a run. */
    private fun richText(text: String): JSONArray {
        val runs = JSONArray()
        text.chunked(2000).forEach { part ->
            runs.put(JSONObject().put("type", "text").put("text", JSONObject().put("content", part)))
        }
        return runs
    }
}
