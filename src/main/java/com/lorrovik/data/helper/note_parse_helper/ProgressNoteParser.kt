/*
 * Builds one Book named by title from plain text: getNotes splits the text on blank lines, reads
 * each block into a Note, and keeps the block only if it yields excerpt text or an idea.
 */
package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

class ProgressNoteParser(@JvmField val title: String, source: String) : BaseNoteParser(source) {

    override fun getSource(source: String): String {
        return source
    }

    override fun getNotes(content: String): ArrayList<Book> {
        val book = Book()
        book.name = title
        book.rawName = title
        book.type = 1
        book.positionUnit = 0
        book.currentPositionUnit = book.positionUnit
        val noteList = ArrayList<Note>()
        content.split("\n\n").filter {
            it.isNotBlank()
        }.let { itList ->
            itList.forEach { childContent ->
                val note = Note().apply {
                    // 这类阅读笔记不带时间
                    isIncludeTime = false
                    positionUnit = 0
                    // Takes the digits right after the first "(" that is followed by "%", so "(42%
                    // ...)" gives "42"; with no match the position is empty.
                    position = Regex("\\((\\d+)%.*").find(childContent)?.groupValues?.get(1).orEmpty()
                    if (childContent.contains("\n笔记：")) {
                        // The lazy match stops at the first "笔记" after ")", so content is the
                        // excerpt alone, while idea is everything after "笔记：".
                        this.content = Regex("\\)((.|\\n)*?)笔记").find(childContent)?.groupValues?.get(1).orEmpty()
                        idea = Regex("笔记：((.|\\n)*)").find(childContent)?.groupValues?.get(1).orEmpty()
                    } else {
                        this.content = Regex("\\)((.|\\n)*)").find(childContent)?.groupValues?.get(1).orEmpty()
                    }
                }
                if (note.content.isNotBlank() || note.idea.isNotBlank()) {
                    noteList.add(note)
                }
            }
        }
        // Text with no usable block fails here instead of returning an empty book.
        if (noteList.isEmpty()) {
            throw getBookAbstractError()
        }
        book.setNoteList(noteList)
        return arrayListOf(book)
    }
}
