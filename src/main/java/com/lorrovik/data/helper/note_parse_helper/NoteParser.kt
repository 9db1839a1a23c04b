/*
 * Turns the text of an exported reading-notes file into Book objects that carry their Note lists,
 * for numbered export layouts 0 to 12 plus a fallback layout. getSource applies per-mode text
 * cleanup, and getNotes dispatches on mode: modes 5 to 12 go to private parsers, while 0 to 4 and
 * every other value are parsed inline. The companion holds helpers that several branches share:
 * splitting a line into content and idea, reading JSON fields, telling note lines from headings,
 * and flushing a partly built note held in Ref boxes. Every parser reports rejected input by
 * throwing the base class's format, book-info or excerpt error. Some parsers append their book to
 * the inherited noteList and return that list; others return a new list.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import kotlin.jvm.internal.Ref
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import util3.CommonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.network2.AppUtils
import java.util.regex.Pattern
import com.google.gson.Gson
import com.lorrovik.common.model.vo.BookmarkItem
import app.ui.calendar.SortComparator
import json.isSingleBookJson
import org.jsoup.Jsoup
import regex.findGroupResults
import java.io.File
import java.text.ParseException
import util3.CommonUtils as ListHelper
import validation.NoteFormatValidator
import util3.CommonUtils as TextListHelper

/**
 * Parses exported note text into books, choosing the format by mode. Inline branches build books
 * with type, positionUnit and currentPositionUnit set to 1. Bad input is rejected through
 * the format, book-info or excerpt error.
 */
class NoteParser : BaseNoteParser {
    /**
     * Selects the export layout and is fixed at construction. getSource, getNotes, equals and
     * hashCode all branch on it.
     */
    @JvmField
    val mode: Int

    /**
     * Both constructors hand the raw input to the base parser and store mode the same way.
     */
    constructor(input: String, mode: Int) : super(input) {
        this.mode = mode
    }

    constructor(context: Context, input: String, mode: Int) : super(input) {
        this.mode = mode
    }

    companion object {

        /**
         * Splits one line at the first "注: " marker. Text before the marker becomes content and
         * text after it becomes idea, both trimmed. Example: "abc 注: xyz" has the marker at index
         * 4, so content is "abc" and idea is "xyz". With no marker, the whole trimmed line is
         * content and idea keeps the Note default.
         */
        fun parseNoteLine(noteLine: String): Note {
            val contentIndex = noteLine.indexOf("注: ")
            // 无想法情况
            if (contentIndex == -1) {
                return Note().apply { content = noteLine.trim() }
            }
            // 包含想法
            return Note().apply {
                content = noteLine.substring(0, contentIndex).trim()
                // Adding 2 skips the marker character and the colon. The space that follows them
                // is removed by trim.
                idea = noteLine.substring(contentIndex + 2, noteLine.length).trim()
            }
        }

        /**
         * 读取字符串字段，缺失或不是字符串时返回空串
         */
        fun JsonObject.getJsonString(key: String) = get(key)?.let {
            // Only string primitives count. A number, boolean, object or array under the key gives
            // "", just as a missing key does, and a string value comes back trimmed.
            if (it is JsonPrimitive && it.isString) {
                (it as JsonPrimitive).asString?.trim()
            } else {
                null
            }
        } ?: ""

        /**
         * 读取数值字段，缺失或无法转换时返回 null
         */
        fun JsonObject.getJsonLong(key: String) = get(key)?.let {
            // Any primitive is read through its string form, so both 5 and "5" give 5L. Text or a
            // decimal such as 1.5 gives null because toLongOrNull rejects it. Objects, arrays and
            // missing keys also give null.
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
            // Only the element at index 1 is tested, so callers pass the whole line list and get
            // an answer about the line after the header. A list with fewer than two elements, or a
            // blank second line, gives false.
            val line = (noteList.getOrNull(1) as String?)?.trim()

            // 检查边界条件
            if (line.isNullOrBlank()) return false
            // The literal text "null" and the dashed note delimiter are structural lines, not
            // notes.
            if (line == "null" || line == "-------------------") return false
            // 检查笔记相关标记
            if (line.startsWith("时间：") ||
                line.startsWith("時間：") ||
                line.startsWith("【原文】") ||
                NoteMarkers.isAnnotationLine(line)
            ) return false
            // 检查排除的前缀
            if (NoteMarkers.pageMarkers.any { line.startsWith(it) }) return false
            // 检查章节标题格式
            val chapterRegex = Regex("""^第.{1,12}[章节卷回篇部集幕].*""")
            // With the pattern above, a line such as "第3章 ..." or "Chapter 12 ..." counts as a
            // heading. The first pattern allows 1 to 12 characters between "第" and one of the
            // listed suffix characters, followed by anything.
            val englishChapterRegex = Regex("""^Chapter\s+\d+.*""")

            // matches needs the whole trimmed line to fit the pattern; both patterns end in ".*",
            // so only the start of the line matters.
            if (line.matches(chapterRegex) || line.matches(englishChapterRegex)) return false
            // 若通过所有检查，则认为是笔记行
            return true
        }

        /**
         * Flush for callers that keep their parser state in Ref boxes so the state can be changed
         * from here. A note is built only when content is non-blank. It gets right-trimmed
         * content, the current position, the idea when that is non-blank, and the current chapter
         * when one is set. Pending text that has an idea but blank content is dropped.
         */
        fun flushNote(
            content: Ref.ObjectRef<StringBuilder>,
            position: Ref.LongRef,
            notes: ArrayList<Note>,
            idea: Ref.ObjectRef<StringBuilder>,
            hasIdea: Ref.BooleanRef,
            inNote: Ref.BooleanRef,
            currentMark: Ref.ObjectRef<Chapter?>,
        ) {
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

            // The reset runs whether or not a note was added, so the next note always starts with
            // empty buffers, position 0, no idea flag and outside a note. currentMark is
            // deliberately left as it is, so the chapter carries over.
            content.element.clear()
            idea.element.clear()
            hasIdea.element = false
            position.element = 0L
            inNote.element = false
        }

        // 统计 trimmedLine 在 content 中出现位置之前紧邻的换行数
        fun hasTrailingBlankLines(trimmedLine: String, content: String): Boolean {
            var count = 0
            // indexOf finds only the first occurrence, so text that appears more than once is
            // measured before its earliest position. If the text is absent, index starts at -2 and
            // the loop does not run.
            var index = content.indexOf(trimmedLine) - 1

            while (index > -1 && content[index] == '\n') {
                count++
                index--
            }

            // A leading newline in the text itself counts as one more. Example: in "a\n\n\nb" the
            // three newlines before "b" give 3, so the result is true, which means the line
            // follows at least two blank lines.
            if (trimmedLine.startsWith("\n")) {
                count++
            }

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
            // Paragraphs come from blank-line splits, and each one is passed through
            // CommonUtils.addToList into singleLineNotes. The texts list built here is flat. Index
            // 0 is the header, and later entries are chapter marks, ">>" quotes and idea lines.
            val singleLineNotes = ArrayList<String>(paragraphs.size)
            paragraphs.forEach { CommonUtils.addToList(it, singleLineNotes) }
            // An entry that contains a line starting with ">>" after a newline can hold two notes.
            // Splitting it into single non-blank lines gives each quote its own entry.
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
        // texts[0] must be the header paragraph, with the title on its first line and the author
        // on its second. An empty list, or a header with fewer than two lines, is a format error.
        if (texts.isEmpty()) throw getFormatError()
        val headerArr = texts[0].split("\n")
        if (headerArr.size < 2) throw getFormatError()

        // Book
        val book = Book().apply {
            val title = headerArr[0]
            if (title.isBlank()) throw getFormatError()
            name = BaseNoteParser.stripBookMarks(title)
            rawName = BaseNoteParser.stripBookMarks(name)
            author = headerArr[1]
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
        }

        // Note
        val notes = arrayListOf<Note>()
        // Counts how often each chapter mark has appeared, so repeated titles stay distinct. The
        // first "X" keeps its name, the second becomes "X（1）" and the third becomes "X（2）".
        val chapterCount = mutableMapOf<String, Int>()
        var contentBuilder = StringBuilder()
        var chapterTitle = ""
        // markStart turns false at a mark equal to "点评". All non-mark entries after it are skipped
        // until the next chapter mark turns it back on.
        var markStart = true

        // Matches a date line followed by the label "发表想法". Such lines end a quote and are never
        // added to an idea.
        val dateRegex = Regex("""\d{4}/\d{1,2}/\d{1,2}\s+发表想法""")

        // Scanning starts after the header. index is moved by hand because a quote consumes the
        // entries that follow it.
        var index = 1
        while (index < texts.size) {
            val text = texts[index]

            // A lone ">>" entry carries no text and is skipped.
            if (text.trim() == ">>") {
                index += 1
                continue
            }

            if (text.startsWith("◆")) {
                var mark = text.substring(1).trim()
                if (mark == "点评") {
                    markStart = false
                } else {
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

                    // Lines collected before this quote become its idea, so in this layout the
                    // idea text comes before the quote it belongs to.
                    val idea = contentBuilder.toString().trim()

                    // Drops the first three characters, which are the ">>" marker and the
                    // character after it. An entry of exactly three characters adds only a
                    // newline, which trimEnd later removes.
                    if (text.length >= 3) {
                        contentBuilderAlone.append(text.substring(3)).append("\n")
                    }

                    // 追加单条笔记文本
                    var noteTextIndex = index + 1
                    // Following entries join this quote until the next quote, chapter mark or date
                    // line. Entries after an idea line are therefore not taken.
                    while (noteTextIndex < texts.size) {
                        val noteText = texts[noteTextIndex]
                        if (noteText.startsWith(">>")) {
                            break
                        }
                        if (noteText.startsWith("◆")) {
                            break
                        }
                        if (noteText.matches(dateRegex)) {
                            break
                        }
                        contentBuilderAlone.append(noteText).append("\n")
                        noteTextIndex += 1
                    }
                    // Points index at the last consumed entry. The increment at the end of the
                    // loop then lands on the stopping entry, so that entry is processed normally.
                    index = noteTextIndex - 1
                    var content = contentBuilderAlone.toString()


                    // 替换文本内容"\uFFFC"占位符
                    content = content.replace("\uFFFC", "").trimEnd()

                    val hasNoteArea = content.isNotBlank()
                    val hasIdea = idea.isNotBlank()
                    // When both parts are blank, no note is made. The manual increment replaces
                    // the one at the end of the loop, so scanning resumes at the same stopping
                    // entry as in the normal path.
                    if (!hasNoteArea && !hasIdea) {
                        index += 1
                        continue
                    }
                    notes.add(
                        Note().apply {
                            this.positionUnit = 1
                            this.content = content
                            this.idea = idea
                            // Every note gets a Chapter, even when chapterTitle is still ""
                            // because no mark came before it.
                            this.chapter = Chapter().apply { title = chapterTitle }
                        }
                    )
                    // A fresh builder, so the next quote's idea collects only the lines that
                    // follow this quote.
                    contentBuilder = StringBuilder()
                } else {
                    // Entries that are not quotes build up the pending idea. Date lines are left
                    // out.
                    if (!text.matches(dateRegex)) {
                        contentBuilder.append(text).append("\n")
                    }
                }
            }
            index += 1
        }
        // The single book is appended to the inherited noteList, and that list is returned.
        book.setNoteList(notes)
        noteList.add(book)
        return noteList
    }

    @JvmField
    val bookId = 0

    /**
     * Line-driven parser for one book. The first non-empty line outside a note is the book name. A
     * "◆" line opens a note and carries its timestamp. A "# " line closes the current note and
     * records a Chapter in currentChapter. Inside a note, "原文:" and "想法:" lines switch between the
     * content and idea buffers. Missing book name or no notes at all raise the book-info or
     * excerpt error.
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
        // Uses the device's default locale. A string that does not begin with this exact layout
        // makes parse throw, and the catch below turns that into 0.
        val dateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())


        // Acts only while a note is open. It copies both buffers untrimmed into a Note stamped
        // with currentTime, replaces the buffers and clears both flags. currentTime is not reset;
        // each "◆" line sets it again. It is called before each new note or chapter and once more
        // after the last line.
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
            // Blank lines keep paragraph breaks inside whichever buffer is active. A blank line
            // before any text in that buffer is dropped, and blank lines outside a note have no
            // effect.
            if (line.isEmpty()) {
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
                    // Reading starts even when the time fails to parse, in which case the note
                    // gets time 0.
                    isReadingNote = true
                    val timeStr = line.removePrefix("◆").trim()
                    try {
                        val date = dateTimeFormat.parse(timeStr)
                        currentTime = date?.time ?: 0L
                    } catch (e: Exception) {
                        currentTime = 0L
                    }
                }

                // 处理章节
                line.startsWith("# ") -> {
                    flushNote()
                    val chapterName = line.removePrefix("# ").trim()
                    currentChapter = Chapter(chapterName, "", 0L, 0)
                }

                // 处理笔记
                isReadingNote -> {
                    when {
                        line.startsWith("原文:") -> {
                            isReadingIdea = false
                            // The text is taken from rawLine, so the label is removed only when it
                            // is at the very start of the raw line. Any text after the label on
                            // this line starts the content.
                            currentNoteText.append(rawLine.removePrefix("原文:"))
                        }
                        line.startsWith("想法:") -> {
                            isReadingIdea = true
                            currentIdeaText.append(rawLine.removePrefix("想法:"))
                        }
                        // Lines without a label continue the idea once "想法:" has been seen, and
                        // continue the content otherwise, joined with newlines.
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
                    // Only lines outside a note reach this branch, and only the first one is kept.
                    // Later stray lines outside a note are ignored.
                    currentBookName = line
                }
            }
        }

        // 添加最后一条笔记
        flushNote()

        if (currentBookName.isBlank()) {
            throw getBookInfoError()
        }
        if (currentNotes.isEmpty()) {
            throw getBookAbstractError()
        }

        val book = Book().apply {
            name = currentBookName.trim()
            rawName = name
            type = 1
            positionUnit = 1
            currentPositionUnit = positionUnit
            // Book.source is set to this fixed value for every book this parser returns.
            source = 27
            setNoteList(currentNotes)
        }

        books.add(book)

        return books
    }

    // Readest 导出的 JSON 标注（$format 为 readest-annotations，version 为 1）
    private fun parseJsonNotes(content: String): ArrayList<Book> {
        // Any parse failure, including malformed JSON, is reported as a format error instead of
        // being passed on.
        val root = try {
            JsonParser.parseString(content)
        } catch (e: Exception) {
            throw getFormatError()
        }
        // A root that is an array, a primitive or JSON null is rejected. Only an object can carry
        // the $format tag.
        val rootObject = if (root is JsonObject) root.asJsonObject else throw getFormatError()

        if (rootObject.getJsonString("\$format") != "readest-annotations") {
            throw getFormatError()
        }
        // The version must equal 1. A string "1" also passes, because getJsonLong reads any
        // primitive through its text.
        val formatVersion = rootObject.getJsonLong("version")
        if (formatVersion == null || formatVersion != 1L) {
            throw getFormatError()
        }

        // A missing or non-object book entry, or a blank title, is a book-info error. A missing
        // author becomes "" later.
        val bookObject = rootObject.get("book") as? JsonObject ?: throw getBookInfoError()
        val title = bookObject.getJsonString("title")
        if (title.isBlank()) {
            throw getBookInfoError()
        }

        // annotations must be an array. Elements that are not objects, or whose type is neither
        // "annotation" nor "excerpt", are skipped without error.
        val annotations = rootObject.get("annotations") as? JsonArray ?: throw getFormatError()
        val notes = arrayListOf<Note>()

        annotations.forEach { item ->
            if (item !is JsonObject) {
                return@forEach
            }
            val annotation = item.asJsonObject
            val type = annotation.getJsonString("type")
            if (type != "annotation" && type != "excerpt") {
                return@forEach
            }
            val quote = annotation.getJsonString("text")
            val note = annotation.getJsonString("note")
            if (quote.isBlank() && note.isBlank()) {
                return@forEach
            }
            // Falls back from createdAt to updatedAt, using each only when it is positive.
            // Example: createdAt 0 and updatedAt 42 give 42, and both missing give 0, which also
            // turns isIncludeTime off.
            val createdAt = annotation.getJsonLong("createdAt")?.takeIf { it > 0 }
                ?: annotation.getJsonLong("updatedAt")?.takeIf { it > 0 }
                ?: 0L
            notes.add(
                Note().apply {
                    this.content = quote
                    idea = note
                    createdDateTime = createdAt
                    isIncludeTime = createdAt > 0
                    positionUnit = 1
                }
            )
        }

        // The excerpt error is raised only when every annotation was skipped.
        if (notes.isEmpty()) {
            throw getBookAbstractError()
        }

        return noteList.apply {
            add(
                Book().apply {
                    name = title
                    rawName = title
                    author = bookObject.getJsonString("author")
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                    source = 28
                    // Inside Book().apply the innermost receiver is the Book, so noteList here is
                    // the new book's own list and not the parser's list that the outer apply adds
                    // to.
                    noteList.addAll(notes)
                }
            )
        }
    }

    /**
     * Block layout. The first line is the title, with 《 and 》 removed, and the second is the
     * author. After that come blank-line-separated blocks, each with a "◆ " chapter line, optional
     * idea text and a ">> " quote line. Blocks where both quote and idea are blank are dropped,
     * and if none remain the excerpt error is thrown.
     */
    private fun parseTextNotes2(content: String): ArrayList<Book> {
        val noteList = mutableListOf<Note>()
        val book = Book()
        val lines = Regex("\n").split(content)

        // At least two lines are needed, because the title and author are read by position.
        if (lines.size < 2) {
            throw getFormatError()
        }

        val bookName = lines[0].replace("《", "").replace("》", "").trim()
        val bookAuthor = lines[1].trim()
        if (bookName.isNullOrBlank()) {
            throw getFormatError()
        }
        book.name = bookName
        book.rawName = book.name
        book.author = bookAuthor
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        // 每段代表一条笔记
        val rawNoteList = Regex("\n\n").split(content)
        // 去掉书名作者
        if (rawNoteList.size <= 1) {
            throw getBookAbstractError()
        }
        // Drops the first blank-line block, which is expected to hold only the title and author
        // lines.
        val noteBlocks = rawNoteList.subList(1, rawNoteList.size)

        // 解析出来章节、笔记内容、想法
        val contentPattern = Pattern.compile("◆ [\\w\\W]*?\\n([\\w\\W]*)(?=>>)")
        val chapterPattern = Pattern.compile("◆ (.*)\n")
        val ideaPattern = Pattern.compile(">> (.*)")

        noteBlocks.forEach { it ->
            var parseNote: Note? = Note().also {
                it.positionUnit = 1
            }
            // 提取章节信息
            val chapterMatcher = chapterPattern.matcher(it)
            // groupCount is fixed at 1 by the pattern, so in practice only find decides. A block
            // with no "◆ " line ending in a newline gets no chapter.
            if (chapterMatcher.find() && chapterMatcher.groupCount() >= 1) {
                val chapter = Chapter()
                chapter.title = (chapterMatcher.group(1) ?: "").trim()
                parseNote!!.chapter = chapter
            }
            // 提取笔记内容
            val contentMatcher = ideaPattern.matcher(it)
            // The dot stops at a line end, so only the rest of the first line after ">> " becomes
            // content.
            if (contentMatcher.find() && contentMatcher.groupCount() >= 1) {
                parseNote!!.content = (contentMatcher.group(1) ?: "").trim()
            }
            // 提取笔记想法
            val ideaMatcher = contentPattern.matcher(it)
            if (ideaMatcher.find() && ideaMatcher.groupCount() >= 1) {
                parseNote!!.idea = (ideaMatcher.group(1) ?: "").trim()
            }
            parseNote!!.isIncludeTime = false
            //在想法和笔记都为空的情况下,忽略这条笔记
            if (parseNote.content.isBlank() && parseNote.idea.isBlank()) {
                parseNote = null
            }
            parseNote?.let { it1 -> noteList.add(it1) }
        }
        // The list is set before the empty check. When the excerpt error is thrown, nothing has
        // been added to the inherited noteList.
        book.setNoteList(noteList)
        if (noteList.isEmpty()) {
            throw getBookAbstractError()
        }
        this.noteList.add(book)
        return this.noteList
    }

    private fun parseSeparatedNotes(content: String): ArrayList<Book> {
        // 首行校验
        val firstLine = content.lines().getOrNull(0)
        val isValidHeader = firstLine?.let {
            // The title must be wrapped in << >> after a bar, with ordinary or non-breaking spaces
            // allowed on either side of the bar. The match is tested on the trimmed first line.
            val pattern = Pattern.compile("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<.+?>>")
            pattern.matcher(it.trim()).find()
        } ?: false
        if (!isValidHeader) {
            throw getFormatError()
        }

        // parts[0]=标题行，其余为笔记内容行
        val parts = content.split("\n")
        if (parts.isEmpty()) {
            throw getBookAbstractError()
        }

        // A null result from TitleLineParser.parseImageLine is turned into a format error by the
        // elvis below.
        val bookHeader = TitleLineParser.parseImageLine(parts[0])
        val book = bookHeader?.let { header ->
            Book().apply {
                type = 1
                positionUnit = 1
                currentPositionUnit = this.positionUnit
                name = header.title
                author = header.author
            }
        } ?: throw getFormatError()
        // This local list shadows the inherited noteList. The book is returned in a new
        // one-element list, and the inherited list is not touched.
        val noteList = mutableListOf<Note>()

        // 笔记之间的分隔符
        val realDelimiter = "-------------------"
        // The lines after the header are joined again, trimmed, and cut at every delimiter, and
        // blank pieces are removed. With only a header line, subList is empty and reduce throws.
        // The catch turns that into no entries, so the book comes back with an empty note list.
        val entries = try {
            parts.subList(1, parts.size)
                .reduce { acc, line -> acc + "\n" + line }
                .trim()
                .split(realDelimiter)
                .filter { it.isNotBlank() }
                .map { it.trim() }
        } catch (exception: Exception) {
            ArrayList<String>()
        }

        // Chapter state carries across entries. A chapter line stays current for later entries
        // until another one replaces it. A "null" line hides it for the next note that is actually
        // added, and only for that note.
        var ignoreChapter = false
        var currentChapter = ""
        entries.forEach { note ->
            // 将一条笔记的所有行以换行拆分，用于段落与标记处理
            val noteLines = note.split("\n")
            if (noteLines.isEmpty()) return@forEach

            // 第一行：可能是时间，也可能是章节名，或者“null”
            val firstLineRaw = noteLines[0]
            val startIdx: Int
            // 判断第一行是否为时间
            val headerPattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")
            // When the first line holds a time, only that line is skipped. Otherwise the first
            // line is a chapter name or "null", and the second line, which is expected to hold the
            // time, is skipped as well.
            if (!headerPattern.matcher(firstLineRaw).find()) {
                // 第一行不是时间：“null”表示本条不带章节，否则为章节名；从第三行开始读取
                if (firstLineRaw == "null") {
                    ignoreChapter = true
                } else {
                    currentChapter = firstLineRaw
                }
                startIdx = 2
            } else {
                startIdx = 1
            }

            var contentNote = ""
            var ideaNote = ""

            // 内容(到标记行) 与 想法(标记行及之后)
            val contentLinesBuilder = StringBuilder()
            val ideaLinesBuilder = StringBuilder()

            var readingContent = true
            // Content is every line from startIdx up to the first annotation line. Once that line
            // is seen, readingContent stays false and the remaining lines are ignored in this
            // pass.
            noteLines.forEachIndexed { index, content ->
                if (index < startIdx) return@forEachIndexed
                if (!readingContent || NoteMarkers.isAnnotationLine(content)) {
                    readingContent = false
                    return@forEachIndexed
                }
                contentLinesBuilder.appendLine(content)
            }
            contentNote = contentLinesBuilder.toString().trim()

            var readingChapter = false
            // The idea starts at the first annotation line and takes every later line. Later lines
            // that are also annotation lines have their marker stripped too.
            noteLines.forEachIndexed { index, content ->
                if (index < startIdx) return@forEachIndexed
                if (NoteMarkers.isAnnotationLine(content)) {
                    // 去掉行首标记，只保留后面的内容
                    var line = content
                    // Only the first listed marker that prefixes the line is removed. If none
                    // prefixes it, the line is kept whole.
                    val marker = NoteMarkers.annotationMarkers.firstOrNull { m -> line.startsWith(m) }
                    if (marker != null) {
                        line = line.substring(marker.length)
                    }
                    ideaLinesBuilder.appendLine(line)
                    readingChapter = true
                    return@forEachIndexed
                }
                if (readingChapter) {
                    ideaLinesBuilder.appendLine(content)
                }
            }
            ideaNote = ideaLinesBuilder.toString().trim()

            // 解析时间戳
            var deleteTime: Long = 0
            // The first "yyyy-MM-dd HH:mm" anywhere in the entry becomes createdDateTime. A parse
            // failure leaves 0. The format uses the default locale.
            val createTimePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")
            val originTimeMatcher = createTimePattern.matcher(note)
            if (originTimeMatcher.find()) {
                val createTimeStr = originTimeMatcher.group(0)
                createTimeStr?.let {
                    try {
                        val createTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(it)
                        deleteTime = createTime?.time ?: deleteTime
                    } catch (exception: Exception) {

                    }
                }
            }

            // 提取页码（从原始note中）
            var pageNumber = ""
            // Only the digits directly after the page label are kept. With no label the position
            // stays "".
            val pageNumberPattern = Pattern.compile("(?:页码|頁碼)：(\\d+)")
            val pageNumberMatcher = pageNumberPattern.matcher(note)
            if (pageNumberMatcher.find() && pageNumberMatcher.groupCount() >= 1) {
                pageNumber = pageNumberMatcher.group(1) ?: ""
            }

            // 有效性：内容或想法任一非空
            if (!(contentNote.isBlank() && ideaNote.isBlank())) {
                val skipChapter = ignoreChapter
                ignoreChapter = false
                val parseNote = Note().apply {
                    this.content = contentNote
                    this.idea = ideaNote
                    this.createdDateTime = deleteTime
                    if (currentChapter.isNotBlank() && !skipChapter) {
                        chapter = Chapter().also { it.title = currentChapter }
                    }
                    this.position = pageNumber
                    this.positionUnit = 1
                }
                noteList.add(parseNote)
            }

        }

        book.setNoteList(noteList)

        return kotlin.collections.arrayListOf(book)
    }

    /**
     * Reads a JSON array of bookmark records with Gson and groups them into books by book name.
     * Each record becomes one note with its quote, idea, chapter name and index, position and
     * time. Input rejected by isSingleBookJson, and an empty or unparsable array, are format
     * errors.
     */
    private fun parseBookmarkJson(content: String): ArrayList<Book> {
        if (!content.isSingleBookJson()) {
            throw getFormatError()
        }
        // Any Gson failure gives an empty list, which then gets the same format error as an empty
        // array.
        val bookmarkItems: List<BookmarkItem> = try {
            Gson().fromJson(content, Array<BookmarkItem>::class.java).toList()
        } catch (e: Exception) {
            arrayListOf()
        }
        if (bookmarkItems.isEmpty()) {
            throw getFormatError()
        }
        val bookMap = HashMap<String, Book>()
        bookmarkItems.forEach { item ->
            val book = bookMap.getOrPut(item.bookName) {
                Book().apply {
                    name = item.bookName
                    rawName = name
                    author = item.bookAuthor
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                }
            }
            val note = Note().apply {
                this.content = item.bookText
                idea = item.content
                positionUnit = 1
                // The numeric chapter position is stored in its decimal text form.
                position = item.chapterPos.toString()
                createdDateTime = item.time
                chapter = Chapter().apply {
                    title = item.chapterName
                    order = item.chapterIndex
                }
            }
            book.noteList.add(note)
        }
        // HashMap iteration order is not defined, so the collected books are sorted with
        // SortComparator(28) before they are returned.
        return bookMap.mapTo(ArrayList()) { it.value }.also {
            it.sortWith(SortComparator(28))
        }
    }

    /**
     * Here the argument is a directory path and not note text. The title comes from
     * OEBPS/content.opf, and the notes come from files in OEBPS whose names start with "chapter",
     * read in the order given by SortComparator(22).
     */
    private fun parseEpubDirectory(unzipDirPath: String): ArrayList<Book> {
        val rootDir = File(unzipDirPath)
        val books = arrayListOf<Book>()
        val oebpsDir = File(rootDir, "OEBPS")
        val contentOpfFile = File(oebpsDir, "content.opf")
        // This throws the book-info error when content.opf is empty, has no dc:title, or the title is
        // blank after cleaning. For example, "Name [a] (b)" becomes "Name". The unzip directory is
        // not deleted on this path.
        val book = contentOpfFile.readText()
            .takeIf { it.isNotBlank() }
            ?.let { opfHtml ->
                // Drop bracketed parts from the title and collapse whitespace
                Regex("<dc:title[^>]*>(.*?)</dc:title>", RegexOption.IGNORE_CASE).find(opfHtml)
                    ?.groupValues
                    ?.get(1)
                    ?.trim()
                    ?.replace(Regex("\\[.*?]"), "")
                    ?.replace(Regex("\\(.*?\\)"), "")
                    ?.replace(Regex("（.*?）"), "")
                    ?.replace(Regex("\\s+"), " ")
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { bookName ->
                        Book().apply {
                            name = bookName
                            rawName = bookName
                            type = 1
                            positionUnit = 1
                            currentPositionUnit = positionUnit
                        }
                    }
            }
            ?: throw getBookInfoError()
        // listFiles returns null for a missing or unreadable directory. That becomes an empty
        // list, giving a book with no notes.
        val chapterFileList = oebpsDir.listFiles()
            ?.toList()
            .orEmpty()
            .filter { it.name.startsWith("chapter") }
            .sortedWith(SortComparator(22))
        val notes = arrayListOf<Note>()
        chapterFileList.forEach { chapterFile ->
            val chapterHtml = chapterFile.readText()
            // Each chapter file is parsed as HTML with an empty base URI. Only relative href text
            // is read below, so no URL resolution is needed.
            val doc = Jsoup.parse(chapterHtml, "")
            // The chapter title is the text of the first h2 in the file, or "" when there is none.
            val chapterTitle = doc.getElementsByTag("h2").firstOrNull()?.text().orEmpty()
            // Each element with class zybooknote_summary is one note. index counts within this
            // file only and is stored as Chapter.order.
            doc.getElementsByClass("zybooknote_summary").forEachIndexed { index, sumElement ->
                val note = Note()
                // text() takes in all descendants, so when a remark element sits inside the
                // summary, its text is part of content as well as idea.
                val noteContent = sumElement.text()
                val noteIdea = sumElement.getElementsByClass("zybooknote_remark").firstOrNull()?.text().orEmpty()
                // 此处a标签的href属性包含当前笔记在书籍具体页面的位置信息
                //  <a href="OEBPS/part0002.html##19-5##$">
                val targetHref = sumElement.getElementsByTag("a").firstOrNull()?.attr("href").orEmpty()
                // Captures the digits and hyphens between the "##" pairs before the final "$". An
                // href without that form, or with no a element at all, gives an empty position.
                val positionString = "##([\\d-]+)##\\$".findGroupResults(
                    targetHref
                )?.groupValues?.get(1).orEmpty()
                if (noteContent.isNotBlank() || noteIdea.isNotBlank()) {
                    note.content = noteContent
                    note.idea = noteIdea
                    note.position = positionString
                    note.chapter = Chapter().apply {
                        title = chapterTitle
                        order = index
                    }
                    note.isIncludeTime = false
                    notes.add(note)
                }
            }
        }
        // The list is cleared and refilled, so only notes from the chapter files remain on the
        // book.
        book.noteList.clear()
        book.noteList.addAll(notes)
        books.add(book)
        // 解析成功之后删除解压目录
        rootDir.deleteRecursively()
        return books
    }

    /**
     * Dated plain-text layout checked by NoteFormatValidator. A line starting with " yyyy-MM-dd"
     * begins each note. The text of each note goes through parseNoteLine. The nth note, counted
     * across the whole book, gets the nth date found in the input.
     */
    private fun parseBooks(content: String): ArrayList<Book> {
        // 基础格式校验
        if (!NoteFormatValidator.looksLikeDatedNotes(content.trim().toString())) {
            throw getFormatError()
        }

        val note = StringBuilder()
        val lines = content.lines()

        // 书名后直接跟日期（无作者）的格式
        var dateCombinedName = ""
        var bookAuthor = ""
        var isChapterMode = false
        // The layout without an author is a title, an empty line, then a line that starts with a
        // space and a yyyy-MM-dd date. Notes are then read from lines[2] onward.
        if (Pattern.compile("^.+\\n\\n \\d{4}-\\d{2}-\\d{2}\\n").matcher(content.trim()).find()) {
            dateCombinedName = lines.getOrNull(0) ?: ""
            if (lines.size > 2) {
                for (i in 2 until lines.size) {
                    note.append(lines[i])
                    if (i != lines.size - 1) note.append("\n")
                }
            }
        } else {
            dateCombinedName = lines.getOrNull(0) ?: ""
            // In the other layout lines[1] is skipped, lines[2] is the author and notes start at
            // lines[3]. This layout is the only one that reads chapters.
            bookAuthor = lines.getOrNull(2) ?: ""
            if (lines.size > 3) {
                for (i in 3 until lines.size) {
                    note.append(lines[i])
                    if (i != lines.size - 1) note.append("\n")
                }
            }
            isChapterMode = true
        }

        // 校验书名
        if (dateCombinedName.isBlank() && bookAuthor.isBlank()) {
            throw getBookInfoError()
        }

        // 提取日期
        val dates = ArrayList<Long>()
        val datePattern = "(?m)^ (\\d{4}-\\d{2}-\\d{2})".toRegex()
        // Collects every line's leading " yyyy-MM-dd" in the whole input, in order. The nth note
        // later takes the nth entry here.
        for (dateMatch in datePattern.findAll(content)) {
            val dateString = dateMatch.value
            // A date that fails to parse is still recorded, as 0, so the list stays aligned with
            // the date lines in the text.
            val format = SimpleDateFormat("yyyy-MM-dd")
            var time = 0L
            try {
                val date = format.parse(dateString)
                if (date != null) {
                    time = date.time
                }
            } catch (e: ParseException) {
            }
            dates.add(time)
        }

        if (dates.isEmpty()) {
            throw getBookAbstractError()
        }

        // 校验笔记内容
        if (note.isBlank()) {
            throw getBookAbstractError()
        }

        // 拆分笔记
        // 按照内容 + 章节为一组标识拆分笔记
        val notes = ArrayList<Note>()
        // Every note takes the next entry of dates, and position is shared across chapters. The
        // notes produced must therefore not outnumber the date lines found in the input.
        var position = 0

        if (isChapterMode) {
            val regex = "\n\n"
            // In chapter mode the body is cut at blank lines and passed through
            // ListHelper.addToList before grouping.
            val splits = note.split(regex)
            val collect = ArrayList<String>()
            splits.forEach {
                ListHelper.addToList(it, collect)
            }
            val outputList = ArrayList<String>()
            collect.forEach {
                // A piece that contains a date line starts a new group. A piece without one is
                // joined to the previous group with a blank line between them, or dropped when no
                // group exists yet.
                if ("(?m)^ \\d{4}-\\d{2}-\\d{2}".toRegex().containsMatchIn(it)) {
                    // 如果包含了日期，那么就是笔记片段
                    outputList.add(it)
                } else {
                    // 不含日期的片段并入上一条笔记
                    if (outputList.isNotEmpty()) {
                        outputList[outputList.lastIndex] = outputList.last() + "\n\n" + it
                    }
                }
            }
            outputList.forEach {
                var chapterName = ""
                val lines = it.lines()
                val stringBuilder = StringBuilder()
                // The first line of a group is its chapter name. The rest is cut at each
                // line-start date, with the date text removed, and each non-blank piece becomes
                // one note.
                chapterName = lines.getOrNull(0) ?: ""
                for (index in 1 until lines.size) {
                    stringBuilder.append(lines[index])
                    if (index != lines.size - 1) stringBuilder.append("\n")
                }
                val eventAndDate = stringBuilder.trim()
                val events = eventAndDate.split("(?m)^ \\d{4}-\\d{2}-\\d{2}".toPattern()).filter { e -> e.isNotBlank() }
                val eventList = ArrayList<String>()
                events.forEach { n -> ListHelper.addToList(n, eventList) }
                eventList.forEach { n ->
                    // 设置其他笔记信息
                    val parsedBook = parseNoteLine(n)
                    parsedBook.positionUnit = 1
                    parsedBook.createdDateTime = dates[position++]
                    val chapter = Chapter()
                    chapter.title = chapterName.trim()
                    parsedBook.chapter = chapter
                    notes.add(parsedBook)
                }
            }

        } else {
            // 先拆分为笔记 + 日期
            val events = note.split("(?m)^ \\d{4}-\\d{2}-\\d{2}".toPattern()).filter { it.isNotBlank() }
            val outputList = ArrayList<String>()
            events.forEach { n -> ListHelper.addToList(n, outputList) }
            outputList.forEach {
                // In the layout without an author, no chapter is set. Each date-separated piece is
                // trimmed and becomes a note.
                val parsedBook = parseNoteLine(it.trim())
                parsedBook.positionUnit = 1
                parsedBook.createdDateTime = dates[position++]
                notes.add(parsedBook)
            }
        }

        // 设置 Book 对象
        val parsedBook = Book()
        parsedBook.name = dateCombinedName
        parsedBook.rawName = parsedBook.name
        parsedBook.author = bookAuthor
        parsedBook.type = 1
        parsedBook.positionUnit = 1
        parsedBook.currentPositionUnit = parsedBook.positionUnit
        parsedBook.setNoteList(notes)
        // The book is appended to the inherited noteList, and that list is returned.
        noteList.add(parsedBook)
        return noteList
    }

    /**
     * Per-mode cleanup of the raw text. Mode 2 turns CRLF into LF, mode 3 deletes non-breaking
     * spaces, mode 10 trims and removes a leading byte-order mark, and mode 11 deletes one fixed
     * trailer string. Every other mode, including values outside 0 to 12, returns the source
     * unchanged.
     */
    override fun getSource(source: String): String {
        var cleanedText = source
        when (mode) {
            0 -> {
                cleanedText = source
            }

            1 -> {
                cleanedText = source
            }

            2 -> {
                // 换行符处理
                cleanedText = source.replace("\r\n", "\n") // 将所有回车换行符替换为换行符
            }

            3 -> {
                // 非法空格处理
                cleanedText = source.replace("\u00a0", "") // 去除不间断空格
            }

            4 -> {
                cleanedText = source
            }

            5 -> {
                cleanedText = source
            }

            6 -> {
                cleanedText = source
            }

            7 -> {
                cleanedText = source
            }

            8 -> {
                cleanedText = source
            }

            9 -> {
                cleanedText = source
            }

            10 -> {
                // The first trim makes the byte-order mark a true prefix, and the second trims
                // whitespace that was behind it.
                cleanedText = source.trim().removePrefix("\ufeff").trim()
            }

            11 -> {
                // Only this exact text is removed. Line breaks around it stay.
                cleanedText = source.replace("-- \u6765\u81eaReadingo", "")
            }
            12 -> {
                cleanedText = source
            }
        }
        return cleanedText
    }

    // 按 mode 选择对应格式的笔记解析方式
    override fun getNotes(content: String): ArrayList<Book> {
        // mode picks the export format. Values 5 to 12 go to dedicated parsers, 0 to 4 are
        // handled inline, and any other value is read as a 微信读书 text export containing "--
        // 来自微信读书".
        return when (mode) {
            12 -> {
                parseNotes(content)
            }
            11 -> {
                parseTextNotes(content)
            }
            10 -> {
                parseJsonNotes(content)
            }
            9 -> {
                parseTextNotes2(content)
            }
            8 -> {
                parseSeparatedNotes(content)
            }
            7 -> {
                parseBookmarkJson(content)
            }
            6 -> {
                parseEpubDirectory(content)
            }
            5 -> {
                parseBooks(content)
            }
            // Layout: 《title》, then an author line, then a line ending in "个笔记". The text after
            // that label holds chapters written between asterisks and notes separated by blank
            // lines.
            0 -> {
                // 安静阅读
                val bookList = ArrayList<Book>()
                // The search is not anchored, so the header can appear anywhere in the text. The
                // title group is greedy within a line, so it runs to the last 》 before the
                // newline.
                val pattern = Pattern.compile(
                    "《(.+)》\\n(.+)\\n.+个笔记"
                )
                val matcher = pattern.matcher(content)
                val book = if (matcher.find()) {
                    try {
                        val bookNameStr = matcher.group(1)
                        val authorStr = matcher.group(2)
                        if (bookNameStr?.isNotBlank() == true) {
                            Book().apply {
                                name = bookNameStr
                                rawName = name
                                author = authorStr ?: ""
                                type = 1
                                positionUnit = 1
                                currentPositionUnit = positionUnit
                            }
                        } else null
                    } catch (e: Exception) {
                        null
                    }
                } else null
                if (book == null) {
                    throw getBookInfoError()
                }
                // Adding 3 skips the three-character label. A missing label, or nothing after it,
                // is an excerpt error.
                val noteIndex = content.indexOf("个笔记")
                val noteInfoStr = if (noteIndex == -1) {
                    ""
                } else {
                    content.substring(noteIndex + 3).trim()
                }
                if (noteInfoStr.isBlank()) {
                    throw getBookAbstractError()
                }

                // 解析所有的标签
                val chapterList = ArrayList<Chapter>()
                // Titles are collected with *([^*]+)*, while the split below uses "* .+ *". The
                // nth non-blank piece is paired with the nth title, and a piece beyond the last
                // title gets no chapter.
                Pattern.compile("\\*([^*]+)\\*").matcher(noteInfoStr).run {
                    while (find()) {
                        val chapterTitle = group(1)
                        val chapter = Chapter().apply {
                            title = chapterTitle
                        }
                        chapterList.add(chapter)
                    }
                }
                // 根据章节标记切割字符串 再拿到章节内的笔记信息
                val noteList = noteInfoStr.split("\\* .+ \\*".toRegex())
                    .filter { it.isNotBlank() }
                    .toList()
                val allNoteList = ArrayList<Note>()
                for ((index, eachChapter) in noteList.withIndex()) {
                    val chapter = chapterList.getOrNull(index)
                    // 每个章节的笔记列表
                    val eachChapterNoteList = eachChapter.split("\n\n").filter {
                        it.isNotBlank()
                    }.toList()
                    // 每条笔记信息
                    eachChapterNoteList.forEach { noteStr ->
                        // 拿到笔记的内容
                        // 拿到最后修改的时间
                        // 根据原文:/想法,转换成不同笔记类型
                        // pos 这里没法拿到 需要手动解析
                        when {
                            // Blocks containing "添加书签" are bookmarks and produce no note.
                            noteStr.contains("添加书签") -> {
                                // 无效数据
                            }
                            else -> {
                                // 高亮笔记
                                val lastEditTimeStr =
                                    "(\\d{4}/\\d{2}/\\d{2}) 添加划线".findGroupResults(noteStr)
                                        ?.groupValues
                                        ?.get(1)
                                // The date is parsed as yyyy/MM/dd in the default locale. A
                                // missing or unparsable date gives null, which is stored as 0.
                                val lastEditTime: Long? =
                                    if (lastEditTimeStr?.isNotBlank() == true) {
                                        try {
                                            SimpleDateFormat("yyyy/MM/dd").parse(lastEditTimeStr)?.time

                                        } catch (e: Exception) {
                                            null
                                        }
                                    } else {
                                        null
                                    }

                                // 优先找划线笔记
                                val lineNoteIndex = noteStr.indexOf(" 添加划线")
                                // Adding 5 skips the space and the four-character label. The
                                // trimmed text after it is the highlight. When nothing follows the
                                // label, the block is tried as an idea instead.
                                val hasNote =
                                    if (lineNoteIndex == -1) false
                                    else noteStr.substring(lineNoteIndex + 5, noteStr.length)
                                        .trim().isNotBlank()
                                if (hasNote) {
                                    val content =
                                        noteStr.substring(lineNoteIndex + 5, noteStr.length).trim()
                                    val note = Note().apply {
                                        this.content = content
                                        createdDateTime = lastEditTime ?: 0
                                    }
                                    note.run {
                                        // Here chapter is the local from getOrNull, because locals
                                        // take precedence over the Note's own property. The note
                                        // keeps its default when the piece has no title.
                                        if (chapter != null) {
                                            this.chapter = chapter
                                        }
                                        allNoteList.add(this)
                                    }
                                } else {
                                    // 书评笔记
                                    val lastEditTimeStr =
                                        "(\\d{4}/\\d{2}/\\d{2}) 添加笔记".findGroupResults(noteStr)
                                            ?.groupValues
                                            ?.get(1)
                                    val lastEditTime: Long? =
                                        if (lastEditTimeStr?.isNotBlank() == true) {
                                            try {
                                                SimpleDateFormat("yyyy/MM/dd").parse(lastEditTimeStr)?.time

                                            } catch (e: Exception) {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    // The idea is the trimmed text after " 添加笔记". A block without
                                    // a highlight or an idea adds nothing.
                                    val idea = noteStr.indexOf(" 添加笔记").let {
                                        if (it == -1) ""
                                        else noteStr.substring(it + 5, noteStr.length).trim()
                                    }
                                    if (idea.isNotBlank()) {
                                        val note = Note().apply {
                                            this.idea = idea
                                            createdDateTime = lastEditTime ?: 0
                                        }
                                        note.run {
                                            if (chapter != null) {
                                                this.chapter = chapter
                                            }
                                            allNoteList.add(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                book.setNoteList(allNoteList)
                bookList.add(book)
                // This branch returns a new list and does not add to the inherited noteList.
                bookList
            }
            // Uses the same header rule as parseSeparatedNotes. After that, entries separated by
            // the dashed line carry the labelled 【原文】, annotation and page sections plus a time
            // line.
            1 -> {
                // 读书笔记/ 讀書筆記
                val line1 = content.lines().getOrNull(0)
                if (line1 == null || !Regex("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<.+?>>").containsMatchIn(
                        line1.trim()
                    )
                ) {
                    throw getFormatError()
                }

                val lineList = content.lines()

                // 解析书籍
                val result = lineList.getOrNull(0)?.let { TitleLineParser.parseImageLine(it) }
                val book = if (result != null) {
                    Book().apply {
                        name = result.title
                        // The author comes from the title line. When that is blank, lines[1] is
                        // used as the author if isNoteLine accepts it; otherwise the author is "".
                        author = result.author.takeIf { !it.isNullOrBlank() }
                            ?: if (isNoteLine(lineList)) lineList.getOrNull(1)?.trim() ?: "" else ""
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                    }
                } else null
                if (book == null) {
                    throw getBookInfoError()
                }

                // 跳过标题行，作者单独占一行时一并跳过
                val lines = content.lines()
                // The number of leading lines to skip. It is 2 when the second line was taken as
                // the author and 1 otherwise, repeating the same test as above.
                val lineCount = if (lines.size <= 1) lines.size else {
                    val result = TitleLineParser.parseImageLine(lines[0])
                    if (result?.author.isNullOrBlank() && isNoteLine(lines)) 2 else 1
                }
                // Every kept line gets a trailing "\n", so the last entry also ends in a newline.
                // The page pattern below needs that newline.
                val workerString = if (lines.size <= lineCount) "" else lines.subList(
                    lineCount, lines.size
                ).let {
                    val buffer = StringBuffer()
                    it.forEach { e ->
                        buffer.append(e).append("\n")
                    }
                    buffer.toString()
                }
                // Entries are cut only at a delimiter followed by a newline. A delimiter with
                // trailing spaces stays inside an entry.
                val noteList =
                    workerString.split("-------------------\n")
                        .filter { it.isNotBlank() }
                val noteItemList = ArrayList<Note>()
                noteList.forEach { note ->
                    val atext =
                        Regex("【原文】([\\w\\W]*?)(?:【批注】|【註解】)").find(note)?.groupValues?.get(1)?.trim()
                            ?: ""
                    val blabel =
                        Regex("(?:【批注】|【註解】)([\\w\\W]*?)(?:【页码】|【頁碼】)").find(note)?.groupValues?.get(1)
                            ?.trim() ?: ""
                    if (atext.isBlank() && blabel.isBlank()){
                        return@forEach
                    }
                    // The chapter is the whole line just before a time line that is followed by
                    // 【原文】. The literal "null" means no chapter.
                    val ctext =
                        Regex("(.*)\\n(?:时间|時間)：\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d\\n【原文】").find(note)?.groupValues?.get(1)
                            ?.let { if (it == "null") "" else it }?.trim()
                            ?: ""

                    // Everything after the time label, up to the line before 【原文】, is parsed as
                    // yyyy-MM-dd HH:mm. Any failure gives 0.
                    val time = try {
                        val timeStr = Regex("(?:时间|時間)：(.*)\\n【原文】").find(note)?.groupValues?.get(1) ?: ""
                        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr)?.time ?: 0
                    } catch (e: Exception) {
                        0L
                    }

                    // The page label followed directly by a newline gives empty digits.
                    // toIntOrNull then returns null and the position stays "".
                    val pos =
                        Regex("(?:【页码】|【頁碼】)(\\d*)?\\n").find(note)?.groupValues?.get(1)?.toIntOrNull()

                    val noteItem = Note().apply {
                        this.content = atext
                        idea = blabel
                        if (ctext.isNotBlank()) {
                            chapter = Chapter().apply {
                                title = ctext
                            }
                        }
                        // With no time, createdDateTime keeps the Note default and only
                        // isIncludeTime is cleared.
                        if (time == 0L) {
                            isIncludeTime = false
                        } else {
                            createdDateTime = time
                        }
                        position = pos?.toString() ?: ""
                        positionUnit = 1
                    }
                    noteItemList.add(noteItem)
                }
                book.setNoteList(noteItemList)

                this.noteList.add(book)
                this.noteList
            }
            2 -> {
                // 微信读书
                val regex = Regex("\\n\\n(.|\\n)+?\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")
                // The text must contain a blank line that is eventually followed by a "yyyy-MM-dd
                // HH:mm" stamp. Otherwise it is a format error.
                if (!regex.containsMatchIn(content)) {
                    throw getFormatError()
                }
                val workerList = content.split("\n\n")
                val contentList = ArrayList<String>()
                workerList.forEach {
                    if (it.isNotBlank()) {
                        contentList.add(it)
                    }
                }
                // The first non-blank block supplies the title on its first line and the author on
                // its second. A blank title is a book-info error.
                val noteContentList = (contentList.getOrNull(0) ?: throw getBookInfoError()).split("\n")
                // 书籍名称
                val bookName = noteContentList.getOrNull(0)
                // 作者名称
                val bookAuthor = noteContentList.getOrNull(1) ?: ""
                val book = if (bookName.isNullOrBlank()) {
                    throw getBookInfoError()
                } else {
                    Book().apply {
                        name = bookName
                        rawName = name
                        author = bookAuthor
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                    }
                }
                // Every later block is one chapter. Its first line is the chapter title, and its
                // remaining lines alternate between time lines and note text.
                val otherNoteList = contentList.subList(1, contentList.size)
                for (noteList in otherNoteList) {
                    val chapterAndNotes = noteList.split("\n")
                    val chapterTitle = chapterAndNotes.getOrNull(0) ?: ""
                    val noteLines = chapterAndNotes.subList(1, chapterAndNotes.size)
                    val noteTextList = ArrayList<String>()
                    // Lines that contain a time stamp are removed here. They are found again later
                    // by position in the unfiltered lines.
                    noteLines.forEach { e ->
                        if (!Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").containsMatchIn(e)) {
                            noteTextList.add(e)
                        }
                    }
                    var searchFrom = 0
                    for (i in noteTextList.indices) {
                        val noteText = noteTextList[i]
                        // A text line whose next text line starts with "注:" takes that line, minus
                        // its two-character prefix, as its idea. Example: ["A", "注:x", "B"] gives
                        // A with idea "x" and B with idea "", and "注:x" itself is skipped as a
                        // note.
                        val idea = if (i + 1 >= noteTextList.size) {
                            ""
                        } else {
                            val remarkText = noteTextList[i + 1]
                            if (remarkText.startsWith("注:")) {
                                remarkText.substring(2, remarkText.length)
                            } else {
                                ""
                            }
                        }
                        // 如果笔记内容为注释行，则跳过该笔记信息
                        if (noteText.startsWith("注:")) {
                            continue
                        }
                        // The time is the line just above this text in the unfiltered lines,
                        // searched on from the previous note, so identical texts in one chapter
                        // each take their own time. A text at index 0 gets "", which gives time 0
                        // and includeTime false.
                        val noteIndex = searchFrom + noteLines.subList(searchFrom, noteLines.size).indexOf(noteText)
                        searchFrom = noteIndex + 1
                        val timeStr =
                            noteLines.getOrNull(noteIndex - 1) ?: ""
                        val time = try {
                            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr)?.time ?: 0L
                        } catch (e: Exception) {
                            0
                        }
                        val note = Note().apply {
                            this.content = noteText
                            this.idea = idea
                            chapter = Chapter().apply {
                                this.title = chapterTitle
                            }
                            positionUnit = 1
                            // A time of 0 means the line above was not a parsable stamp, so the
                            // note is marked as having no time.
                            isIncludeTime = time != 0L
                            createdDateTime = time
                        }

                        book.noteList.add(note)

                    }
                }
                noteList.add(book)
                noteList
            }
            3 -> {
                // 得到App笔记信息
                if (!content.contains("——来自得到App")) {
                    throw getFormatError()
                }
                // The title and author are the first two lines. A missing author line gives "".
                val bookAndAuthorList = content.split("\n")
                val name = bookAndAuthorList.getOrNull(0)
                val author = bookAndAuthorList.getOrNull(1)

                val book = if (name == null) {
                    throw getBookInfoError()
                } else {
                    Book().apply {
                        this.name = BaseNoteParser.stripBookMarks(name)
                        this.author = author ?: ""
                        this.rawName = BaseNoteParser.stripBookMarks(name)
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                    }
                }

                val workNoteData = content.split("\n\n")
                // Every occurrence of the first block's text and of the trailer is removed.
                // Chapters are then cut at runs of three newlines, passed through
                // TextListHelper.addToList, and blank pieces are dropped.
                val chapterAndNoteList =
                    if (workNoteData.isEmpty()) emptyList()
                    else ArrayList(
                        content.replace(workNoteData[0], "").replace("——来自得到App", "")
                            .split("\n\n\n")
                    ).let { chapterTextList ->
                        val textList = ArrayList<String>(chapterTextList.size)
                        for (e in chapterTextList) {
                            TextListHelper.addToList(e, textList)
                        }
                        textList
                    }.filter {
                        it.isNotBlank()
                    }
                val noteList = ArrayList<Note>()
                for (eachChapterNoteList in chapterAndNoteList) {
                    // 接下来拿到的文本为 章节 + 笔记列表
                    val workerList = eachChapterNoteList.split("\n")
                    // The first line of a chapter piece is its title.
                    val title = workerList.getOrNull(0) ?: continue
                    // replace removes every occurrence of the title text in the piece, not only
                    // the first line, before the notes are cut at blank lines.
                    val allNoteList = eachChapterNoteList.replace(title, "").split("\n\n")
                    for (oneNote in allNoteList) {
                        // One part gives a quote with no idea. With two or more parts, the first
                        // is the idea with "* " removed and the second is the quote. Any later
                        // parts are ignored.
                        val oneNoteWorkerList = oneNote.split("----------")
                        if (oneNoteWorkerList.isEmpty()) continue
                        val ideaText: String
                        val quoteText: String
                        if (oneNoteWorkerList.size == 1) {
                            quoteText = oneNoteWorkerList.last().trim().replace("原文：", "")
                            ideaText = ""
                        } else {
                            quoteText = oneNoteWorkerList[1].trim().replace("原文：", "")
                            ideaText = oneNoteWorkerList[0].trim().replace("* ", "")
                        }
                        val note = Note().apply {
                            positionUnit = 1
                            this.content = quoteText
                            idea = ideaText
                            chapter = Chapter().apply {
                                this.title = title
                            }
                            this.createdDateTime = 0L
                            isIncludeTime = false
                        }
                        noteList.add(note)
                    }
                }
                // distinct keeps the first of each group of notes that are equal under
                // Note.equals. The excerpt error is raised only when nothing is left.
                val distinctNoteList = noteList.distinct()
                if (distinctNoteList.isEmpty()) {
                    throw getBookAbstractError()
                } else {
                    book.noteList.clear()
                    book.noteList.addAll(distinctNoteList)
                }
                arrayListOf(book)
            }
            4 -> {
                // 木糖笔记
                val noteList = ArrayList<Note>()

                val linkSplitList = content.split("\n\n")
                // The title is taken from the last blank-line block, after its last "-". Example:
                // "... - Title" gives "Title". A blank tail is a book-info error.
                val bookNameTip = (if (linkSplitList.isEmpty()) throw getBookInfoError() else {
                    linkSplitList.last()
                }).split("-")
                val bookName = if (bookNameTip.isEmpty() || bookNameTip.last().isBlank()) {
                    throw getBookInfoError()
                } else {
                    bookNameTip.last().trim()
                }
                val book = Book().apply {
                    this.name = bookName
                    this.rawName = name
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                }
                val workContentList = content.split("\n\n")
                // The first block is skipped. Input with no second block is an excerpt error.
                val tempList = if (workContentList.size > 1) {
                    workContentList.subList(1, workContentList.size).toTypedArray()
                } else throw getBookAbstractError()

                var sectionName = ""
                for (workString in tempList) {
                    // 不以原文开头的段落为章节名称
                    if (!workString.startsWith("原文：")) {
                        sectionName = workString.trim()
                        continue
                    }
                    val contentPattern = Pattern.compile("原文：([\\w\\W]*)批注：")
                    val contentPattern2 = Pattern.compile("原文：([\\w\\W]*)(\\d{4}-\\d{2}-\\d{2})")
                    val contentPattern3 = Pattern.compile("批注：([\\w\\W]*)(\\d{4}-\\d{2}-\\d{2})")
                    val timePattern = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})")
                    val quote: String
                    val idea: String
                    // With the annotation label present, the quote runs to its last occurrence and
                    // the idea runs to the last date, because both stars are greedy. Without the
                    // label, the quote runs to the last date, and with no date the block is
                    // dropped.
                    if (workString.contains("批注：")) {
                        quote = contentPattern.matcher(workString).run {
                            if (find()) group(1)?.trim() ?: "" else ""
                        }
                        idea = contentPattern3.matcher(workString).run {
                            if (find()) group(1)?.trim() ?: "" else ""
                        }
                    } else {
                        val matcher = contentPattern2.matcher(workString)
                        if (matcher.find()) {
                            quote = (matcher.group(1) ?: "").trim()
                            idea = ""
                        } else {
                            quote = ""
                            idea = ""
                        }
                    }
                    // The time is the first yyyy-MM-dd in the block, parsed in the default locale.
                    // A missing or unparsable date gives 0.
                    val timeMatcher = timePattern.matcher(workString)
                    val time = if (timeMatcher.find()) {
                        val timeStr = (timeMatcher.group(1) ?: "").trim()
                        try {
                            SimpleDateFormat("yyyy-MM-dd").parse(timeStr)?.time ?: 0L
                        } catch (e: Exception) {
                            0L
                        }
                    } else {
                        0
                    }

                    val note = if (quote.isBlank() && idea.isBlank()) {
                        null
                    } else {
                        Note().apply {
                            this.content = quote
                            this.idea = idea
                            chapter = Chapter().apply {
                                title = sectionName
                            }
                            positionUnit = 1
                            createdDateTime = time
                        }
                    }
                    note?.run {
                        noteList.add(this)
                    }
                }
                book.setNoteList(noteList)

                // The list is set before the check. On error, the book has not been added to the
                // inherited noteList.
                if (noteList.isEmpty()) {
                    throw getBookAbstractError()
                }
                this.noteList.add(book)
                this.noteList
            }
            else -> {
                // Removes one fixed trailer string, then cuts the text at blank lines and drops
                // blank blocks. Blocks that contain "◆" lose their leading whitespace.
                val linkSplitList =
                    content.replace("-- 来自微信读书", "").split("\n\n").filter { it.isNotBlank() }
                val lineSplitList = ArrayList<String>(linkSplitList.size).apply {
                    linkSplitList.forEachIndexed { index, source ->
                        this.add(if (source.contains("◆")) source.trimStart() else source)
                    }

                }
                // 解析书籍信息
                if (lineSplitList.size < 2) throw getBookInfoError()
                // The first two blocks are the title and an author block that must have exactly
                // two lines, with the author on the first. Anything else is a book-info error.
                val simpleInfoList = lineSplitList.subList(0, 2)
                val authorAndPressList = simpleInfoList[1].split("\n")
                if (authorAndPressList.size != 2) throw getBookInfoError()
                val name = BaseNoteParser.stripBookMarks(simpleInfoList[0])
                if (name.isBlank()) throw getBookInfoError()
                val author = authorAndPressList[0]
                val book = Book().apply {
                    this.name = name
                    this.rawName = this.name
                    this.author = author
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                }
                // The book goes into the inherited list before its notes are parsed. setNoteList
                // at the end fills the same object.
                noteList.add(book)


                //解析笔记
                val noteList = ArrayList<Note>()
                // quote holds the current chapter title, with any repeat suffix. idea holds the
                // pending idea, and builder the pending quote text. A note is built from these
                // whenever a new section starts. The local noteList above shadows the inherited
                // one.
                var quote = ""
                var idea = ""
                var commentStart = false
                var quoteStart = false
                val repeatChapterMap = HashMap<String, Int>()
                val builder = StringBuilder()
                // 存在点评时多跳过两段
                val hasComment = lineSplitList.firstOrNull { it.startsWith("点评") } != null

                // When any block starts with "点评", four leading blocks are skipped instead of two.
                // The first remaining block gets a leading "\n", so hasTrailingBlankLines counts
                // it as one more newline.
                val noteAndChapterList =
                    (if (hasComment)
                        lineSplitList.subList(4, lineSplitList.size)
                    else
                        lineSplitList.subList(2, lineSplitList.size)).mapIndexed { index, s ->
                        if (index != 0 || s.startsWith("\n")) s else "\n$s"
                    }
                for (index in noteAndChapterList.indices) {
                    val eachItem = noteAndChapterList[index]
                    // 发表想法开始
                    if (eachItem.startsWith("◆ ") && eachItem.contains("发表想法")) {

                        // A "◆ " block containing "发表想法" opens an idea entry. Any pending note is
                        // emitted first. The next block is then read as the idea, and a later
                        // block starting with "原文：" supplies the quote.
                        if (idea.isNotBlank() || builder.isNotBlank()) {
                            noteList.add(Note().apply {
                                if (quote.isNotBlank()) chapter = Chapter().apply {
                                    title = quote
                                }
                                this.content = builder.toString()
                                this.idea = idea
                            })
                            builder.setLength(0)
                            idea = ""
                        }

                        // ◆第一次解析Quote
                        //  < • > < .... > < • >
                        //  < • > < .... > < qoute > < .... > < • >
                        //  < • > < .... > < > < .... > < • >
                        //  < • >
                        //  < • > < • >
                        quoteStart = true
                        commentStart = false
                        continue
                    }
                    if (quoteStart) {
                        if (!commentStart) {
                            // 先找到idea
                            idea = eachItem
                            commentStart = true
                            continue
                        } else {
                            //  < • > < qoute > < .... > < • >
                            // 找到原文起点
                            if (eachItem.startsWith("原文：")) {
                                // substring(3) drops the three-character "原文：" label.
                                val fragment = eachItem.substring(3)
                                builder.append(fragment)
                                quoteStart = false
                                commentStart = true
                            }
                            // 直到碰到起点标志。组装quote
                            if (index == noteAndChapterList.size - 1) {
                                // When the idea entry reaches the last block, the note is emitted
                                // here because no later section will flush it.
                                noteList.add(Note().apply {
                                    if (quote.isNotBlank()) {
                                        chapter = Chapter().apply {
                                            title = quote
                                        }
                                    }
                                    this.content = builder.toString()
                                    this.idea = idea
                                })

                            }

                        }
                        continue
                    }
                    // A block without "◆ " is a chapter title when no chapter is set yet or when
                    // it follows at least two blank lines in the raw text. Otherwise it falls
                    // through and adds nothing.
                    if (!eachItem.startsWith("◆ ") && (quote.isBlank() || hasTrailingBlankLines(
                            eachItem,
                            content
                        ))
                    ) {
                        if (idea.isNotBlank() || builder.isNotBlank()) {
                            noteList.add(Note().apply {
                                if (quote.isNotBlank()) chapter = Chapter().apply {
                                    title = quote
                                }
                                this.content = builder.toString()
                                this.idea = idea
                            })
                            builder.setLength(0)
                            idea = ""
                        }
                        // 组装Chapper
                        // 第一次组装的是没有后缀的Quote
                        quote = eachItem.trim()
                        // 手动解决数据重名时 增加序号
                        val countOrNull = repeatChapterMap[quote]
                        if (countOrNull == null) repeatChapterMap[quote] = 1 else {
                            repeatChapterMap[quote] = repeatChapterMap[quote]!! + 1
                        }
                        var count = repeatChapterMap[quote]!!
                        // A repeated title gets a count suffix. The second "X" becomes "X（1）" and
                        // the third becomes "X（2）".
                        if (count != 1) {
                            quote += "（${--count}）"
                        }
                        quoteStart = false
                        commentStart = false

                    }
                    // 解析Chapter
                    if (eachItem.startsWith("◆ ")) {
                        // A plain "◆ " block is a highlight. The pending note is flushed. Then
                        // this block, without its two-character prefix, and the following blocks
                        // are joined with newlines until a "◆ " block or a block after two blank
                        // lines. The outer loop still visits the joined blocks afterwards.
                        if (idea.isNotBlank() || builder.isNotBlank()) {
                            noteList.add(Note().apply {
                                if (quote.isNotBlank()) chapter = Chapter().apply {
                                    title = quote
                                }
                                this.content = builder.toString()
                                this.idea = idea
                            })
                            builder.setLength(0)
                            idea = ""
                        }

                        // 第一次 Chapper < • > < ... > < point >
                        val noteBuilder = StringBuilder()
                        for (i in index until noteAndChapterList.size) {
                            val current = noteAndChapterList[i]
                            if (current.startsWith("◆ ")) {
                                noteBuilder.append(current.substring(2))
                            } else {
                                noteBuilder.append("\n").append(current)
                            }
                            // 遇到下一个标题 继续往前走，直到
                            if (i != noteAndChapterList.size - 1) {
                                val next = noteAndChapterList[i + 1]
                                // 找到下一条笔记标志 或者日期标记直接退出
                                if (next.startsWith("◆ ")
                                    || hasTrailingBlankLines(next, content)
                                ) {
                                    break
                                }
                            }

                        }
                        // A highlight note has no idea and takes the current chapter title when
                        // one is set.
                        noteList.add(Note().apply {
                            if (quote.isNotBlank()) chapter = Chapter().apply {
                                title = quote
                            }
                            this.content = noteBuilder.toString()
                        })
                        quoteStart = false
                        commentStart = false
                    }


                }
                // The notes are set on the book that was already added to the inherited noteList,
                // and that list is returned.
                book.setNoteList(noteList)
                this.noteList
            }
        }
    }

    /**
     * For mode 0, equality depends only on the other object being a mode-0 NoteParser. Other ids use
     * the base class equals.
     */
    override fun equals(other: Any?): Boolean {
        // Mode-0 parsers compare equal whatever their input, as long as both have mode 0. Other
        // modes defer to the base class.
        return when (mode) {
            // 该类型无状态，同类实例即视为相等
            0 -> this === other || (other is NoteParser && other.mode == 0)
            else -> super.equals(other)
        }
    }

    /**
     * This stays consistent with equals: every mode-0 instance shares the class hash.
     */
    override fun hashCode(): Int {
        return when (mode) {
            // Every mode-0 instance returns the class's hash, which matches the equality above.
            0 -> NoteParser::class.java.hashCode()
            else -> super.hashCode()
        }
    }

}
