/*
 * Builds the CSV columns of a book export and keeps the stored column list in a usable shape. Each
 * field id has a title resource in definitions. fieldTitle turns an id into a header, and
 * fieldValue turns an id and a Book into a quoted cell through the formatting helpers at the end.
 * normalizeFields reads the stored JSON list and resolves each entry to a known id. It fills in
 * any missing definitions and reports whether the result differs from what was stored, so that
 * exportBookFields can write it back; enabledFields then picks the columns to emit.
 */
package com.lorrovik.common.helper.export.content.book

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.R
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookField
import app.util7.ErrorReporter as JsonParsing
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object BookExportHelper {

    /**
     * Used only to serialise the normalised field list, so that it can be compared with the stored
     * text.
     */
    private val gson = Gson()

    /**
     * Canonical order of the 29 fields. It gives the default list, places fields missing from a
     * stored list, and is the positional fallback for stored arrays of 29 entries.
     */
    private val definitions = listOf(
        BookExportFieldDefinition("cover", R.string.book_export_field_cover),
        BookExportFieldDefinition("name", R.string.book_export_field_name),
        BookExportFieldDefinition("author", R.string.book_export_field_author),
        BookExportFieldDefinition("translator", R.string.book_export_field_translator),
        BookExportFieldDefinition("press", R.string.book_export_field_press),
        BookExportFieldDefinition("publish_date", R.string.book_export_field_publish_date),
        BookExportFieldDefinition("isbn", R.string.book_export_field_isbn),
        BookExportFieldDefinition("source", R.string.book_export_field_source),
        BookExportFieldDefinition("purchase_date", R.string.book_export_field_purchase_date),
        BookExportFieldDefinition("price", R.string.book_export_field_price),
        BookExportFieldDefinition("read_status", R.string.book_export_field_read_status),
        BookExportFieldDefinition("read_score", R.string.book_export_field_read_score),
        BookExportFieldDefinition("read_score_display", R.string.book_export_field_read_score_display),
        BookExportFieldDefinition("read_tag", R.string.book_export_field_read_tag),
        BookExportFieldDefinition("group", R.string.book_export_field_group),
        BookExportFieldDefinition("douban", R.string.book_export_field_douban),
        BookExportFieldDefinition("book_type", R.string.book_export_field_book_type),
        BookExportFieldDefinition("read_status_changed_date", R.string.book_export_field_read_status_changed_date),
        BookExportFieldDefinition("reading_progress", R.string.book_export_field_reading_progress),
        BookExportFieldDefinition("last_reading_date", R.string.book_export_field_last_reading_date),
        BookExportFieldDefinition("total_pagination", R.string.book_export_field_total_pagination),
        BookExportFieldDefinition("word_count", R.string.book_export_field_word_count),
        BookExportFieldDefinition("total_reading_time", R.string.book_export_field_total_reading_time),
        BookExportFieldDefinition("read_done_count", R.string.book_export_field_read_done_count),
        BookExportFieldDefinition("note_count", R.string.book_export_field_note_count),
        BookExportFieldDefinition("review_count", R.string.book_export_field_review_count),
        BookExportFieldDefinition("relevant_count", R.string.book_export_field_relevant_count),
        BookExportFieldDefinition("created_date", R.string.book_export_field_created_date),
        BookExportFieldDefinition("updated_date", R.string.book_export_field_updated_date)
    )

    /**
     * Lookup of known ids; an id absent here is unknown to fieldTitle and to the id check in
     * normalizeFields.
     */
    private val definitionsById = definitions.associateBy { it.fieldId }
    /**
     * These ids stay in the stored list and can be enabled, but enabledFields drops them, so they
     * never become columns.
     */
    private val hiddenFieldIds = setOf("read_score_display", "note_count", "review_count", "relevant_count", "updated_date")

    /**
     * Positional order for stored arrays of exactly 27 entries; it has no last_reading_date entry.
     */
    private val allFieldIds = listOf(
        "cover",
        "name",
        "author",
        "translator",
        "press",
        "publish_date",
        "isbn",
        "source",
        "purchase_date",
        "price",
        "read_status",
        "read_score",
        "read_tag",
        "group",
        "douban",
        "book_type",
        "read_status_changed_date",
        "reading_progress",
        "total_pagination",
        "word_count",
        "total_reading_time",
        "read_done_count",
        "note_count",
        "review_count",
        "relevant_count",
        "created_date",
        "updated_date"
    )
    /**
     * Positional order for stored arrays of exactly 14 entries.
     */
    private val defaultFieldIds = listOf(
        "cover",
        "name",
        "author",
        "translator",
        "press",
        "publish_date",
        "isbn",
        "source",
        "purchase_date",
        "price",
        "read_status",
        "read_score",
        "read_tag",
        "douban"
    )
    /**
     * Positional order for stored arrays of exactly 15 entries; it differs from the 14-entry order
     * only by group.
     */
    private val legacyFieldIds = listOf(
        "cover",
        "name",
        "author",
        "translator",
        "press",
        "publish_date",
        "isbn",
        "source",
        "purchase_date",
        "price",
        "read_status",
        "read_score",
        "read_tag",
        "group",
        "douban"
    )

    /**
     * Resolves entries that carry a title under "n" instead of an id, and several titles lead to
     * the same id. Every id here is also in definitions.
     */
    private val fieldIdByTitle = mapOf(
        "封面" to "cover",
        "书名" to "name",
        "作者" to "author",
        "译者" to "translator",
        "出版社" to "press",
        "出版年" to "publish_date",
        "ISBN" to "isbn",
        "书籍来源" to "source",
        "购买日期" to "purchase_date",
        "价格" to "price",
        "阅读状态" to "read_status",
        "评分" to "read_score",
        "用户评分" to "read_score",
        "我的评分" to "read_score",
        "评分展示" to "read_score_display",
        "标签" to "read_tag",
        "分组" to "group",
        "豆瓣" to "douban",
        "豆瓣ID" to "douban",
        "书籍类型" to "book_type",
        "状态更新时间" to "read_status_changed_date",
        "阅读进度" to "reading_progress",
        "最后阅读" to "last_reading_date",
        "总页数" to "total_pagination",
        "字数" to "word_count",
        "累计阅读时长（分钟）" to "total_reading_time",
        "读完次数" to "read_done_count",
        "完成次数" to "read_done_count",
        "书摘数" to "note_count",
        "书评数" to "review_count",
        "相关内容数" to "relevant_count",
        "关联笔记数" to "relevant_count",
        "加入书库时间" to "created_date",
        "最近修改时间" to "updated_date"
    )

    fun fieldTitle(context: Context, fieldId: String): String {
        // An unknown id throws instead of giving an empty header, unlike fieldValue.
        val definition = definitionsById[fieldId] ?: throw IllegalArgumentException("未知书籍导出字段: $fieldId")
        return context.getString(definition.titleResId)
    }

    /**
     * The CSV cell of [fieldId] for [book], quoted by quoteCsv; an unknown id or an unset value gives
     * an empty cell. Reading time is given in minutes, as its column title says.
     */
    fun fieldValue(fieldId: String, book: Book): String = quoteCsv(
        when (fieldId) {
            "cover" -> book.cover
            "name" -> book.name
            "author" -> book.author
            "translator" -> book.translator
            "press" -> book.press
            "publish_date" -> book.pubDate
            "isbn" -> book.isbn
            "source" -> book.sourceName
            "purchase_date" -> formatDate(book.purchaseDate)
            "price" -> if (book.price > 0f) book.price.toString() else ""
            "read_status" -> book.readingStatusName
            "read_score" -> if (book.score > 0) book.score.toString() else ""
            "read_score_display" -> ratingStars(book.score)
            "read_tag" -> book.tags.joinToString(",") { it.name }
            "group" -> book.groups.joinToString(",") { it.name }
            "douban" -> if (book.doubanId > 0) book.doubanId.toString() else ""
            "book_type" -> book.typeName
            "read_status_changed_date" -> formatDate(book.readStatusChangedDate)
            "reading_progress" -> readingProgress(book)?.let { String.format(Locale.CHINA, "%.1f%%", it) }.orEmpty()
            "last_reading_date" -> formatDate(book.lastReadingTime)
            "total_pagination" -> if (book.totalPagination > 0) book.totalPagination.toString() else ""
            "word_count" -> book.wordCount?.toString().orEmpty()
            "total_reading_time" -> (book.totalReadingTime / 60).toString()
            "read_done_count" -> book.readDoneCount.toString()
            "note_count" -> book.noteCount.toString()
            "review_count" -> book.reviewCount.toString()
            "relevant_count" -> book.relevantCount.toString()
            "created_date" -> formatDate(book.createdDateTime)
            "updated_date" -> formatDate(book.lastModifiedDateTime)
            else -> ""
        }
    )

    /**
     * Returns the fields, plus a flag telling whether the stored text should be replaced. A null
     * or blank input gives the full default list and a false flag, so nothing is written back. Any
     * failure inside parse gives the defaults instead.
     */
    fun normalizeFields(raw: String?): BookExportFieldNormalizationResult {
        if (raw.isNullOrBlank()) return BookExportFieldNormalizationResult(defaultFields(), false)
        val normalizedFields = run parse@{
            // Text that JsonParsing.parse rejects becomes null and then falls back to the
            // defaults.
            val root = try { JsonParsing.parse(raw) } catch (_: Exception) { null }
            // A value that is not an array, or an empty array, falls back to the defaults.
            val items = (root as? JsonArray)?.takeIf { it.size() > 0 } ?: return@parse null
            // Entries without a usable id or title fall back to a known field order picked by the array length
            val legacyOrder = when (items.size()) {
                // Lengths 29, 27, 14 and 15 select an order; any other length discards the whole
                // stored list.
                definitions.size -> definitions.map { it.fieldId }
                allFieldIds.size -> allFieldIds
                defaultFieldIds.size -> defaultFieldIds
                legacyFieldIds.size -> legacyFieldIds
                else -> null
            } ?: return@parse null
            val fields = mutableListOf<BookField>()
            val seen = mutableSetOf<String>()
            items.forEachIndexed { index, item ->
                val json = item as? JsonObject ?: return@parse null
                val fallbackId = legacyOrder[index]
                // Tried in order: a known, unused "id"; then an unused id found by the "n" title;
                // then the id at this position. If that one is already taken, the first unused
                // definition is used. For example, if two entries both claim "name", the second
                // gets the first definition not yet seen.
                val fieldId = getStringValue(json, "id")?.takeIf { definitionsById.containsKey(it) && !seen.contains(it) }
                    ?: getStringValue(json, "n")?.let { fieldIdByTitle[it] }?.takeIf { !seen.contains(it) }
                    ?: (if (seen.contains(fallbackId)) definitions.firstOrNull { !seen.contains(it.fieldId) }?.fieldId else fallbackId)
                    ?: return@parse null
                // "enabled" wins over "v". A missing value, or one that cannot be read as a
                // boolean, leaves the field enabled.
                val enabled = (json.get("enabled") as? JsonPrimitive)?.let { try { it.asBoolean } catch (_: Exception) { null } }
                    ?: (json.get("v") as? JsonPrimitive)?.let { try { it.asBoolean } catch (_: Exception) { null } } ?: true
                fields.add(BookField(fieldId, enabled))
                seen.add(fieldId)
            }
            // Guards that reject the list if it is empty, holds an unknown id or repeats an id.
            if (fields.isEmpty()) return@parse null
            if (fields.any { !definitionsById.containsKey(it.id) }) {
                return@parse null
            }
            if (fields.map { it.id }.toSet().size != fields.size) {
                return@parse null
            }
            // Fields missing from the stored list are inserted at their place in the definition order
            val completeFields = ArrayList(fields)
            definitions.forEach { definition ->
                if (completeFields.any { it.id == definition.fieldId }) return@forEach
                val field = BookField(definition.fieldId, true)
                val definitionIndex = definitions.indexOfFirst { it.fieldId == field.id }
                // A missing field goes before the first present field that sits later in the
                // definition order. For example, if translator (index 3) is missing from [cover,
                // name, author, press], it lands before press (index 4).
                val insertIndex = completeFields.indexOfFirst { current -> definitions.indexOfFirst { it.fieldId == current.id } > definitionIndex }
                // No later field is present, so the missing one goes at the end.
                if (insertIndex == -1) {
                    completeFields.add(field)
                } else {
                    completeFields.add(insertIndex, field)
                }
            }
            completeFields
        } ?: defaultFields()
        // The flag is true when the stored text does not parse, or when its parsed form is not
        // equal to the re-serialised result. Any reordering, completion, id change or fallback to
        // the defaults therefore asks for a save.
        val normalizedJson = gson.toJson(normalizedFields)
        val original = try { JsonParsing.parse(raw) } catch (_: Exception) { null }
        val normalized = try { JsonParsing.parse(normalizedJson) } catch (_: Exception) { null }
        return BookExportFieldNormalizationResult(normalizedFields, original == null || original != normalized)
    }

    /**
     * Returns a new list in stored order, keeping only enabled fields that are not hidden.
     */
    fun enabledFields(fields: List<BookField>): ArrayList<BookField> = ArrayList(fields.filter {
        it.enabled && !hiddenFieldIds.contains(it.id)
    })

    fun getStringValue(obj: JsonObject, key: String): String? {
        val element = obj[key]
        // Only a JSON string counts: numbers, booleans, objects, arrays and null all give null.
        if (element == null || element.isJsonNull || !element.isJsonPrimitive || !element.asJsonPrimitive.isString) return null
        val value = element.asString.trim()
        // A value that is empty after trimming counts as absent, so the next lookup step is tried.
        return value.takeIf { it.isNotEmpty() }
    }

    fun ratingStars(score: Int): String {
        if (score <= 0) return ""
        // The score divided by 10 gives stars, doubled and rounded into half stars, capped at 10.
        // For example, 37 gives 7.4, which rounds to 7: three full stars, a half and one empty,
        // "★★★½☆". Any score of 50 or more gives five full stars.
        val halfStars = score.toDouble().div(10.0).times(2).roundToInt().coerceIn(0, 10)
        val fullStars = halfStars / 2
        val hasHalfStar = halfStars % 2 == 1
        // Full, half and empty marks always add up to five.
        val emptyStars = 5 - fullStars - if (hasHalfStar) 1 else 0
        return buildString {
            repeat(fullStars) { append('★') }
            if (hasHalfStar) append('½')
            repeat(emptyStars) { append('☆') }
        }
    }

    /**
     * Clamped to 0–100, while null stays null so fieldValue leaves the cell empty. For example,
     * 12.34 is written as "12.3%".
     */
    fun readingProgress(book: Book): Float? = book.getReadingProgress()?.coerceIn(0f, 100f)

    fun formatDate(timestamp: Long): String {
        // Zero or a negative timestamp means unset and gives an empty cell.
        if (timestamp <= 0L) return ""
        return try {
            // Date takes milliseconds, and the day is taken in the formatter's default time zone,
            // so the day can differ between devices.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Every cell is quoted, and inner quotes are doubled: a"b becomes "a""b".
     */
    fun quoteCsv(s: String): String = '"' + s.replace("\"", "\"\"") + '"'

    /**
     * Every definition, in definition order and enabled, including the hidden ids.
     */
    private fun defaultFields(): ArrayList<BookField> = ArrayList(definitions.map { BookField(it.fieldId, true) })

}

/**
 * The book export fields as the settings hold them, completed and ordered by normalizeFields; a
 * list that needed normalising is saved back.
 */
val SpSettingHelper.exportBookFields: List<BookField>
    get() {
        // An absent key reads as null, which gives the defaults without a write-back.
        val result = BookExportHelper.normalizeFields(sp.getString("exportBookFields", null))
        @Suppress("UNCHECKED_CAST")
        val fields = result.fields as List<BookField>
        // Writing back only when the flag is set keeps a stored list that is already normalised
        // from being rewritten on every read.
        if (result.shouldPersist) updateExportBookFields(fields)
        return fields
    }
