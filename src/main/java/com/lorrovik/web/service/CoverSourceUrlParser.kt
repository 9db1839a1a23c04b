/*
 * Turns a JSON element into a BookCoverSource by normalizing a string value with
 * ImageUtils.normalizeCoverSourceUrl, and throws ValidationException for anything else.
 */
package com.lorrovik.web.service

import app.book2.BookCoverSource
import org.jsoup.helper.ValidationException
import app.util8.ImageUtils
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

internal object CoverSourceUrlParser : (JsonElement) -> BookCoverSource? {
    override fun invoke(element: JsonElement): BookCoverSource {
        val primitive = element as? JsonPrimitive
        // A JsonNull, array or object fails the cast, and a number or boolean fails isString, so
        // each of these throws.
        if (primitive == null || !primitive.isString) {
            throw ValidationException("coverSourceUrl 必须是字符串或 null")
        }
        return BookCoverSource(ImageUtils.normalizeCoverSourceUrl(primitive.asString))
    }
}
