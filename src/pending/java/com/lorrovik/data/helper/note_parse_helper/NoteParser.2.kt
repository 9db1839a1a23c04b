package com.lorrovik.data.helper.note_parse_helper

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import util.JsonParseUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class NoteParser : BaseNoteParser() {
    @JvmField
    val bookId = 0

    /**
     * This is a line-driven state machine. "◆" opens a note with a timestamp, "原文:" and "想法:"
     * switch between quote and idea text, "# " sets a chapter and closes the open note, and the
     * first non-empty line outside a note becomes the book name.
     */
    private fun parseTextNotes(content: String): ArrayList<Book> {
        val lines = content.lines()
        val books = arrayListOf<Book>()
        var currentBookName = ""
        val currentNotes = arrayListOf<Note>()
        var currentNoteText = StringBuilder()
        var currentIdeaText = StringBuilder()
        var currentChapter: Chapter? = null
        var isReadingNote = false
        var isReadingIdea = false
        var currentTime = 0L
        val dateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())


        // This does nothing unless a note is open. It resets both buffers and flags so the next
        // "◆" starts clean. A note with empty content is still kept.
        fun flushNote() {
            if (isReadingNote) {
                val note = Note()
                note.content = currentNoteText.toString()
                note.idea = currentIdeaText.toString()
                note.createdDateTime = currentTime
                currentNotes.add(note)
                currentNoteText = StringBuilder()
                currentIdeaText = StringBuilder()
                isReadingNote = false
                isReadingIdea = false
            }

        }

        lines.forEach { rawLine ->
            val line = rawLine.trim()
            if (line.isEmpty()) {
                // Blank lines keep paragraph breaks only once the target buffer has text, so
                // leading blank lines are dropped. While an idea is being read, the break goes to
                // the idea and not the quote.
                if (isReadingNote && currentNoteText.isNotEmpty() && !isReadingIdea) {
                    currentNoteText.append("\n")
                }
                if (isReadingIdea && currentIdeaText.isNotEmpty()) {
                    currentIdeaText.append("\n")
                }
                return@forEach
            }

            when {
                // 处理时间
                line.startsWith("◆") -> {
                    // 在读到新时间标识符之前，先把上一个笔记保存
                    flushNote()
                    isReadingNote = true
                    val timeStr = line.removePrefix("◆").trim()
                    try {
                        val date = dateTimeFormat.parse(timeStr)
                        // A missing or unparsable timestamp leaves the note with time 0 instead of
                        // failing the import.
                        currentTime = date?.time ?: 0L
                    } catch (e: Exception) {
                        currentTime = 0L
                    }
                }

                // 处理章节
                line.startsWith("# ") -> {
                    // After a heading, isReadingNote is false, so lines before the next "◆" are
                    // ignored, or taken as the book name if none is set yet.
                    flushNote()
                    val chapterName = line.removePrefix("# ").trim()
                    currentChapter = Chapter(chapterName, "", 0L, 0)
                }

                // 处理笔记
                isReadingNote -> {
                    when {
                        line.startsWith("原文:") -> {
                            isReadingIdea = false
                            currentNoteText.append(rawLine.removePrefix("原文:"))
                        }
                        line.startsWith("想法:") -> {
                            isReadingIdea = true
                            currentIdeaText.append(rawLine.removePrefix("想法:"))
                        }
                        isReadingIdea -> {
                            if (currentIdeaText.isNotEmpty()) {
                                currentIdeaText.append("\n")
                            }
                            currentIdeaText.append(rawLine)
                        }
                        else -> {
                            if (currentNoteText.isNotEmpty()) {
                                currentNoteText.append("\n")
                            }
                            currentNoteText.append(rawLine)
                        }
                    }
                }

                // 第一个非空行作为书名
                currentBookName.isEmpty() -> {
                    currentBookName = line
                }
            }
        }

        // 添加最后一条笔记
        flushNote()

        // These checks run after the final flushNote so the last note is counted.
        if (currentBookName.isBlank()) {
            throw missingBookNameException()
        }
        if (currentNotes.isEmpty()) {
            throw noNotesException()
        }

        val book = Book().apply {
            name = currentBookName.trim()
            rawName = name
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
            source = 27
            noteList = currentNotes
        }

        books.add(book)

        return books
    }

    // Readest 导出的 JSON 标注（$format 为 readest-annotations，version 为 1）
    private fun parseJsonNotes(content: String): ArrayList<Book> {
        // Any parser failure is reported as a format error.
        val root = try {
            JsonParseUtil.parse(content)
        } catch (e: Exception) {
            throw invalidFormatException()
        }
        val rootObject = if (root is JsonObject) root.asJsonObject else throw invalidFormatException()

        // The backslash stops "$format" from being read as a string template.
        if (rootObject.getJsonString("\$format") != "readest-annotations") {
            throw invalidFormatException()
        }
        val formatVersion = rootObject.getJsonLong("version")
        // Only version 1 is accepted. A missing version or any other version is rejected.
        if (formatVersion == null || formatVersion != 1L) {
            throw invalidFormatException()
        }

        val bookObject = rootObject.get("book") as? JsonObject ?: throw missingBookNameException()
        val title = bookObject.getJsonString("title")
        if (title.isBlank()) {
            throw missingBookNameException()
        }

        val annotations = rootObject.get("annotations") as? JsonArray ?: throw invalidFormatException()
        val notes = arrayListOf<Note>()

        annotations.forEach { item ->
            if (item !is JsonObject) {
                return@forEach
            }
            val annotation = item.asJsonObject
            val type = annotation.getJsonString("type")
            // Entries of any other type are skipped, as are entries that are not objects.
            if (type != "annotation" && type != "excerpt") {
                return@forEach
            }
            val quote = annotation.getJsonString("text")
            val note = annotation.getJsonString("note")
            // An entry needs a quote or an idea. One with neither is dropped.
            if (quote.isBlank() && note.isBlank()) {
                return@forEach
            }
            // A zero or negative createdAt falls back to updatedAt, then to 0; e.g. createdAt 0
            // and updatedAt 5000 gives 5000. includeTime is true only when the result is positive.
            val createdAt = annotation.getJsonLong("createdAt")?.takeIf { it > 0 }
                ?: annotation.getJsonLong("updatedAt")?.takeIf { it > 0 }
                ?: 0L
            notes.add(
                Note().apply {
                    content = quote
                    idea = note
                    createdDateTime = createdAt
                    includeTime = createdAt > 0
                    positionUnit = 1
                }
            )
        }

        if (notes.isEmpty()) {
            throw noNotesException()
        }

        return fallbackBooks.apply {
            add(
                Book().apply {
                    name = title
                    rawName = title
                    author = bookObject.getJsonString("author")
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                    source = 28
                    noteList.addAll(notes)
                }
            )
        }
    }

}
