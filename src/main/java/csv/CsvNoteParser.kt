package csv

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note

/**
 * Reads Koodo Reader's CSV note exports (the import builds it with kind 15 and the text of each CSV
 * file) into the app's books. Each text starts with a header row naming the columns key, chapter,
 * text, notes, bookName and bookAuthor (matched ignoring case and surrounding spaces, in any order);
 * every later row is one note of the book it names. The key is the note's creation time in
 * milliseconds (0: no time) and tells a book's notes apart: a repeated key other than 0 only replaces the idea.
 * Fields follow RFC 4180: comma separated, optionally quoted, "" inside quotes for a quote, and
 * line breaks allowed inside quotes.
 */
class CsvNoteParser(val kind: Int, private val documents: List<String>) {

    fun parse(): List<Book> {
        val books = ArrayList<Book>()
        try {
            for (document in documents) {
                val rows = readRows(document.removePrefix("\uFEFF"))
                if (rows.isEmpty()) continue
                val header = rows.first().map { it.trim().lowercase() }
                val keyIndex = header.indexOf("key")
                val chapterIndex = header.indexOf("chapter")
                val textIndex = header.indexOf("text")
                val notesIndex = header.indexOf("notes")
                val bookNameIndex = header.indexOf("bookname")
                val bookAuthorIndex = header.indexOf("bookauthor")
                for (row in rows.drop(1)) {
                    val bookName = row.getOrNull(bookNameIndex).orEmpty()
                    if (bookName.isBlank()) continue
                    // Rows are grouped by the book name; the author comes from the book's first row.
                    val book = books.firstOrNull { it.rawName == bookName } ?: Book().apply {
                        rawName = bookName
                        name = bookName
                        author = row.getOrNull(bookAuthorIndex).orEmpty()
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                        books.add(this)
                    }
                    val content = row.getOrNull(textIndex).orEmpty()
                    val idea = row.getOrNull(notesIndex).orEmpty()
                    // A key that is not a whole number is a format error, even on a row with no text.
                    val createdTime = row.getOrNull(keyIndex).orEmpty().trim().toLongOrNull()
                        ?: throw RuntimeException(FORMAT_ERROR)
                    if (content.isBlank() && idea.isBlank()) continue
                    val existing = if (createdTime == 0L) null
                    else book.noteList.firstOrNull { it.createdDateTime == createdTime }
                    if (existing != null) {
                        if (idea.isNotBlank()) existing.idea = idea
                        continue
                    }
                    book.noteList.add(Note().apply {
                        this.content = content
                        this.idea = idea
                        chapter = Chapter().apply { title = row.getOrNull(chapterIndex).orEmpty() }
                        isIncludeTime = createdTime != 0L
                        createdDateTime = createdTime
                    })
                }
            }
        } catch (e: Exception) {
            throw RuntimeException(FORMAT_ERROR)
        }
        if (books.isEmpty()) {
            throw RuntimeException("$FORMAT_ERROR，无法解析到书籍信息")
        }
        return books
    }

    private companion object {
        const val FORMAT_ERROR = "笔记格式有误"

        /** The rows of one CSV text, each as its list of fields. Blank lines are skipped. */
        fun readRows(text: String): List<List<String>> {
            val rows = ArrayList<List<String>>()
            var fields = ArrayList<String>()
            val field = StringBuilder()
            var quoted = false
            var index = 0
            fun endRow() {
                fields.add(field.toString())
                field.clear()
                if (fields.size > 1 || fields[0].isNotEmpty()) rows.add(fields)
                fields = ArrayList()
            }
            while (index < text.length) {
                val char = text[index]
                when {
                    quoted && char == '"' && text.getOrNull(index + 1) == '"' -> {
                        field.append('"')
                        index++
                    }
                    char == '"' && (quoted || field.isEmpty()) -> quoted = !quoted
                    quoted -> field.append(char)
                    char == ',' -> {
                        fields.add(field.toString())
                        field.clear()
                    }
                    char == '\r' && text.getOrNull(index + 1) == '\n' -> {}
                    char == '\n' || char == '\r' -> endRow()
                    else -> field.append(char)
                }
                index++
            }
            if (field.isNotEmpty() || fields.isNotEmpty()) endRow()
            return rows
        }
    }
}
