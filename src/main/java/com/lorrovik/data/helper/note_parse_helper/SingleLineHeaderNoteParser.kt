/*
 * Parses notes whose text starts with a book-name line and an author line, with entries separated
 * by blank lines. Each later block is trimmed and sorted into one of three cases. A "◆" heading
 * sets the chapter title. A block containing ">" becomes a quote note, with an optional idea taken
 * from before the first ">". A plain block becomes an idea-only note only when it directly follows
 * a heading. The Book is appended to the inherited noteList, which is returned; a text that yields
 * no notes throws instead.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.text.TextUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

class SingleLineHeaderNoteParser(delimiter: String) : BaseNoteParser(delimiter) {
    /**
     * Holds the chapter title of the latest non-heading block; getNotes writes it but never reads
     * it, and it keeps its value across calls on the same instance.
     */
    @JvmField
    var currentChapter: String? = null

    override fun getSource(content: String): String {
        return content
    }

    override fun getNotes(content: String): ArrayList<Book> {
        val noteList = mutableListOf<Note>()
        var enableParse = false
        var index: Int
        val book: Book
        val chapterCountMap = hashMapOf<String, Int>()

        book = Book()
        val c2 = content.split(Regex("\n")).toTypedArray()
        if (c2.size < 2) {
            throw getFormatError()
        }
        val bookName = c2[0]
        val bookAuthor = c2[1]
        // Only an empty name is rejected; a name made of spaces passes.
        if (TextUtils.isEmpty(bookName)) {
            throw getFormatError()
        }
        book.name = BaseNoteParser.stripBookMarks(bookName)
        book.rawName = BaseNoteParser.stripBookMarks(book.name)
        book.author = bookAuthor
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit
        var chapterTitle = ""
        val snippet = content.split(Regex("\n\n")).toTypedArray()
        // Starts at 1 so the first blank-line block, the header, is skipped.
        for (index1 in 1 until snippet.size) {
            var c = snippet[index1]
            c = c.trim()

            //章节名以◆开头
            if (c.startsWith("◆") && !c.startsWith("◆ 点评")) {
                enableParse = true
                chapterTitle = c.substring(1).trim()
                if (null == chapterCountMap[chapterTitle]) {
                    chapterCountMap[chapterTitle] = 1
                } else {
                    chapterCountMap[chapterTitle] = chapterCountMap[chapterTitle]!!.inc()
                }
                index = chapterCountMap[chapterTitle]!!
                if (index != 1) {
                    chapterTitle = "$chapterTitle（${index.dec()}）"
                }
                continue
            }
            if (chapterTitle != currentChapter) {
                //说明开始解析新的章节
                currentChapter = chapterTitle
            }

            // For example, "好句>原文" gives idea "好句" and quote "原文", while ">>原文" gives quote "原文"
            // and no idea; a blank quote produces no Note.
            if (c.contains(">>") || c.contains(">")) {
                val quote: String
                val idea: String
                //以>>开头时只有引用，否则>前面是想法，后面是引用
                if (c.indexOf(">>") == 0) {
                    idea = ""
                    quote = c.substring(2)
                } else {
                    index = c.indexOf(">")
                    if (index != -1) {
                        idea = c.substring(0, index)
                        quote = c.substring(index + 1)
                    } else {
                        quote = ""
                        idea = ""
                    }
                }

                if (quote.isNotBlank()) {
                    Note().apply {
                        positionUnit = 1
                        this.content = quote
                        this.idea = idea
                        chapter.title = chapterTitle
                    }
                } else {
                    null
                }?.let {
                    it.isIncludeTime = false
                    noteList.add(it)
                }
            } else {
                if (enableParse) {
                    if (c.isBlank().not()) {
                        Note().apply {
                            idea = c
                            chapter.title = chapterTitle
                        }.let {
                            noteList.add(it)
                        }
                    }
                }
            }
            // Because this resets after every non-heading block, only the first plain block after
            // a heading can become an idea-only note.
            enableParse = false
        }
        book.setNoteList(noteList)
        // The check runs after setNoteList, so a text with no notes throws rather than returning
        // an empty book.
        if (noteList.isEmpty()) {
            throw getBookAbstractError()
        }
        val validBookList = this.noteList
        validBookList.add(book)
        return validBookList
    }

}
