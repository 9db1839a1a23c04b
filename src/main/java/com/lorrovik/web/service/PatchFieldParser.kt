package com.lorrovik.web.service

import com.google.gson.JsonElement

/**
 * Converts one field of a book PATCH body to the value type the patch command carries; [field]
 * names the field: 10 doubanId, 11 readPosition, 12 totalPosition, 13 totalPagination, 14 sourceId,
 * 15 tagIds, 16 purchaseDate, 17 price, 18 wordCount, 19 groupId, 20 readStatus,
 * 21 readStatusChangedTime, 22 score, 23 type, 24 positionUnit.
 */
internal class PatchFieldParser(private val field: Int) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        val element = input as JsonElement
        return when (field) {
            10, 14, 16, 19, 21 -> element.asLong
            11, 12, 17 -> element.asDouble
            13, 18, 20, 23, 24 -> element.asInt
            22 -> element.asFloat
            15 -> {
                if (!element.isJsonArray) BookJsonParser.fail("tagIds 必须是数组")
                element.asJsonArray.map { it.asLong }
            }
            else -> throw IllegalArgumentException("unknown patch field $field")
        }
    }
}
