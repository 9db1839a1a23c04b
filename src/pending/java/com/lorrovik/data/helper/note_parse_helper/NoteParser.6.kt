package com.lorrovik.data.helper.note_parse_helper

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import helper.TextListHelper
import parser.BaseNoteParser
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * Parses exported note text into books, choosing the format by bookId. Inline branches build books
 * with type, positionUnit and currentPositionUnit set to 1. Bad input is rejected through
 * invalidContent, invalidBook or emptyNotes.
 */
class NoteParser(val bookId: Int) : BaseNoteParser() {

    // 按 bookId 选择对应格式的笔记解析方式
    override fun parseTimings(content: String): ArrayList<*> {
        // bookId picks the export format. Values 5 to 12 go to dedicated parsers, 0 to 4 are
        // handled inline, and any other value is read as a 微信读书 text export containing "--
        // 来自微信读书".
        return when (bookId) {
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
            0 -> {
                // 安静阅读
                val bookList = ArrayList<Book>()
                val pattern = Pattern.compile(
                    "《(.+)》\\n(.+)\\n.+个笔记"
                )
                val matcher = pattern.matcher(content)
                // The header is "《title》", then an author line, then a line ending in "个笔记".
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
                // The header must give a non-blank title. The author may be empty.
                if (book == null) {
                    throw invalidBook()
                }
                val noteIndex = content.indexOf("个笔记")
                val noteInfoStr = if (noteIndex == -1) {
                    ""
                } else {
                    // "个笔记" is three characters, so +3 starts just past the header's note count.
                    content.substring(noteIndex + 3).trim()
                }
                if (noteInfoStr.isBlank()) {
                    throw emptyNotes()
                }

                // 解析所有的标签
                val chapterList = ArrayList<Chapter>()
                // Every *title* marker becomes a chapter, in order of appearance.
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
                    // Text segments and chapter titles are paired by position. A segment with no
                    // title at the same index gets no chapter.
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
                            // Bookmark entries produce no note.
                            noteStr.contains("添加书签") -> {
                                // 无效数据
                            }
                            else -> {
                                // 高亮笔记
                                val lastEditTimeStr =
                                    BuilderUtils.findDefault("(\\d{4}/\\d{2}/\\d{2}) 添加划线", noteStr)
                                        ?.groupValues
                                        ?.get(1)
                                // A missing or unparsable date leaves null, which is stored as
                                // createdDateTime 0.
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
                                // " 添加划线" is five characters, the leading space included, so +5
                                // starts right after the marker. A marker with nothing after it
                                // sends the entry to the idea branch below.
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
                                        if (chapter != null) {
                                            this.chapter = chapter
                                        }
                                        allNoteList.add(this)
                                    }
                                } else {
                                    // 书评笔记
                                    val lastEditTimeStr =
                                        BuilderUtils.findDefault("(\\d{4}/\\d{2}/\\d{2}) 添加笔记", noteStr)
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
                                    // " 添加笔记" is also five characters. Without the marker the idea
                                    // is empty and the entry adds no note.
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
                book.noteList = allNoteList
                bookList.add(book)
                bookList
            }
            1 -> {
                // 读书笔记/ 讀書筆記
                val line1 = content.lines().getOrNull(0)
                // The first line must begin with 读书笔记 or 讀書筆記, then "|" and a <<title>>. Ordinary
                // or non-breaking spaces are allowed around the bar.
                if (line1 == null || !Regex("^(读书笔记|讀書筆記)[\\u00A0\\s]*\\|[\\u00A0\\s]*<<.+?>>").containsMatchIn(
                        line1.trim()
                    )
                ) {
                    throw invalidContent()
                }

                val lineList = content.lines()

                // 解析书籍
                val result = lineList.getOrNull(0)?.let { TitleLineParser.parseImageLine(it) }
                val book = if (result != null) {
                    Book().apply {
                        name = result.title
                        author = result.author.takeIf { !it.isNullOrBlank() }
                            ?: if (isNoteLine(lineList)) lineList.getOrNull(1)?.trim() ?: "" else ""
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                    }
                } else null
                if (book == null) {
                    throw invalidBook()
                }

                // 跳过标题行，作者单独占一行时一并跳过
                val lines = content.lines()
                // Number of header lines to skip before the note body. It must agree with the
                // author fallback above, so a second line taken as the author is not also read as
                // a note. For example, a blank author in the title line with isNoteLine true gives
                // 2, and the body starts at lines[2].
                val lineCount = if (lines.size <= 1) lines.size else {
                    val result = TitleLineParser.parseImageLine(lines[0])
                    if (result?.author.isNullOrBlank() && isNoteLine(lines)) 2 else 1
                }
                val workerString = if (lines.size <= lineCount) "" else lines.subList(
                    lineCount, lines.size
                ).let {
                    // Each kept line, the last one included, is re-terminated with "\n". The page
                    // pattern below needs a newline after the digits, and the final entry would
                    // otherwise lack it.
                    val buffer = StringBuffer()
                    it.forEach { e ->
                        buffer.append(e).append("\n")
                    }
                    buffer.toString()
                }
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
                    // The chapter is the line just above the time line. A literal "null" there
                    // means no chapter.
                    val ctext =
                        Regex("(.*)\\n(?:时间|時間)：\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d\\n【原文】").find(note)?.groupValues?.get(1)
                            ?.let { if (it == "null") "" else it }?.trim()
                            ?: ""

                    // A missing or unparsable time yields 0, which below turns off includeTime
                    // instead of being stored.
                    val time = try {
                        val timeStr = Regex("(?:时间|時間)：(.*)\\n【原文】").find(note)?.groupValues?.get(1) ?: ""
                        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr)?.time ?: 0
                    } catch (e: Exception) {
                        0L
                    }

                    // The page digits may be empty. toIntOrNull then gives null, and position
                    // becomes "".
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
                        if (time == 0L) {
                            includeTime = false
                        } else {
                            createdDateTime = time
                        }
                        position = pos?.toString() ?: ""
                        positionUnit = 1
                    }
                    noteItemList.add(noteItem)
                }
                book.noteList = noteItemList

                resultList.add(book)
                resultList
            }
            2 -> {
                // 微信读书
                val regex = Regex("\\n\\n(.|\\n)+?\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")
                if (!regex.containsMatchIn(content)) {
                    throw invalidContent()
                }
                val workerList = content.split("\n\n")
                val contentList = ArrayList<String>()
                workerList.forEach {
                    if (it.isNotBlank()) {
                        contentList.add(it)
                    }
                }
                // The first non-blank block holds the book. Its first line is the name and the
                // second is the author, which is empty when absent.
                val noteContentList = (contentList.getOrNull(0) ?: throw invalidBook()).split("\n")
                // 书籍名称
                val bookName = noteContentList.getOrNull(0)
                // 作者名称
                val bookAuthor = noteContentList.getOrNull(1) ?: ""
                val book = if (bookName.isNullOrBlank()) {
                    throw invalidBook()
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
                // Every later block is one chapter: a title line, then note lines, each preceded
                // by its time line.
                val otherNoteList = contentList.subList(1, contentList.size)
                for (noteList in otherNoteList) {
                    val chapterAndNotes = noteList.split("\n")
                    val chapterTitle = chapterAndNotes.getOrNull(0) ?: ""
                    val noteLines = chapterAndNotes.subList(1, chapterAndNotes.size)
                    val noteTextList = ArrayList<String>()
                    // Time lines are dropped here, leaving note texts and "注:" remarks in their
                    // original order.
                    noteLines.forEach { e ->
                        if (!Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").containsMatchIn(e)) {
                            noteTextList.add(e)
                        }
                    }
                    for (i in noteTextList.indices) {
                        val noteText = noteTextList[i]
                        // A "注:" line directly after a note becomes that note's idea, and
                        // substring(2) drops the two-character "注:" prefix. The last text line has
                        // no follower and gets an empty idea.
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
                        // The time is the line just above this text in the unfiltered lines.
                        // indexOf returns the first equal line, so identical texts in one chapter
                        // all take the time above the first one. A text at index 0 gets "", which
                        // gives time 0 and includeTime false.
                        val timeStr =
                            noteLines.getOrNull(noteLines.indexOf(noteText) - 1) ?: ""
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
                            // A failed or missing time gives 0, which marks the note as having no
                            // time.
                            includeTime = time != 0L
                            createdDateTime = time
                        }

                        book.noteList.add(note)

                    }
                }
                resultList.add(book)
                resultList
            }
            3 -> {
                // 得到App笔记信息
                if (!content.contains("——来自得到App")) {
                    throw invalidContent()
                }
                val bookAndAuthorList = content.split("\n")
                val name = bookAndAuthorList.getOrNull(0)
                val author = bookAndAuthorList.getOrNull(1)

                val book = if (name == null) {
                    throw invalidBook()
                } else {
                    Book().apply {
                        this.name = BaseNoteParser.parseTitle(name)
                        this.author = author ?: ""
                        this.rawName = BaseNoteParser.parseTitle(name)
                        type = 1
                        positionUnit = 1
                        currentPositionUnit = positionUnit
                    }
                }

                val workNoteData = content.split("\n\n")
                val chapterAndNoteList =
                    if (workNoteData.isEmpty()) emptyList()
                    else ArrayList(
                        content.replace(workNoteData[0], "").replace("——来自得到App", "")
                            .split("\n\n\n")
                    ).let { chapterTextList ->
                        val textList = ArrayList<String>(chapterTextList.size)
                        for (e in chapterTextList) {
                            TextListHelper.addText(e, textList)
                        }
                        textList
                    }.filter {
                        it.isNotBlank()
                    }
                val noteList = ArrayList<Note>()
                for (eachChapterNoteList in chapterAndNoteList) {
                    // 接下来拿到的文本为 章节 + 笔记列表
                    val workerList = eachChapterNoteList.split("\n")
                    val title = workerList.getOrNull(0) ?: continue
                    val allNoteList = eachChapterNoteList.replace(title, "").split("\n\n")
                    for (oneNote in allNoteList) {
                        // "----------" separates the idea (before) from the quote (after), and a
                        // note without it is a quote only. "原文：" and every "* " are removed from
                        // the text.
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
                            includeTime = false
                        }
                        noteList.add(note)
                    }
                }
                // Duplicates, as judged by Note's equals, are dropped before the book keeps the
                // list. An empty result is an error.
                val distinctNoteList = noteList.distinct()
                if (distinctNoteList.isEmpty()) {
                    throw emptyNotes()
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
                // The book name is the trimmed text after the last "-" in the last blank-line
                // block. For example, "摘自 - 书名" gives "书名".
                val bookNameTip = (if (linkSplitList.isEmpty()) throw invalidBook() else {
                    linkSplitList.last()
                }).split("-")
                val bookName = if (bookNameTip.isEmpty() || bookNameTip.last().isBlank()) {
                    throw invalidBook()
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
                // The first block is skipped. With only one block there are no notes.
                val tempList = if (workContentList.size > 1) {
                    workContentList.subList(1, workContentList.size).toTypedArray()
                } else throw emptyNotes()

                // The section name carries over to every following note until the next block that
                // does not start with "原文：".
                var sectionName = ""
                for (workString in tempList) {
                    // 不以原文开头的段落为章节名称
                    if (!workString.startsWith("原文：")) {
                        sectionName = workString.trim()
                        continue
                    }
                    // These patterns are greedy. The quote runs to the last "批注：" or to the last
                    // date in the block, and the idea runs to the last date.
                    val contentPattern = Pattern.compile("原文：([\\w\\W]*)批注：")
                    val contentPattern2 = Pattern.compile("原文：([\\w\\W]*)(\\d{4}-\\d{2}-\\d{2})")
                    val contentPattern3 = Pattern.compile("批注：([\\w\\W]*)(\\d{4}-\\d{2}-\\d{2})")
                    val timePattern = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})")
                    val quote: String
                    val idea: String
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
                    // Only the first date in the block is used. It has no time of day, so it
                    // parses to midnight in the default time zone.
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

                    // A block yielding neither quote nor idea adds no note.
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
                book.noteList = noteList
                resultList.add(book)

                if (resultList.size == 0) {
                    throw emptyNotes()
                }
                resultList
            }
            else -> {
                // The signature is removed and the text is split into non-blank blocks. Blocks
                // containing "◆" lose leading whitespace, so the "◆ " prefix checks below match
                // them.
                val linkSplitList =
                    content.replace("-- 来自微信读书", "").split("\n\n").filter { it.isNotBlank() }
                val lineSplitList = ArrayList<String>(linkSplitList.size).apply {
                    linkSplitList.forEachIndexed { index, source ->
                        this.add(if (source.contains("◆")) source.trimStart() else source)
                    }

                }
                // 解析书籍信息
                val simpleInfoList = lineSplitList.subList(0, 2)
                // The second block must have exactly two lines, the author and then the press.
                // Anything else is rejected.
                val authorAndPressList = simpleInfoList[1].split("\n")
                if (authorAndPressList.size != 2) throw invalidBook()
                val name = BaseNoteParser.parseTitle(simpleInfoList[0])
                if (name.isBlank()) throw invalidBook()
                val author = authorAndPressList[0]
                val book = Book().apply {
                    this.name = name
                    this.rawName = this.name
                    this.author = author
                    type = 1
                    positionUnit = 1
                    currentPositionUnit = positionUnit
                }
                resultList.add(book)


                //解析笔记
                val noteList = ArrayList<Note>()
                var quote = ""
                var idea = ""
                var commentStart = false
                var quoteStart = false
                val repeatChapterMap = HashMap<String, Int>()
                val builder = StringBuilder()
                // 存在点评时多跳过两段
                val hasComment = lineSplitList.firstOrNull { it.startsWith("点评") } != null

                // When a "点评" block is present, four header blocks are skipped instead of two.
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

                        // A pending note is emitted before a new idea starts, so it is not
                        // overwritten.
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
                    // After a "发表想法" header, the first block is the idea. A later block starting
                    // with "原文：" supplies the quote, and substring(3) drops that three-character
                    // prefix.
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
                                val fragment = eachItem.substring(3)
                                builder.append(fragment)
                                quoteStart = false
                                commentStart = true
                            }
                            // 直到碰到起点标志。组装quote
                            if (index == noteAndChapterList.size - 1) {
                                // The last block has no later header to flush it, so a pending
                                // idea note is emitted here.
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
                    // A block without "◆ " becomes the current chapter when none is set yet, or
                    // when hasTrailingBlankLines reports it for this text. The pending note is
                    // flushed first.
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
                        if (count != 1) {
                            quote += "（${--count}）"
                        }
                        quoteStart = false
                        commentStart = false

                    }
                    // 解析Chapter
                    if (eachItem.startsWith("◆ ")) {
                        // A pending idea note is flushed before the highlight is collected, so the
                        // two stay separate notes.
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
                        // A highlight takes its own block with "◆ " removed (substring(2)), plus
                        // the following blocks joined by newlines. It stops before the next "◆ "
                        // block or before a block that hasTrailingBlankLines reports.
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
                book.noteList = noteList
                resultList
            }
        }
    }

    /**
     * For bookId 0, equality depends only on the other object being a NoteParser. Other ids use
     * the base class equals.
     */
    override fun equals(other: Any?): Boolean {
        return when (bookId) {
            // 该类型无状态，同类实例即视为相等
            0 -> this === other || NoteParser::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    /**
     * This stays consistent with equals: every bookId-0 instance shares the class hash.
     */
    override fun hashCode(): Int {
        return when (bookId) {
            0 -> NoteParser::class.java.hashCode()
            else -> super.hashCode()
        }
    }


}
