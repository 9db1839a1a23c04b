/*
 * Turns an AuthorBookItem into the page's title property, using its name and the generator's
 * titleProperty instead of a text property.
 */
package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import org.json.JSONObject

class NotionTitleProperty(
    private val generator: NotionGenerator
) : Function1<AuthorBookItem, JSONObject> {
    override fun invoke(bookItem: AuthorBookItem): JSONObject {
        return generator.titleProperty(bookItem.name)
    }
}
