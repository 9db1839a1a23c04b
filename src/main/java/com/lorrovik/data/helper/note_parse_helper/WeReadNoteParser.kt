/*
 * Turns a plain-text note export into one Book that carries a list of notes. getNotes splits the
 * text into paragraph segments on blank lines and takes the title and author from the first two
 * segments. It then walks the remaining segments as a small state machine over the current
 * chapter, a pending idea and a pending excerpt, and flushes each finished group into a note.
 * hasEnoughLineBreaks looks back into the raw text to tell chapter headings apart from
 * continuation paragraphs.
 */
package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note as Note2
import com.zalratec.app.notes.importer.parser.BaseNoteParser

/**
 * Results build up in the inherited noteList: each getNotes call appends one Book to it and
 * returns the whole list.
 */
class WeReadNoteParser(sourcePath: String) : BaseNoteParser(sourcePath) {

    override fun getSource(source: String): String = source
    override fun getNotes(content: String): ArrayList<Book> {
        // 规整笔记内容，去除首尾空格并按照分隔符进行结构化分割
        val originalRawBookList = content
            // 去除导出内容中的来源标记
            .replace("-- 来自微信读书","")
            // 连续两个换行符作为笔记中的段落分隔符
            .split("\n\n")
            // 去除空白条目
            .filter { it.isNotBlank() }
            // 对包含 ◆ 的原始段落进行修剪，去除首尾空格
            .mapIndexed { _, it ->
            if (it.contains("◆")) {
                // Only ◆ entries are trimmed, so other segments keep any leading newline, which
                // hasEnoughLineBreaks counts toward the heading threshold.
                return@mapIndexed it.trim()
            }
            it
        }

        // 微信读书的笔记解析
        val (topRegion, bookListRegion) = originalRawBookList.subList(0, 2)
        // With fewer than two segments, subList throws IndexOutOfBoundsException before this
        // point; the second segment must be exactly two lines, and its first line becomes the
        // author.
        val topRegionSplitList = bookListRegion.split("\n")
        if (topRegionSplitList.size != 2) {
            throw getFormatError()
        }
        val bookName = BaseNoteParser.stripBookMarks(topRegion)
        val bookAuthor = topRegionSplitList[0]
        if (bookName.isBlank()) {
            throw getFormatError()
        }
        val book = Book().apply {
            name = bookName
            rawName = name
            author = bookAuthor
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
        }
        this.noteList.add(book)

        // 解析后的笔记数据集
        val noteList = mutableListOf<Note2>()
        val duplicateChapterList = HashMap<String, Int>()
        var tempChapter = ""
        val sb = StringBuilder()

        // If any segment starts with 点评, four leading segments are skipped instead of two before
        // the note body begins.
        val isWeiXinNote = originalRawBookList.find { it.startsWith("点评") }
        val context = if (isWeiXinNote != null) {
            originalRawBookList.subList(4, originalRawBookList.size)
        } else {
            originalRawBookList.subList(2, originalRawBookList.size)
        }

        // Prefixing the first body segment with a newline adds one to its count in
        // hasEnoughLineBreaks.
        val rawNoteSegmentList = context.mapIndexed { index, s ->
            // 前置处理，为第一个条目补上换行符
            return@mapIndexed if (index == 0 && !s.startsWith("\n")) {
                "\n${s}"
            } else {
                s
            }
        }
        var isIdeaRecord = false
        var ideaRecord = ""

        rawNoteSegmentList.forEachIndexed { index, s ->

            // 处理发表想法
            if (s.startsWith("◆ ") && s.contains("发表想法")) {
                // A new idea marker first flushes any pending idea and excerpt, so each note holds
                // one idea and the excerpt that follows it.
                isIdeaRecord = true
                // 遇到新想法，将之前存放想法记录以及摘抄的信息，保存为笔记记录
                if (ideaRecord.isNotBlank() || sb.isNotBlank()) {
                    Note2().apply {
                        // 不存在章节名称时，则不添加章节信息
                        if (tempChapter.isNotBlank()) {
                            this.chapter = Chapter().apply {
                                title = tempChapter
                            }
                        }
                        this.content = sb.toString()
                        idea = ideaRecord
                    }.also {
                        noteList.add(it)
                    }
                    ideaRecord = ""
                    sb.clear()
                }
                return@forEachIndexed
            }

            // 解析摘抄内容
            var tempNoteContent = s
            // While the flag is set, the first segment becomes the idea and a 原文： segment becomes
            // the excerpt and clears the flag; any other segment is skipped.
            if (isIdeaRecord) {
                // 当前条目是想法内容
                if (ideaRecord == "") {
                    ideaRecord = s
                    return@forEachIndexed
                }
                if (s.startsWith("原文：")) {
                    // Cuts the three-character 原文： prefix and keeps only the quoted text.
                    tempNoteContent = s.substring(3)
                    sb.append(tempNoteContent)
                    isIdeaRecord = false
                }
                // 最后一条记录，遇到想法之后的最后一条摘抄
                if (index == rawNoteSegmentList.size - 1) {
                    Note2().apply {
                        if (tempChapter.isNotBlank()) {
                            this.chapter = Chapter().apply {
                                title = tempChapter
                            }
                        }
                        this.content = sb.toString()
                        idea = ideaRecord
                    }.also {
                        noteList.add(it)
                    }
                }
                return@forEachIndexed
            }
            // 开始处理下一次章节的摘抄
            if (!s.startsWith("◆ ") && (tempChapter.isBlank() || hasEnoughLineBreaks(s, content))) {
                if (ideaRecord.isNotBlank() || sb.isNotBlank()) {
                    Note2().apply {
                        if (tempChapter.isNotBlank()) {
                            this.chapter = Chapter().apply {
                                title = tempChapter
                            }
                        }
                        this.content = sb.toString()
                        idea = ideaRecord
                    }.also {
                        noteList.add(it)
                    }
                    sb.clear()
                    ideaRecord = ""
                }
                tempChapter = s.trim()
                // Repeated headings get a counter: the second 第一章 becomes 第一章（1） and the third
                // becomes 第一章（2）, which keeps chapter titles distinct.
                if (duplicateChapterList[tempChapter] == null) {
                    duplicateChapterList[tempChapter] = 1
                } else {
                    duplicateChapterList[tempChapter] = (duplicateChapterList[tempChapter] ?: 0) + 1
                }
                val chapterCount = duplicateChapterList[tempChapter] ?: 1
                if (chapterCount != 1) {
                    tempChapter += "（${chapterCount - 1}）"
                }
                isIdeaRecord = false
            }

            if (s.startsWith("◆ ")) {
                if (ideaRecord.isNotBlank() || sb.isNotBlank()) {
                    Note2().apply {
                        if (tempChapter.isNotBlank()) {
                            this.chapter = Chapter().apply {
                                title = tempChapter
                            }
                        }
                        this.content = sb.toString()
                        idea = ideaRecord
                    }.also {
                        noteList.add(it)
                    }
                    sb.clear()
                    ideaRecord = ""
                }
                val stringBuilder = StringBuilder()
                // Gathers this ◆ entry and the following segments until the next ◆ entry, a
                // heading-like segment or the end. The leading marker and its space are cut off,
                // and later segments are joined with a newline.
                for (i in index until rawNoteSegmentList.size) {
                    val data = rawNoteSegmentList[i]
                    if (data.startsWith("◆ ")) {
                        stringBuilder.append(data.substring(2))
                    } else {
                        stringBuilder.append("\n").append(data)
                    }

                    if (i == rawNoteSegmentList.size - 1) {
                        break
                    }

                    if (rawNoteSegmentList[i + 1].startsWith("◆ ")) {
                        break
                    }

                    if (hasEnoughLineBreaks(rawNoteSegmentList[i + 1], content)) {
                        break
                    }
                }
                // Plain excerpts are stored without an idea.
                Note2().apply {
                    if (tempChapter.isNotBlank()) {
                        this.chapter = Chapter().apply {
                            title = tempChapter
                        }
                    }
                    this.content = stringBuilder.toString()
                }.also {
                    noteList.add(it)
                }
                isIdeaRecord = false
            }
        }


        // Attaches the parsed notes to the Book that was already added to the inherited list.
        book.setNoteList(noteList)
        return this.noteList
    }

    companion object {

        /**
         * Counts the newlines directly before part in text, adds one if part itself starts with a
         * newline, and reports whether the total reaches three.
         */
        @JvmStatic
        fun hasEnoughLineBreaks(part: String, text: String): Boolean {
            var lineBreakCount = 0
            // Only the last occurrence of part is measured; if part is absent, position starts at
            // -2 and the count comes only from a leading newline.
            var position = text.lastIndexOf(part) - 1
            while (position > -1) {
                if (text[position] == '\n') {
                    lineBreakCount++
                } else {
                    break
                }
                position--
            }
            if (part.startsWith("\n")) {
                lineBreakCount++
            }
            // For example, 第二章 preceded by three newlines gives 3 and counts as a heading, while
            // after one blank line, which is two newlines, it gives 2 and does not.
            return lineBreakCount >= 3
        }
    }

}
