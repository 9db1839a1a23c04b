package com.lorrovik.common.helper.export.content.book

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class NotionGenerator(val context: Context) {
    fun textProperty(text: String?): JSONObject = textProperty(this, text)

    fun multiSelectProperty(names: List<String?>?): JSONObject = listProperty(this, names)

    /** A title property holding [name] as one text run. */
    fun titleProperty(name: String?): JSONObject {
        val run = JSONObject().put("type", "text").put("text", JSONObject().put("content", name))
        return JSONObject().put("title", JSONArray().put(run))
    }

    /** Notion page property values for one book; the Function1 property builders call these. */
    companion object {
        /** A rich_text property holding [text] as one plain text run. */
        @JvmStatic
        fun textProperty(generator: NotionGenerator, text: String?): JSONObject {
            val run = JSONObject().put("type", "text").put("text", JSONObject().put("content", text.orEmpty()))
            return JSONObject().put("rich_text", JSONArray().put(run))
        }

        /** A multi_select property with one option per non-blank name, in order. */
        @JvmStatic
        fun listProperty(generator: NotionGenerator, names: List<String?>?): JSONObject {
            val options = JSONArray()
            names.orEmpty().filterNot { it.isNullOrBlank() }.forEach { options.put(JSONObject().put("name", it)) }
            return JSONObject().put("multi_select", options)
        }

        /** The author as a multi_select option, as the press and source are. */
        @JvmStatic
        fun buildAuthorProperty(generator: NotionGenerator, author: String?): JSONObject =
            listProperty(generator, listOf(author))

        /** The book's group names as multi_select options. */
        @JvmStatic
        fun buildGroupsProperty(generator: NotionGenerator, names: List<String?>?): JSONObject =
            listProperty(generator, names)
    }
}
