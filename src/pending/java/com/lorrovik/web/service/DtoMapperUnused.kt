// Members of DtoMapper that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.web.service

import com.google.gson.JsonElement
import com.lorrovik.common.utils.DateParseUtils
import model.BookModel

internal object DtoMapperUnused {
    fun readJsonValue(element: JsonElement) = element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

    fun readJsonOtherValue(element: JsonElement) = element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

    fun idOf(book: BookModel) = book.id

    fun parsePubDate(book: BookModel) = DateParseUtils.parse(book.pubDate)
}
