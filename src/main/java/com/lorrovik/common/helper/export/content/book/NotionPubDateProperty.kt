/*
 * Turns an AuthorBookItem into a text property holding its publication date string as stored,
 * built by the injected NotionGenerator.
 */
package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import org.json.JSONObject

class NotionPubDateProperty(
    private val generator: NotionGenerator
) : Function1<AuthorBookItem, JSONObject> {
    override fun invoke(data: AuthorBookItem): JSONObject {
        return generator.textProperty(data.pubDate)
    }
}
