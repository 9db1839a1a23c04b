/*
 * Parses an exported reading-notes text into one Book whose notes carry chapter titles. getNotes
 * first cuts the text into fragments, splitting any block with several ">>" lines into single
 * lines. The first fragment supplies the book name and author, and the remaining fragments are
 * walked in order with a cursor. "◆" lines set the current chapter title, loose lines build up as
 * the comment for the next ">>" excerpt, and a "◆点评" section is skipped until the next chapter.
 */
package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

class ReadingNoteParser (source: String) : BaseNoteParser(source) {

    override fun getSource(source: String): String {
        return source
    }

    override fun getNotes(content: String): ArrayList<Book> {
        val fragmentList = ArrayList<String>()
        val partList = content.split("\n\n")
                .filter { it.isNotBlank() }
                .map {
                    it.trim()
                }
        partList.forEach {
            // 包含多条摘录和点评的部分进一步拆开
            if (it.contains("\n>>")) {
                val more = it.split("\n")
                        .filter { line -> line.isNotBlank() }
                        .map { line -> line.trim() }
                fragmentList.addAll(more)
            } else {
                fragmentList.add(it)
            }
        }
        if (fragmentList.isEmpty()) {
            throw getFormatError()
        }

        // The first fragment must hold at least two lines, the book name and then the author;
        // anything shorter is a format error.
        val bodyList = fragmentList[0].split("\n")
        if (bodyList.size < 2) {
            throw getFormatError()
        }
        val book = Book()
        val bookName = bodyList[0]
        if (bookName.isBlank()) {
            throw getFormatError()
        }
        book.name = BaseNoteParser.stripBookMarks(bookName)
        // rawName is stripped a second time, from the already stripped name.
        book.rawName = BaseNoteParser.stripBookMarks(book.name)
        book.author = bodyList[1]
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        val noteList = ArrayList<Note>()
        val chapterNameCountMap = HashMap<String, Int>()
        var includeBriefComment = true
        var title = ""
        var contentStringBuilder = StringBuilder()

        // 想法的日期行，如 "2020/1/1 发表想法"
        val reg = Regex("\\d{4}/\\d{1,2}/\\d{1,2}\\s+发表想法")
        // Starts at 1 because fragment 0 was used as the header.
        var index = 1
        while (index < fragmentList.size) {
            val fragment = fragmentList[index]
            // 单独的 >> 片段直接跳过
            if (fragment.trim() == ">>") {
                index++
                continue
            }
            // 章节名以 ◆ 开头，可能会有重复名称
            if (fragment.startsWith("◆")) {
                var chapterTitle = fragment.substring(1).trim()
                // ◆点评 不作为一个章节，其后的内容不作为摘录
                if (chapterTitle == "点评") {
                    includeBriefComment = false
                } else {
                    val titleCount = chapterNameCountMap[chapterTitle]
                    if (titleCount == null) {
                        chapterNameCountMap[chapterTitle] = 1
                    } else {
                        chapterNameCountMap[chapterTitle] = titleCount + 1
                    }
                    // A title seen a third time becomes, for example, "序章（2）", so repeated chapter
                    // names stay distinct; the first keeps its plain name.
                    val count = chapterNameCountMap[chapterTitle] ?: 1
                    if (count != 1) {
                        chapterTitle = chapterTitle + "（${count - 1}）"
                    }
                    includeBriefComment = true
                    title = chapterTitle
                }
            } else {
                // 点评部分的内容直接跳过
                if (!includeBriefComment) {
                    index++
                    continue
                }
                // 摘录的内容 以 >> 开头
                if (fragment.startsWith(">>")) {
                    // Text gathered since the last excerpt becomes this excerpt's idea, so a
                    // comment must come before its ">>" line.
                    val briefComment = contentStringBuilder.toString().trim()
                    val sb = StringBuilder()
                    if (fragment.length >= 3) {
                        // Drops the first three characters, which are the ">>" marker and the
                        // character after it.
                        sb.append(fragment.substring(3)).append("\n")
                    }
                    // Following fragments are continuation lines of the excerpt until the next
                    // excerpt, chapter or idea date line; index advances past each one consumed.
                    while (index + 1 < fragmentList.size) {
                        val nextFragment = fragmentList[index + 1]
                        if (nextFragment.startsWith(">>") || nextFragment.startsWith("◆") || nextFragment.matches(reg)) {
                            break
                        }
                        // 逐行追加并保留换行符
                        sb.append(nextFragment).append("\n")
                        index++
                    }
                    // 去掉对象替换字符 \ufffc
                    val cleanContent = sb.toString().replace("\ufffc", "").trimEnd()
                    
                    // A note needs either excerpt text or a comment; the builder is reset either
                    // way, so a comment never carries over to a later excerpt.
                    if (cleanContent.isNotBlank() || briefComment.isNotBlank()) {
                        val note = Note()
                        note.positionUnit = 1
                        note.content = cleanContent
                        note.idea = briefComment
                        val chapter = Chapter()
                        chapter.title = title
                        note.chapter = chapter
                        noteList.add(note)
                    }
                    contentStringBuilder = StringBuilder()
                } else {
                    // Idea date lines are dropped rather than kept as comment text.
                    if (!fragment.matches(reg)) {
                        contentStringBuilder.append(fragment).append("\n")
                    }
                }

            }
            index++
        }
        book.setNoteList(noteList)
        // The book goes into the list taken from the inherited noteList rather than a new list,
        // and that list is returned.
        val result = this.noteList
        result.add(book)
        return result
    }
}
