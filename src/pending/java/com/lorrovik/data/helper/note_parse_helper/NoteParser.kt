package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import kotlin.jvm.internal.Ref
import parser.BaseNoteParser
import util3.CommonUtils

class NoteParser : BaseNoteParser {
    @JvmField
    val mode: Int

    constructor(input: String, mode: Int) : super(input) {
        this.mode = mode
    }

    constructor(context: Context, input: String, mode: Int) : super(input) {
        this.mode = mode
    }

    companion object {

        fun parseNoteLine(noteLine: String): Note {
            val contentIndex = noteLine.indexOf("注: ")
            // 无想法情况
            if (contentIndex == -1) {
                return Note().apply { content = noteLine.trim() }
            }
            // 包含想法
            return Note().apply {
                content = noteLine.substring(0, contentIndex).trim()
                // Skipping two characters drops "注:"; trim removes the space after it.
                idea = noteLine.substring(contentIndex + 2, noteLine.length).trim()
            }
        }

        /**
         * 读取字符串字段，缺失或不是字符串时返回空串
         */
        fun getJsonString(jsonObject: JsonObject, key: String) = jsonObject.get(key)?.let {
            // Numbers and booleans are not strings here, so they give "".
            if (it is JsonPrimitive && it.isString) {
                (it as JsonPrimitive).asString?.trim()
            } else {
                null
            }
        } ?: ""

        /**
         * 读取数值字段，缺失或无法转换时返回 null
         */
        fun getJsonLong(jsonObject: JsonObject, key: String) = jsonObject.get(key)?.let {
            // Accepts numeric or string primitives, e.g. " 42 " gives 42 and "abc" gives null.
            if (it is JsonPrimitive) {
                (it as JsonPrimitive).asString?.trim()?.toLongOrNull()
            } else {
                null
            }
        }

        /**
         * 判断这一行是否是笔记的行。判断的规则，不是是标题，时间注解行，章节行，日期等之外的就是定义的笔记
         */
        fun isNoteLine(noteList: List<*>): Boolean {
            // Only the element at index 1 is checked; a missing or blank one is not a note line.
            val line = (noteList.getOrNull(1) as String?)?.trim()

            // 检查边界条件
            if (line.isNullOrBlank()) return false
            if (line == "null" || line == "-------------------") return false
            // 检查笔记相关标记
            if (line.startsWith("时间：") ||
                line.startsWith("時間：") ||
                line.startsWith("【原文】") ||
                Parse.cleanText(line)
            ) return false
            // 检查排除的前缀
            if (Parse.PAGE_MARKERS.any { line.startsWith(it) }) return false
            // 检查章节标题格式
            val chapterRegex = Regex("""^第.{1,12}[章节卷回篇部集幕].*""")
            val englishChapterRegex = Regex("""^Chapter\s+\d+.*""")

            // Matches headings such as "第3章" or "Chapter 12 Intro".
            if (line.matches(chapterRegex) || line.matches(englishChapterRegex)) return false
            // 若通过所有检查，则认为是笔记行
            return true
        }

        fun flushNote(
            content: Ref.ObjectRef<StringBuilder>,
            position: Ref.LongRef,
            notes: ArrayList<Note>,
            idea: Ref.ObjectRef<StringBuilder>,
            hasIdea: Ref.BooleanRef,
            inNote: Ref.BooleanRef,
            currentMark: Ref.ObjectRef<Chapter?>,
        ) {
            // A blank excerpt is dropped together with any idea, but the state below is reset
            // either way.
            if (content.element.isNotBlank()) {
                // 创建笔记对象
                val note = Note(content.element.toString().trimEnd(), "", position.element)

                if (idea.element.isNotBlank()) {
                    note.idea = idea.element.toString().trimEnd()
                }
                val chapter = currentMark.element
                if (chapter != null) {
                    note.chapter = chapter
                }
                // 将笔记添加到列表
                notes.add(note)
            }

            content.element.clear()
            idea.element.clear()
            hasIdea.element = false
            position.element = 0L
            inNote.element = false
        }

        // 统计 trimmedLine 在 content 中出现位置之前紧邻的换行数
        fun hasTrailingBlankLines(trimmedLine: String, content: String): Boolean {
            var count = 0
            // If trimmedLine is absent, indexOf gives -1, index starts at -2 and nothing is
            // counted.
            var index = content.indexOf(trimmedLine) - 1

            while (index > -1 && content[index] == '\n') {
                count++
                index--
            }

            // A leading newline in trimmedLine counts as one more blank line.
            if (trimmedLine.startsWith("\n")) {
                count++
            }

            // Example: content "a\n\n\nb" with trimmedLine "b" has three newlines before "b" and
            // returns true.
            return count >= 3
        }
    }

    /**
     * 解析笔记数据
     */
    private fun parseNotes(content: String): ArrayList<Book> {
        /*
          书摘示例
          ***************************
            标题
            作者
            正文，想法
          ***************************
         */
        val texts = arrayListOf<String>().apply {
            // 多行文本
            val paragraphs = content.split("\n\n").filter { it.isNotBlank() }
            val singleLineNotes = ArrayList<String>(paragraphs.size)
            paragraphs.forEach { CommonUtils.addToList(it, singleLineNotes) }
            singleLineNotes.forEach {
                // 部分提取不太精准会在一个\n\n区间中混杂两段笔记信息
                if (it.contains("\n>>")) {
                    val refineSplits = it.split("\n").filter { split -> split.isNotBlank() }
                    val refineNotes = ArrayList<String>(refineSplits.size)
                    refineSplits.forEach { refineSplit ->
                        CommonUtils.addToList(refineSplit, refineNotes)
                    }
                    addAll(refineNotes)
                } else {
                    add(it)
                }
            }
        }
        if (texts.isEmpty()) throw parseFailure()
        val headerArr = texts[0].split("\n")
        // The header must have a title line and an author line.
        if (headerArr.size < 2) throw parseFailure()

        // Book
        val book = Book().apply {
            val title = headerArr[0]
            if (title.isBlank()) throw parseFailure()
            name = BaseNoteParser.cleanMode(title)
            rawName = BaseNoteParser.cleanMode(name)
            author = headerArr[1]
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
        }

        // Note
        val notes = arrayListOf<Note>()
        val chapterCount = mutableMapOf<String, Int>()
        var contentBuilder = StringBuilder()
        var chapterTitle = ""
        var markStart = true

        val dateRegex = Regex("""\d{4}/\d{1,2}/\d{1,2}\s+发表想法""")

        // Index 0 is the header with title and author, so note lines start at 1.
        var index = 1
        while (index < texts.size) {
            val text = texts[index]

            if (text.trim() == ">>") {
                index += 1
                continue
            }

            if (text.startsWith("◆")) {
                var mark = text.substring(1).trim()
                // A "点评" heading turns collection off until the next ◆ heading, so its lines
                // produce no notes.
                if (mark == "点评") {
                    markStart = false
                } else {
                    // Repeated headings get a suffix: the first "序" stays "序", the second becomes
                    // "序（1）", the third "序（2）".
                    chapterCount[mark] = (chapterCount[mark] ?: 0) + 1
                    var markCount = chapterCount[mark] ?: 1
                    if (markCount != 1) {
                        markCount -= 1
                        mark += "（${markCount}）"
                    }
                    chapterTitle = mark
                    markStart = true
                }
            } else if (markStart) {
                if (text.startsWith(">>")) {

                    // 书摘
                    val contentBuilderAlone = StringBuilder()

                    // Text gathered before a ">>" excerpt becomes that excerpt's idea;
                    // contentBuilder is reset once the note is added.
                    val idea = contentBuilder.toString().trim()

                    if (text.length >= 3) {
                        // Drops the first three characters, the ">>" marker and the character
                        // after it.
                        contentBuilderAlone.append(text.substring(3))
                    }

                    // 追加单条笔记文本
                    var noteTextIndex = index + 1
                    while (noteTextIndex < texts.size) {
                        val noteText = texts[noteTextIndex]
                        if (noteText.startsWith(">>")) {
                            break
                        }
                        if (noteText.startsWith("◆")) {
                            break
                        }
                        // A line such as "2021/3/5 发表想法" ends the excerpt and is never added to
                        // the note or the idea.
                        if (noteText.matches(dateRegex)) {
                            break
                        }
                        contentBuilderAlone.append(noteText).append("\n")
                        noteTextIndex += 1
                    }
                    // Points at the last consumed line, so the increment at the loop end lands on
                    // the line that stopped collection and it is handled on the next pass.
                    index = noteTextIndex - 1
                    var content = contentBuilderAlone.toString()


                    // 替换文本内容"\uFFFC"占位符
                    content = content.replace("\uFFFC", "").trimEnd()

                    val hasNoteArea = contentBuilderAlone.isNotBlank()
                    val hasIdea = idea.isNotBlank()
                    if (!hasNoteArea && !hasIdea) {
                        continue
                    }
                    notes.add(
                        Note().apply {
                            this.positionUnit = 1
                            this.content = content
                            this.idea = idea
                            this.chapter = Chapter().apply { title = chapterTitle }
                        }
                    )
                    contentBuilder = StringBuilder()
                } else {
                    if (!text.matches(dateRegex)) {
                        contentBuilder.append(text).append("\n")
                    }
                }
            }
            index += 1
        }
        book.noteList = notes
        bookList.add(book)
        return bookList
    }

}
