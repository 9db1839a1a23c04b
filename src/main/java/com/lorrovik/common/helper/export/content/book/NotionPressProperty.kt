package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import org.json.JSONObject

class NotionPressProperty(private val generator: NotionGenerator) :
    Function1<AuthorBookItem, JSONObject> {
    override fun invoke(data: AuthorBookItem): JSONObject {
        // Like the source name, the press is wrapped in a one-element list and exported as a
        // multi-select property.
        return generator.multiSelectProperty(
            listOf(
                data.press
            )
        )
    }

}
