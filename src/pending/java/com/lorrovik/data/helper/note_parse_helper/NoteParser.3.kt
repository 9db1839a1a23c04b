package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import app.network2.AppUtils
import java.text.SimpleDateFormat
import java.util.regex.Pattern

class NoteParser(@JvmField val parseMode: Int) : BaseNoteParser() {

    private fun parseTextNotes2(content: String): ArrayList<Book> {
        val noteList = mutableListOf<Note>()
        val book = Book()
        val lines = Regex("\n").split(content)

        if (lines.size < 2) {
            throw invalidFormatException()
        }

        val bookName = lines[0].replace("《", "").replace("》", "").trim()
        val bookAuthor = lines[1].trim()
        if (bookName.isNullOrBlank()) {
            throw invalidFormatException()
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
            throw noNotesException()
        }
        // The first block holds the book name and author, so notes start at the second block.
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
            if (chapterMatcher.find() && chapterMatcher.groupCount() >= 1) {
                val chapter = Chapter()
                chapter.title = (chapterMatcher.group(1) ?: "").trim()
                parseNote!!.chapter = chapter
            }
            // 提取笔记内容
            val contentMatcher = ideaPattern.matcher(it)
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
        book.noteList = noteList
        bookList.add(book)
        if (bookList.size == 0) {
            throw noNotesException()
        }
        return bookList
    }

    private fun parseSeparatedNotes(content: String): ArrayList<Book> {
        // 首行校验
        val firstLine = content.lines().getOrNull(0)
        val isValidHeader = firstLine?.let {
            // The first line must start with the title word, a bar and a name in << >>; spaces and
            // non-breaking spaces may surround the bar.
            val pattern = Pattern.compile("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<.+?>>")
            pattern.matcher(it.trim()).find()
        } ?: false
        if (!isValidHeader) {
            throw headerMismatchException()
        }

        // parts[0]=标题行，其余为笔记内容行
        val parts = content.split("\n")
        if (parts.isEmpty()) {
            throw noNotesException()
        }

        // A header line that cannot be parsed into a name and author is treated as an invalid
        // format.
        val bookHeader = ImportedImage.parseImageLine(parts[0])
        val book = bookHeader?.let { header ->
            Book().apply {
                type = 1
                positionUnit = 1
                currentPositionUnit = this.positionUnit
                name = header.name
                author = header.author
            }
        } ?: throw invalidFormatException()
        val noteList = mutableListOf<Note>()

        // 笔记之间的分隔符
        val realDelimiter = "-------------------"
        // When only the header line exists, reduce on an empty list throws, and the catch turns
        // that into no entries, so the book is returned with an empty note list.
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

        // Both values carry over between entries: a chapter name stays in force for later entries
        // that name none, and "null" suppresses the chapter only for the next note that is
        // actually kept.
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
            // A first line without a timestamp is a chapter line (or "null"), and the line after
            // it is skipped too, so reading starts at index 2.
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
            // Content is every line before the first separator line; once one is seen, nothing
            // more is read as content.
            noteLines.forEachIndexed { index, content ->
                if (index < startIdx) return@forEachIndexed
                if (!readingContent || SeparatedSplitter.isSeparator(content)) {
                    readingContent = false
                    return@forEachIndexed
                }
                contentLinesBuilder.appendLine(content)
            }
            contentNote = contentLinesBuilder.toString().trim()

            var readingChapter = false
            // The first separator line and every line after it go to the idea, with a leading
            // marker stripped from each separator line.
            noteLines.forEachIndexed { index, content ->
                if (index < startIdx) return@forEachIndexed
                if (SeparatedSplitter.isSeparator(content)) {
                    // 去掉行首标记，只保留后面的内容
                    var line = content
                    val marker = SeparatedSplitter.annotationMarkers.firstOrNull { m -> line.startsWith(m) }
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
            // The first minute-precision timestamp anywhere in the entry is used; if none matches
            // or parsing fails, the time stays 0.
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
            // Only digits after a full-width colon count as a page number; otherwise the position
            // stays empty.
            val pageNumberPattern = Pattern.compile("(?:页码|頁碼)：(\\d+)")
            val pageNumberMatcher = pageNumberPattern.matcher(note)
            if (pageNumberMatcher.find() && pageNumberMatcher.groupCount() >= 1) {
                pageNumber = pageNumberMatcher.group(1) ?: ""
            }

            // 有效性：内容或想法任一非空
            if (!(contentNote.isBlank() && ideaNote.isBlank())) {
                val skipChapter = ignoreChapter
                // Cleared only when a note is saved, so a "null" entry that yields nothing still
                // applies to the next one.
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

        book.noteList = noteList

        return kotlin.collections.arrayListOf(book)
    }
}
