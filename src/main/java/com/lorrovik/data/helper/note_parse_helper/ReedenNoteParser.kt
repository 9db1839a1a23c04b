/*
 * Converts a Reeden JSON export, either one book object or an array of them, into Book objects
 * appended to the parser's inherited book list. getSource cleans the raw text. getNotes then
 * splits the root into objects and maps each through Gson to ReedenBookDto, building a Book from
 * its title, author, description, notes and reading statistics. Each note gets a Chapter from its
 * section name and index, and a time read from a numeric timestamp or a formatted create time.
 */
package com.lorrovik.data.helper.note_parse_helper

import app.network2.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.model.dto.api.SendBookDto
import com.lorrovik.common.model.dto.note_import.ReedenBookDto
import com.lorrovik.common.model.dto.note_import.ReedenNote
import com.lorrovik.common.model.dto.note_import.ReedenReadingStatisticsDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import app.util7.ErrorReporter
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reeden 笔记 JSON 解析器
 */
class ReedenNoteParser(outlineTitle: String?) : BaseNoteParser(outlineTitle) {

    override fun getSource(source: String): String {
        // Trims once before removing the mark so leading whitespace does not hide it, and again
        // after so whitespace behind the mark is dropped.
        return source.trim().removePrefix("\uFEFF").trim()
    }

    override fun getNotes(content: String): java.util.ArrayList<Book> {
        // Records which specific error a book check threw, so the catch below can rethrow it
        // instead of the generic format error.
        var bookError: Throwable? = null
        try {
            val gson = Gson()
            val bookJsonList = parseJsonList(content)
            bookJsonList.forEach { bookJson ->
                val bookDto = gson.fromJson(bookJson, ReedenBookDto::class.java)
                val title = trimOrEmpty(bookDto.title)
                if (title.isEmpty()) {
                    throw getBookInfoError().also { bookError = it }
                }
                val noteList = bookDto.notes.orEmpty().mapNotNull { it?.toBookNote() }
                if (noteList.isEmpty()) {
                    throw getBookAbstractError().also { bookError = it }
                }
                val book = Book()
                book.name = title
                book.rawName = book.name
                book.author = trimOrEmpty(bookDto.author)
                val description = trimOrEmpty(bookDto.description)
                // The literal placeholder UnKnown is treated as no description.
                book.summary = if (description == "UnKnown") "" else description
                book.type = 1
                book.source = SOURCE_REEDEN
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                book.fuzzyReadingDurations = bookDto.readingStatistics.toFuzzyReadingDurations()
                book.noteList.addAll(noteList)
                // noteList is inherited, so books are appended to whatever it already holds.
                this.noteList.add(book)
            }
            return noteList
        } catch (e: Exception) {
            throw bookError ?: getFormatError()
        }
    }

    private fun parseJsonList(content: String): List<JsonObject> {
        val root = ErrorReporter.parse(content)
        // A single object is wrapped as a one-item list. In an array every element must be an
        // object, or the whole input is a format error, as is any other root kind.
        val noteList = when {
            root.isJsonObject -> kotlin.collections.listOf(root.asJsonObject)
            root.isJsonArray -> root.asJsonArray.map {
                if (!it.isJsonObject) {
                    throw getFormatError()
                }
                it.asJsonObject
            }
            else -> throw getFormatError()
        }
        if (noteList.isEmpty()) {
            throw getBookInfoError()
        }
        return noteList
    }

    private fun ReedenNote.toBookNote(): Note? {
        val noteContent = content?.trimEnd().orEmpty()
        val noteIdea = comment?.trimEnd().orEmpty()
        // When both text fields are blank there is nothing to import, so the entry is skipped by
        // mapNotNull in getNotes; trimEnd keeps leading indentation.
        if (noteContent.isBlank() && noteIdea.isBlank()) {
            return null
        }
        val note = Note()
        note.content = noteContent
        note.idea = noteIdea

        val chapter = Chapter()
        chapter.title = trimOrEmpty(sectionName)
        // A missing, non-primitive or non-integer index such as "2.5" leaves the chapter order at
        // 0.
        chapter.order = sectionIndex.asIntOrNull() ?: 0
        note.chapter = chapter
        note.createdDateTime = parseNoteTime(note = this)
        return note
    }

    private fun parseNoteTime(note: ReedenNote): Long {
        val timestamp = trimOrEmpty(note.timestamp).takeIf { it.isNotEmpty() }?.toLongOrNull()
        if (timestamp != null) {
            // 兼容秒时间戳与毫秒时间戳，统一转换为毫秒时间戳。
            return if (timestamp in 1..9_999_999_999L) timestamp * 1000 else timestamp
        }
        val createTime = trimOrEmpty(note.createTime)
        if (createTime.isNotEmpty()) {
            // The return inside runCatching leaves parseNoteTime directly; a parse failure is
            // swallowed and falls through to 0.
            runCatching {
                return SimpleDateFormat("yyyy年M月d日 HH:mm").parse(createTime)?.time ?: 0L
            }
        }
        return 0L
    }

    private fun JsonElement?.asIntOrNull(): Int? {
        return (this as? JsonPrimitive)
            ?.asString
            ?.trim()
            ?.toIntOrNull()
    }

    private fun ReedenReadingStatisticsDto?.toFuzzyReadingDurations(): java.util.ArrayList<SendBookDto.FuzzyReadingDuration>? {
        val fuzzyReadingDurationList = java.util.ArrayList<SendBookDto.FuzzyReadingDuration>()
        this?.readingRecords.orEmpty().forEach { record ->
            val readSeconds = (record?.readSeconds as? JsonPrimitive)
                ?.asString
                ?.trim()
                ?.toLongOrNull()
            // Records whose seconds are missing, non-numeric or not positive, or whose date fails
            // the yyyy-MM-dd pattern, are skipped rather than failing the book.
            if (readSeconds != null && readSeconds > 0) {
                val date = parseRecordDate(trimOrEmpty(record?.date))
                if (date != null) {
                    fuzzyReadingDurationList.add(
                        SendBookDto.FuzzyReadingDuration().apply {
                            this.date = date.time
                            durationSeconds = readSeconds
                        }
                    )
                }
            }
        }
        // Null instead of an empty list when no record survived.
        return fuzzyReadingDurationList.takeIf { it.isNotEmpty() }
    }

    private fun parseRecordDate(date: String): Date? {
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd").parse(date)
        }.getOrNull()
    }

    private fun trimOrEmpty(value: String?): String {
        return value?.trim().orEmpty()
    }

    companion object {
        private const val SOURCE_REEDEN = 26L
    }
}
