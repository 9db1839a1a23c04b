package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import org.json.JSONObject

class NotionSourceNameProperty(
    private val generator: NotionGenerator
) : Function1<AuthorBookItem, JSONObject> {
    override fun invoke(data: AuthorBookItem): JSONObject {
        // Source names are wrapped in a one-element list and exported as a multi-select, not a
        // text property.
        return generator.multiSelectProperty(
            listOf(
                data.sourceName
            )
        )
    }

}
