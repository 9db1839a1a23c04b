/*
 * Turns an AuthorBookItem into a text property holding its translator, built by the injected
 * NotionGenerator, usable wherever a Function1 is expected.
 */
package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import org.json.JSONObject

class NotionTranslatorProperty(private val generator: NotionGenerator) : Function1<AuthorBookItem, JSONObject> {
    override fun invoke(data: AuthorBookItem): JSONObject {
        return generator.textProperty(data.translator)
    }
}
