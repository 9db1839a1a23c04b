package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import listutils.ListHelper
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import validation.NoteFormatValidator

class NoteParser(@JvmField val cleanMode: Int) : BaseNoteParser() {


    private fun parseBooks(content: String): ArrayList<Book> {
        // 基础格式校验
        if (!NoteFormatValidator.looksLikeDatedNotes(content.trim().toString())) {
            throw invalidFormatException()
        }

        val note = StringBuilder()
        val lines = content.lines()

        // 书名后直接跟日期（无作者）的格式
        var dateCombinedName = ""
        var bookAuthor = ""
        var isChapterMode = false
        // A title line, a blank line, then a line of a space and a date means there is no author.
        // The note body then starts at index 2. Otherwise index 2 is the author, the body starts
        // at index 3, and blocks carry chapter titles.
        if (Pattern.compile("^.+\\n\\n \\d{4}-\\d{2}-\\d{2}\\n").matcher(content.trim()).find()) {
            dateCombinedName = lines.getOrNull(0) ?: ""
            if (lines.size > 2) {
                for (i in 2 until lines.size) {
                    note.append(lines[i])
                    // Rejoins the lines without a trailing newline, so the body ends exactly where
                    // the input ends.
                    if (i != lines.size - 1) note.append("\n")
                }
            }
        } else {
            dateCombinedName = lines.getOrNull(0) ?: ""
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
            throw missingNameException()
        }

        // 提取日期
        val dates = ArrayList<Long>()
        val datePattern = " (\\d{4}-\\d{2}-\\d{2})".toRegex()
        // Collects every " yyyy-MM-dd" in the whole input, in order. The nth note later takes the
        // nth entry here.
        for (dateMatch in datePattern.findAll(content)) {
            val dateString = dateMatch.value
            val format = SimpleDateFormat("yyyy-MM-dd")
            // A date that fails to parse is stored as 0 rather than skipped, so later notes keep
            // their pairing.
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
            throw emptyContentException()
        }

        // 校验笔记内容
        if (note.isBlank()) {
            throw emptyContentException()
        }

        // 拆分笔记
        // 按照内容 + 章节为一组标识拆分笔记
        val notes = ArrayList<Note>()
        var position = 0

        if (isChapterMode) {
            // Blank lines separate blocks. Only blocks with a date start a new note.
            val regex = "\n\n"
            val splits = note.split(regex)
            val collect = ArrayList<String>()
            splits.forEach {
                ListHelper.addToList(it, collect)
            }
            val outputList = ArrayList<String>()
            collect.forEach {
                if (" \\d{4}-\\d{2}-\\d{2}".toRegex().containsMatchIn(it)) {
                    // 如果包含了日期，那么就是笔记片段
                    outputList.add(it)
                } else {
                    // 不含日期的片段并入上一条笔记
                    if (outputList.isNotEmpty()) {
                        // A dateless fragment that comes before any dated one is dropped.
                        outputList[outputList.lastIndex] = outputList.last() + "\n\n" + it
                    }
                }
            }
            outputList.forEach {
                var chapterName = ""
                val lines = it.lines()
                val stringBuilder = StringBuilder()
                // The first line of each block is its chapter title. The rest is note text with
                // dates.
                chapterName = lines.getOrNull(0) ?: ""
                for (index in 1 until lines.size) {
                    stringBuilder.append(lines[index])
                    if (index != lines.size - 1) stringBuilder.append("\n")
                }
                val eventAndDate = stringBuilder.trim()
                // Splitting on the date removes it from the text. Each non-blank piece between
                // dates becomes one note.
                val events = eventAndDate.split(" \\d{4}-\\d{2}-\\d{2}".toPattern()).filter { e -> e.isNotBlank() }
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
            val events = note.split(" \\d{4}-\\d{2}-\\d{2}".toPattern()).filter { it.isNotBlank() }
            val outputList = ArrayList<String>()
            events.forEach { n -> ListHelper.addToList(n, outputList) }
            outputList.forEach {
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
        parsedBook.noteList = notes
        InputMode2.add(parsedBook)
        return InputMode2
    }

    override fun cleanText(source: String): String {
        var cleanedText = source
        // Modes not listed here, like 0, 1, 4 to 9 and 12, return the source unchanged.
        when (cleanMode) {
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
                cleanedText = source.trim().removePrefix("\ufeff").trim()
            }

            11 -> {
                cleanedText = source.replace("-- \u6765\u81eaReadingo", "")
            }
            12 -> {
                cleanedText = source
            }
        }
        return cleanedText
    }

}
