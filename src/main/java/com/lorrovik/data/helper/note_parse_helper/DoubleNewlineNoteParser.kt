/*
 * Parses an exported notes text into a single Book. The text is cut at blank lines, and any block
 * holding "\n>>" quote lines is broken into trimmed single lines. The first remaining block must
 * hold the book name and the author on its first two lines. The rest is walked once with a shared
 * index: "◆" lines set the current chapter, non-quote lines collect in an idea buffer, and each
 * ">>" line with its continuation lines becomes a Note that takes the buffered idea.
 */
package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

class DoubleNewlineNoteParser(delimiter: String) : BaseNoteParser(delimiter) {

    /**
     * 预处理，双换行分割算法, 不允许做任何处理的, 直接返回原文
     */
    override fun getSource(content: String): String {
        return content
    }

    override fun getNotes(content: String): ArrayList<Book> {
        val lineContentList = mutableListOf<String>()
        // Blocks without a "\n>>" line are kept whole, inner newlines included, which is what lets
        // element 0 carry both the name line and the author line.
        content.split("\n\n").filterNot { it.isBlank() }.map { item -> item.trim() }.let {
            it.forEach {
                if (it.contains("\n>>")) {
                    it.split("\n").filterNot { item -> item.isBlank() }.let { item ->
                        lineContentList.addAll(item.map { line -> line.trim() })
                    }
                } else {
                    lineContentList.add(it)
                }
            }
        }
        if (lineContentList.isEmpty()) {
            throw getFormatError()
        }
        val headerInfoLine = lineContentList[0]
        val headerInfoArray = headerInfoLine.split("\n")
        // A first block that was itself split into single lines also ends up with fewer than two
        // header lines and fails here.
        if (headerInfoArray.size < 2) {
            throw getFormatError()
        }
        val book = Book()
        book.name = BaseNoteParser.stripBookMarks(headerInfoArray[0].let {
            if (it.isBlank()) {
                throw getFormatError()
            }
            it
        })
        book.rawName = BaseNoteParser.stripBookMarks(book.name)
        book.author = headerInfoArray[1]
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit
        var enableParse = true
        val noteList = mutableListOf<Note>()
        var chapterTitle = ""
        var book_Index: Int
        val prefix = Regex("\\d{4}/\\d{1,2}/\\d{1,2}\\s+发表想法")
        var note = StringBuilder()
        // Counts how often each chapter title has appeared so repeats get a numbered suffix: the
        // second "序" becomes "序（1）", the third "序（2）".
        val chapterCountMap = hashMapOf<String, Int>()
        // Index 0 is the header, so the walk starts at 1; the quote branch moves index forward
        // itself and relies on the shared index++ at the bottom.
        var index = 1
        while (index < lineContentList.size) {
            val lineContent = lineContentList[index]
            val lineText = lineContent.trim()
            if (lineText == ">>") {
                index++
                continue
            }
            if (lineContent.startsWith("◆")) {
                var title = lineContent.substring(1).trim()
                if (title == "点评") {
                    // 遇到“点评”后不再解析，直到出现下一个章节
                    enableParse = false
                } else {
                    if (null == chapterCountMap[title]) {
                        chapterCountMap[title] = 1
                    } else {
                        chapterCountMap[title] = chapterCountMap[title]!!.inc()
                    }
                    book_Index = chapterCountMap[title]!!
                    if (book_Index != 1) {
                        title = "$title（${book_Index.dec()}）"
                    }
                    chapterTitle = title
                    enableParse = true
                }
            } else {
                if (!enableParse) {
                    index++
                    continue
                }
                //微领读排版规则：
                //>>是分隔符，引用在该符号后面
                //◆后面的是当前笔记所归属的章节，这一层的值可能会没有
                //对于有的情况:
                //Boy Lost
                //
                //John MacCormick / 约翰·麦克科米克 / Josepth Fletcher / 约瑟夫·弗莱彻
                //
                //“点评”也在数据区域中，所以要剔除！
                //
                //◆   漫漫摘要/引言/卷首语
                //>>弄清错案来龙去脉的能力，包括侦探识别目击证词、高质量实验室结果和病理性讲述的能力，是任何国家的正义都不能忽视的。
                //>>约翰·麦克科米克对于刑事案件最终的建议是，实施一个明智的“证明评估原则”。
                //>>[ D6#1 ]
                if (lineContent.startsWith(">>")) {
                    //多行段落的第一行或者单行段落的行
                    val quote = StringBuilder()
                    val noteContent = note.toString().trim()
                    // The quote text starts at the fourth character; a line of exactly three
                    // characters adds nothing here but still goes on to the continuation scan.
                    if (lineContent.length >= 3) {
                        quote.append(lineContent.substring(3))
                    }
                    // 多行段落的中间行和最后一行
                    var moreLineIndex = index + 1
                    // Continuation lines are appended each followed by a newline, and the scan
                    // stops at the next quote line, the next chapter line, or a line that is
                    // entirely a date followed by 发表想法.
                    while (moreLineIndex < lineContentList.size) {
                        val moreLineContent = lineContentList[moreLineIndex]
                        if (moreLineContent.startsWith(">>") || moreLineContent.startsWith("◆") || moreLineContent.matches(prefix)) {
                            break
                        }
                        quote.append(moreLineContent)
                        quote.append("\n")
                        moreLineIndex++
                    }
                    // Steps back one so the index++ at the loop end lands on the line that stopped
                    // the scan, which is then handled on the next pass.
                    index = moreLineIndex - 1
                    // 只去掉对象替换符，保留换行符
                    val quoteContent = quote.toString().replace("\uFFFC", "").trimEnd()
                    if (quote.toString().isBlank() && noteContent.isBlank()) {
                        index++
                        continue
                    }
                    Note().apply {
                        positionUnit = 1
                        this.content = quoteContent
                        idea = noteContent
                        chapter = Chapter().apply { title = chapterTitle }
                    }.let {
                        noteList.add(it)
                        // Clearing the buffer here means each idea attaches only to the first
                        // quote that follows it.
                        note = StringBuilder()
                    }
                } else {
                    // Only a line that is exactly the date-and-发表想法 marker is dropped; a whole
                    // block holding the marker plus further text does not match, and all of it
                    // goes into the idea.
                    if (!lineContent.matches(prefix)) {
                        note.append(lineContent)
                        note.append("\n")
                    }
                }
            }
            index++
        }
        book.setNoteList(noteList)

        // The book is appended to the inherited noteList, and that same list is returned.
        val validBookList = this.noteList
        validBookList.add(book)
        return validBookList
    }

}
