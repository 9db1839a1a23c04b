/*
 * Converts database row objects into agent-facing DTOs and adds small parsing and conversion
 * helpers. Each invoke overload takes one row type and builds its DTO: numeric ids become strings,
 * integer codes become fixed labels, and flag fields become booleans. The class holds no state, so
 * the calls can be made in any order. parseTagIds checks a Gson element first as an array, then
 * item by item, and calls fail for the first item that breaks a rule.
 */
package com.lorrovik.web.service

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.lorrovik.web.model.agent.AgentBooklistDto
import com.lorrovik.web.model.agent.AgentCheckInDto
import com.lorrovik.web.model.agent.AgentGroupDto
import com.lorrovik.web.model.agent.AgentOrganizationTagDto
import com.lorrovik.web.model.agent.AgentRelatedBookDto
import com.lorrovik.web.model.agent.AgentRelatedItemDto
import com.lorrovik.web.model.agent.AgentSourceDto
import java.util.Calendar
import pelrebex.PelreBexBooklistRow
import pelrebex.PelreBexCheckInRow
import pelrebex.PelreBexGroupRow
import pelrebex.PelreBexRelatedRow
import pelrebex.PelreBexSourceRow
import pelrebex.OrganizationTagRow

/** 将 DAO Row 类映射为 Agent DTO。 */
class DtoMapper {
    /**
     * localDate keeps only the date in the system default zone, so epoch 0 gives "1970-01-01"
     * under UTC but "1969-12-31" under UTC-5.
     */
    fun invoke(row: PelreBexCheckInRow): AgentCheckInDto = AgentCheckInDto(
        id = row.id.toString(),
        bookId = row.bookId.toString(),
        bookTitle = row.bookTitle,
        amount = row.amount,
        position = row.position,
        positionUnit = when (row.positionUnit) {
            // Code 0 maps to "progress" and 1 to "position". Every other value, including
            // negatives, falls through to "pagination", so 7 gives "pagination".
            0 -> "progress"; 1 -> "position"; else -> "pagination"
        },
        remark = row.remark,
        localDate = java.time.Instant.ofEpochMilli(row.createdDate)
            .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(),
        null,
        timePrecision = "date_only"
    )

    /**
     * contentBookId > 0 decides both contentType and contentBook. Zero or negative gives "note"
     * with no related book, and non-positive timestamps give null rather than the epoch.
     */
    fun invoke(row: PelreBexRelatedRow): AgentRelatedItemDto = AgentRelatedItemDto(
        id = row.id.toString(),
        bookId = row.bookId.toString(),
        title = row.title,
        categoryId = row.categoryId.toString(),
        categoryTitle = row.categoryTitle,
        contentType = if (row.contentBookId > 0) "book" else "note",
        url = row.url,
        content = row.content,
        bookTitle = row.bookTitle,
        contentBook = if (row.contentBookId > 0) AgentRelatedBookDto(
            id = row.contentBookId.toString(),
            title = row.contentBookTitle,
            author = row.contentBookAuthor,
            publisher = row.contentBookPublisher
        ) else null,
        imageCount = row.imageCount,
        createdAt = if (row.createdDate > 0) java.time.Instant.ofEpochMilli(row.createdDate).toString() else null,
        updatedAt = if (row.updatedDate > 0) java.time.Instant.ofEpochMilli(row.updatedDate).toString() else null
    )

    /**
     * A list counts as annual only when the flag is exactly 1. Its year is kept only for annual
     * lists with a positive year: annual 1 with year 0 gives null, and annual 0 gives null
     * whatever the year.
     */
    fun invoke(row: PelreBexBooklistRow): AgentBooklistDto = AgentBooklistDto(
        id = row.id.toString(),
        title = row.title,
        description = row.description,
        booklistType = if (row.annual == 1) "annual" else "regular",
        year = if (row.annual == 1 && row.year > 0) row.year else null,
        bookCount = row.bookCount
    )

    /**
     * The tag type 0, and any code other than 1 or 2, becomes "all".
     */
    fun invoke(row: OrganizationTagRow): AgentOrganizationTagDto = AgentOrganizationTagDto(
        id = row.id.toString(),
        name = row.name,
        tagType = when (row.tagType) {
            1 -> "note"
            2 -> "book"
            else -> "all"
        },
        noteCount = row.noteCount,
        bookCount = row.bookCount
    )

    /**
     * Only a flag of exactly 1 means pinned, so 2 gives false.
     */
    fun invoke(row: PelreBexGroupRow): AgentGroupDto = AgentGroupDto(
        id = row.id.toString(),
        name = row.name,
        pinned = row.pinned == 1,
        bookCount = row.bookCount
    )

    /**
     * Only a flag of exactly 1 means hidden, so any other value gives false.
     */
    fun invoke(row: PelreBexSourceRow): AgentSourceDto = AgentSourceDto(
        id = row.id.toString(),
        name = row.name,
        hidden = row.hidden == 1,
        bookCount = row.bookCount
    )

    // 排序、解析等场景使用的转换函数
    fun firstOf(triple: Triple<Comparable<*>?, Comparable<*>?, Comparable<*>?>): Comparable<*>? = triple.first

    /**
     * Returns the component unchanged, and a null component passes through.
     */
    fun secondOf(triple: Triple<Comparable<*>?, Comparable<*>?, Comparable<*>?>): Comparable<*>? = triple.second

    fun thirdOf(triple: Triple<Comparable<*>?, Comparable<*>?, Comparable<*>?>): Comparable<*>? = triple.third

    /**
     * Java's formatter treats a negative Byte as unsigned, so -1 gives "ff" and 10 gives "0a".
     */
    fun toHex(byte: Byte): String = "%02x".format(byte)

    /**
     * Empty or non-numeric text gives null, and so does overflow: "2147483648" is null here but
     * parses in parseLong.
     */
    fun parseInt(text: String): Int? = text.toIntOrNull()

    fun parseLong(text: String): Long? = text.toLongOrNull()

    /** 解析 tagIds：必须是整数数组，每一项都须为可转换为 Long 的整数。 */
    fun parseTagIds(element: JsonElement): List<Long> {
        // JsonNull and objects are not JsonArray, so they also reach fail.
        if (element !is JsonArray) {
            fail("tagIds \u5fc5\u987b\u662f\u6574\u6570\u6570\u7ec4\u6216 null")
        }
        return element.asJsonArray.mapIndexed { index, item ->
            if (item !is JsonPrimitive || !item.asJsonPrimitive.isNumber) {
                fail("tagIds[" + index + "] \u5fc5\u987b\u662f\u6574\u6570")
            }
            // The check runs on the number's text, so its written form decides the result, not its
            // numeric value.
            val text = item.asString
            if (!INTEGER_REGEX.matches(text)) {
                fail("tagIds[" + index + "] \u5fc5\u987b\u662f\u6574\u6570")
            }
            // Text that passes the pattern can still exceed the range of Long, such as
            // 9223372036854775808. That case gets its own message.
            text.toLongOrNull()
                ?: fail("tagIds[" + index + "] \u8d85\u51fa\u6574\u6570\u8303\u56f4")
        }
    }

    /**
     * Zero and negative values give false.
     */
    fun isPositive(value: Long): Boolean = value > 0L

    /**
     * Calendar.getInstance uses the default zone and locale, so epoch 0 gives 1970 under UTC but
     * 1969 under UTC-5, the same shift as localDate.
     */
    fun yearOf(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar.get(Calendar.YEAR)
    }
}
