/*
 * Turns a plain-text note export into one Book and its notes. The text is cut into blocks at every
 * run of two blank lines. The first block must open with the title in #《…》. Each later block is
 * either a "##" chapter heading or a ">" quote block, and a heading applies to every quote after
 * it until the next heading. getSource reads the raw text through BaseNoteParser.readSource with
 * the app context.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

/**
 * @desc    : 类文本形式 笔记解析
 */
class NoteTextParser(app: App, noteText:String) : BaseNoteParser(noteText) {

    @JvmField
    val appContext: Context = app

    companion object {

        @JvmStatic
        fun parseQuote(quote: String): String {
            // Keeps only lines that begin with ">", drops that first character, joins them with
            // newlines and trims the result, so "> a\nb\n>c" gives "a\nc".
            val sb = StringBuffer()
            val lines = quote.split("\n")
            for (line in lines) {
                if (line.startsWith(">")) {
                    sb.append(line.subSequence(1, line.length))
                    sb.append("\n")
                }
            }
            return sb.toString().trim()
        }

    }

    override fun getSource(source: String): String {
        // A null result from readSource becomes an empty string.
        return BaseNoteParser.readSource(appContext, source) ?: ""
    }

    override fun getNotes(content: String): ArrayList<Book> {
        //去掉换行符中的 \r
        var fixedString = content.replace("\r", "")
        // Carriage returns are removed first, so CRLF text splits on the same three newlines.
        val splitRegex = "\n\n\n"
        val textNoteItemList = fixedString.split(splitRegex)
        if (textNoteItemList.isEmpty()) {
            throw getBookAbstractError()
        }
        val notesHeader = textNoteItemList[0]
        // The title must sit at the very start of the header, and the lazy match stops at the
        // first 》, so "#《Dune》 notes" gives "Dune".
        val regex = Regex("^#《(.+?)》")
        var matchResult = regex.find(notesHeader)
        var bookName = matchResult?.groups?.get(1)?.value ?: ""
        if (bookName.isBlank()) {
            throw getBookInfoError()
        }
        val book = Book().apply {
            name = bookName
            rawName = name
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
        }
        val noteList = ArrayList<Note>()
        var chapterText = ""
        // Index 0 is the header. Blocks that start with neither "##" nor ">" are skipped.
        for (index in 1 until textNoteItemList.size) {
            val item = textNoteItemList[index]
            if (item.startsWith("##")) {
                // The space after "##" is kept here and trimmed only when the chapter is built.
                chapterText = item.substring(2)
            } else if (item.startsWith(">")) {
                // Exactly one blank line splits a block into quote and idea, so "> q\n\nmy
                // thought" gives content "q" and idea "my thought". Any other count makes the
                // whole block the quote, and its lines without ">" are lost.
                val itemSplits = item.split("\n\n")
                val note = Note()
                if (itemSplits.size == 2) {
                    note.positionUnit = 1
                    note.content = parseQuote(itemSplits[0])
                    note.idea = itemSplits[1]
                } else {
                    note.content = parseQuote(item)
                }
                // Notes that come before any heading get no chapter.
                if (chapterText.isNotBlank()) {
                    note.chapter = Chapter().apply {
                        title = chapterText.trim()
                    }
                }
                note.isIncludeTime = false
                noteList.add(note)
            }
        }
        book.setNoteList(noteList)
        return arrayListOf(book)
    }

}
