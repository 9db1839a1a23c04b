/*
 * Turns a plain-text notes export into one Book holding its notes. readSource loads the file text,
 * then parse splits it into blocks separated by two empty lines. The first block supplies the
 * title, and the remaining blocks either set the current chapter or become notes tagged with it.
 * extractQuote keeps only the ">" lines of a block.
 */
package app.notes.parser

import android.content.Context
import app.notes.parser.base.NoteParser
import base.utils.IoUtils
import common.model.vo.Book
import app.model2.ChapterEntity
import com.lorrovik.common.model.vo.Note
import java.io.File

/**
 * 解析以 #《书名》 为标题、## 开头为章节、> 开头为摘录的笔记文本
 */
class QuoteNoteParser(
        context: Context,
        source: String
) : NoteParser(source) {

    fun extractQuote(str: String): String {
        val sb = StringBuffer()
        val noteBody = str.split("\n")
        for (line in noteBody) {
            if (line.startsWith(">")) {
                // Drops the leading ">" and trims the rest; a block with no ">" lines yields "".
                sb.append(line.subSequence(1, line.length).trim())
                sb.append("\n")
            }
        }
        return sb.toString().trim()
    }

    override fun readSource(source: String): String {
        return IoUtils.streamToStr(File(source))
    }

    override fun parse(content: String): MutableList<Book> {
        // Removing "\r" first lets CRLF input match the "\n\n\n" and "\n\n" separators below.
        val content2 = content.replace("\r", "")

        val fragments = content2.split("\n\n\n")
        if (fragments.isEmpty()) throw emptyContentError()

        //首段为标题行
        val headerLine = fragments[0]
        val titleRegex = """^#《(.+?)》""".toRegex()
        val titleMatcher = titleRegex.find(headerLine)
        // For example, "#《Dune》 notes" gives "Dune"; with no match the title is "" and parsing
        // fails.
        val titleName = titleMatcher?.groups?.get(1)?.value ?: ""
        if (titleName.isBlank()) throw missingTitleError()

        val book = Book()
        book.name = titleName
        book.rawName = book.name
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        //从第二段开始，##开头的识别为章节，>开头的为Note
        val noteList = arrayListOf<Note>()
        // Persists across blocks, so each note takes the latest "##" block; notes before any
        // heading get no chapter.
        var chapterName: CharSequence = ""
        for (i in 1 until fragments.size) {
            val line = fragments[i]
            if (line.startsWith("##")) {//章节
                chapterName = line.substring(2, line.length)
            } else if (line.startsWith(">")) {
                // One blank line separates quote from idea: "> a\n\nmy view" gives content "a",
                // idea "my view". Three or more parts fall to the else branch.
                val noteBody2 = line.split("\n\n")
                val note = Note()
                if (noteBody2.size == 2) {//有想法
                    note.content = extractQuote(noteBody2[0])
                    note.idea = noteBody2[1]
                } else {        //无想法
                    note.content = extractQuote(line)
                }
                if (chapterName.isNotBlank()) {
                    val chapterEntity = ChapterEntity()
                    chapterEntity.title = chapterName.trim { it <= ' ' }.toString()
                    note.chapter = chapterEntity
                }
                note.includeTime = false
                noteList.add(note)
            }
        }
        book.noteList = noteList

        // Always a single-book list.
        return listOf(book).toMutableList()
    }
}
