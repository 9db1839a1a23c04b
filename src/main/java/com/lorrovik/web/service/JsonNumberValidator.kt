/*
 * Checks that an element is a JSON number and converts it with the supplied converter, reporting
 * every rejection as ValidationException with the field name. Because fail never returns,
 * primitive is non-null after the first check.
 */
package com.lorrovik.web.service

import org.jsoup.helper.ValidationException
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.lorrovik.web.service.BookJsonParser.integerPattern

/**
 * Validates a JSON number field. Kind 0 checks an integer literal and converts its text;
 * any other kind converts the element itself and rejects non-finite results.
 */
internal class JsonNumberValidator(
    private val kind: Int,
    private val fieldName: String,
    private val converter: (Any) -> Any?
) : (JsonElement) -> Any? {
    override fun invoke(element: JsonElement): Any? {
        val primitive = element as? JsonPrimitive
        if (primitive == null || !primitive.isNumber) {
            if (kind == 0) fail("$fieldName 必须是整数") else fail("$fieldName 必须是数字")
        }
        if (kind == 0) {
            val literal = primitive.asString
            if (!integerPattern.matches(literal)) fail("$fieldName 必须是整数")
            // The converter receives the literal text here, and a null result is read as a value
            // outside the integer range.
            return converter(literal) ?: fail("$fieldName 超出整数范围")
        }
        return try {
            converter(element).also {
                // `&&` binds tighter than `||`, so a converter result of Double.POSITIVE_INFINITY
                // or Float.NaN is rejected.
                if (it is Double && !it.isFinite() || it is Float && !it.isFinite()) {
                    fail("$fieldName 数值必须是有限值")
                }
            }
        } catch (error: ValidationException) {
            throw error
        } catch (_: Exception) {
            fail("$fieldName 数值无效")
        }
    }
}
