/*
 * Turns exported or shared reading-note text into Book objects, each holding its parsed Note
 * entries, with the format picked by parserType: 0 for Markdown, 1 for HTML, 2 for "=========="
 * separated clippings, and any other value for share text identified by its footer. getSource
 * fetches the raw text first, and getNotes then parses it in the branch matching the same
 * parserType. Types 1, 2 and 3 fill the inherited noteList and return it, while type 0 returns a
 * fresh single-book list. Malformed input ends in the base class's format, book-info or abstract
 * errors being thrown.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import org.jsoup.Jsoup
import app.util8.ImageUtils
import java.util.regex.Pattern

/**
 * @desc : 笔记解析器，解析 Markdown、HTML 导出、以分隔线分隔的摘录文本以及京东读书分享的笔记内容。
 */
class NoteParseHelper(private val context: Context, content: String, private val parserType: Int) :
    BaseNoteParser(content) {

    /**
     * Creating the helper from an App with no type gives parserType 3, which takes the else
     * branches of getSource and getNotes.
     */
    constructor(app: App, content: String) : this(app, content, 3)

    /**
     * Types 0 to 2 read through BaseNoteParser.readSource and turn a null result into an empty
     * string; every other type treats source as a Uri string.
     */
    override fun getSource(source: String): String {
        return when (parserType) {
            0, 1, 2 -> {
                BaseNoteParser.readSource(context, source).orEmpty()
            }
            else -> {
                // This path casts context to App, so it needs an App instance as its context.
                val uri = Uri.parse(source)
                ImageUtils.readTextFromUri(context as App, uri)
            }
        }
    }

    /**
     * 内容解析
     */
    override fun getNotes(content: String): ArrayList<Book> {
        // This is the inherited noteList itself, not a copy. Types 1 and 3 append to it, type 2
        // clears it first, and type 0 ignores it and returns a new list.
        val list = noteList
        // Only branch 2 throws when nothing is parsed and sorts multiple books; the other branches
        // each build at most one book.
        when (parserType) {
            // Markdown 文件解析
            0 -> {
                var chapter = ""
                // Carriage returns are removed before splitting, so CRLF files split on the same
                // triple-newline block gaps as LF files.
                val tmpList = content.replace("\r", "").split("\n\n\n")
                if (tmpList.isEmpty()) {
                    throw getFormatError()
                }
                // The first block must start with #《name》; the lazy group stops at the first 》, so
                // "#《A》B" gives the name "A".
                val match = "^#《(.+?)》".toRegex().find(tmpList[0])
                val bookName = match?.groupValues?.get(1).orEmpty()
                if (bookName.isBlank()) {
                    throw getBookInfoError()
                }
                val book = Book().apply {
                    this.name = bookName
                    this.rawName = this.name
                    this.type = 1
                    this.positionUnit = 1
                    this.currentPositionUnit = this.positionUnit
                }
                val noteList = ArrayList<Note>()
                // Blocks after the header are either a "##" chapter heading, which updates chapter
                // for every later quote, or a ">" quote; any other block is ignored.
                for (i in 1 until tmpList.size) {
                    val text = tmpList[i]
                    // 二级标题
                    if (text.startsWith("##")) {
                        // "## 章节：序言" becomes "序言" after dropping the "##", the full-width or ASCII
                        // colon label and surrounding spaces.
                        val title = text.substring(2, text.length).trim()
                        chapter = title
                            .removePrefix("章节：")
                            .removePrefix("章节:")
                            .trim()
                    }
                    // 引用
                    else if (text.startsWith(">")) {
                        val quotes = text.split("\n\n")
                        // A quote block with exactly one blank-line gap is read as quote plus
                        // idea; with more gaps, the whole block goes to extractQuote and only its
                        // ">" lines survive, so the idea text is lost.
                        val note = if (quotes.size == 2) {
                            // 引用中包含笔记
                            Note().apply {
                                this.positionUnit = 1
                                this.content = extractQuote(quotes[0])
                                this.idea = quotes[1]
                            }
                        } else {
                            Note().apply {
                                this.content = extractQuote(text)
                            }
                        }
                        // Quotes that appear before any chapter heading get no Chapter attached.
                        if (chapter.isNotBlank()) {
                            val chapterVo = Chapter()
                            chapterVo.title = chapter
                            note.chapter = chapterVo
                        }
                        note.isIncludeTime = false
                        noteList.add(note)
                    }
                }
                book.setNoteList(noteList)
                return arrayListOf(book)
            }
            // HTML 导出的笔记
            1 -> {
                // Section, heading and note-text divs are flattened into one line per div, then
                // walked line by line in the loop below.
                val noteList = ArrayList<Note>()
                val document = Jsoup.parse(content, "utf-8")
                val book = Book()
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                val bookName = document.getElementsByClass("bookTitle").text()
                book.author = document.getElementsByClass("authors").text()
                if (TextUtils.isEmpty(bookName)) {
                    throw getBookInfoError()
                }
                book.name = bookName
                book.rawName = book.name
                val elements = document.getElementsByTag("div")
                val contentBuilder = StringBuilder()
                // Only ownText is taken, so text in child elements of a matching div is not
                // included.
                for (i in elements.indices) {
                    val element = elements[i]
                    var text = element.ownText()
                    val hasSecondHeading = element.hasClass("sectionHeading")
                    val hasHeading = element.hasClass("noteHeading")
                    // 笔记
                    val hasNoteText = element.hasClass("noteText")
                    if (hasSecondHeading || hasHeading || hasNoteText) {
                        if (hasSecondHeading) {
                            // 章节行以 $ 标记
                            text = "\$" + text
                        }
                        contentBuilder.append(text)
                        // The newline is skipped only when the match is the last div of all;
                        // otherwise a trailing empty line results, which the loop below skips
                        // because it carries no label.
                        if (i != elements.size - 1) {
                            contentBuilder.append("\n")
                        }
                    }
                }
                val strings = contentBuilder.toString().split("\n").toTypedArray()
                var chapter = ""
                var i = 0
                // Each pass reads either a $ section line, or a heading line, its content line,
                // and an optional note-label line plus idea line.
                while (i < strings.size) {
                    // A "$" line only updates the current chapter and adds no note.
                    if (strings[i].startsWith("$")) {
                        chapter = strings[i].substring(1)
                        i++
                        continue
                    }
                    var sign = false
                    // Note headings are recognised by the simplified-Chinese, English or
                    // traditional-Chinese highlight label; lines carrying none of them are passed
                    // over.
                    if (i < strings.size && (strings[i].startsWith("标注") || strings[i].startsWith("Highlight") || strings[i].startsWith(
                            "標註"
                        ))
                    ) {
                        sign = true
                    }
                    if (sign) {
                        val note = Note().apply {
                            this.positionUnit = 1
                            this.isIncludeTime = false
                            // The first standalone digit run is the position, so "Highlight -
                            // Intro > Page 12" gives "12", and a heading without digits gives an
                            // empty position.
                            val position =
                                """\b(\d+)\b""".toRegex().find(strings[i])?.groupValues?.get(1)
                            this.position = position.orEmpty()
                        }
                        // For "Highlight - Intro > Page 12" under chapter "Ch 1", the text between
                        // the first "-" and the first ">" gives the title "Ch 1$Intro"; without a
                        // ">" the plain chapter is used.
                        val index2 = strings[i].indexOf(">")
                        val chapterVo = Chapter()
                        if (index2 == -1) {
                            chapterVo.title = chapter
                        } else {
                            val index1 = strings[i].indexOf("-")
                            val subTitle = strings[i].substring(index1 + 1, index2)
                            chapterVo.title = "${chapter.trim()}\$${subTitle.trim()}"
                        }
                        note.chapter = chapterVo
                        // The line after the heading is always taken as content; the one after
                        // that is consumed as a label only if it starts with a note label, and
                        // then the following line becomes the idea.
                        if (++i < strings.size) {
                            note.content = strings[i]
                            if (++i < strings.size) {
                                if (strings[i].startsWith("笔记") || strings[i].startsWith("Note") || strings[i].startsWith(
                                        "備註"
                                    )
                                ) {
                                    // When the next line is no label, i is stepped back so the i++
                                    // at the end of the pass leaves that line to be read as the
                                    // next heading.
                                    if (++i < strings.size) note.idea = strings[i]
                                } else {
                                    // 不是笔记行，下一轮从这一行继续解析
                                    i--
                                }
                            }
                        }
                        noteList.add(note)
                    }
                    // After a note, this moves past the last line it consumed; for any other line
                    // it simply advances.
                    i++
                }
                book.setNoteList(noteList)
                // The book is added even with no notes.
                list.add(book)
            }
            // 以 ========== 分隔的摘录文本
            2 -> {
                // Branch 2 clears noteList first, so only the books from this content are
                // returned.
                list.clear()
                if (content.isNotBlank()) {
                    // 标准化换行
                    val normalizedContent = content
                        .replace("\r\n", "\n")
                        .replace('\r', '\n')

                    // 将字符串按 "=========="（10个等号）分割成记录块
                    val blocks: List<String> = normalizedContent
                        .split('\n')
                        .let { lines ->
                            val result = mutableListOf<String>()
                            // Lines are grouped between separator lines, and a line counts as a
                            // separator even with surrounding spaces.
                            val currentBlock = mutableListOf<String>()
                            for (line in lines) {
                                if (line.trim() == "==========") { // 忽略首尾空格
                                    // Blocks that are empty or only whitespace, as between two
                                    // adjacent separators, are dropped and take no index.
                                    if (currentBlock.isNotEmpty() && !currentBlock.all { it.isBlank() }) {
                                        result += currentBlock.joinToString("\n")
                                    }
                                    currentBlock.clear()
                                } else {
                                    currentBlock += line
                                }
                            }
                            // 处理最后一个块（文件末尾没有 ==========）
                            if (currentBlock.isNotEmpty() && !currentBlock.all { it.isBlank() }) {
                                result += currentBlock.joinToString("\n")
                            }
                            result
                        }

                    // 解析每个块，解析失败的块被跳过
                    val notes: List<KindleClippingRecord> = blocks
                        .mapIndexedNotNull { index, blockText ->
                            runCatching {
                                // The index is the block's place among non-blank blocks; a block
                                // whose parse throws is simply left out, so gaps can appear in the
                                // indices.
                                parseNote(index, blockText)
                            }.getOrNull()
                        }

                    // Records are grouped by bookKey into one Book each, and noteByIndex lets a
                    // note find the record directly before it.
                    val noteByIndex = notes.associateBy { it.sourceIndex }
                    val groupToHighlight = notes.groupBy { it.bookKey }
                    for ((bookKey, noteSet) in groupToHighlight) {
                        val sortedSet = noteSet.sortedBy { it.sourceIndex }
                        // If any highlight or note in the book has a location, unit 1 is used for
                        // every note and the book; otherwise unit 2 is used.
                        val marks = sortedSet.filter { it.type != NoteKind.BOOKMARK }
                        // 有记录带位置区间时使用单位 1，否则使用单位 2
                        val unit = if (marks.any { it.position.location != null }) 1 else 2
                        val highlights = sortedSet.filter { it.type == NoteKind.HIGHLIGHT }
                        val allNote = sortedSet.filter { it.type == NoteKind.NOTE }
                        val notesOfHighlight = LinkedHashMap<Int, MutableList<KindleClippingRecord>>()
                        val looseNotes = ArrayList<KindleClippingRecord>()
                        for (note in allNote) {
                            val notePosition = note.position
                            // The directly preceding record is kept as the owner only when it is a
                            // highlight of the same book with the same non-null page and the same
                            // positive time.
                            var highlight = noteByIndex[note.sourceIndex - 1]
                            // 紧邻的上一条不是同一处的标注时，按位置区间查找所属标注
                            if (highlight == null || highlight.type != NoteKind.HIGHLIGHT
                                || highlight.bookKey != note.bookKey
                                || highlight.position.page == null || highlight.position.page != notePosition.page
                                || highlight.time <= 0L || highlight.time != note.time
                            ) {
                                // Otherwise the first highlight, in source order, whose location
                                // range holds the note's start wins: note "152" matches "140-155",
                                // and a range without "-" such as "150" reads as 150 to 150.
                                highlight = highlights.filter { candidate ->
                                    val noteStart = notePosition.location?.substringBefore('-')?.toLongOrNull()
                                    val range = candidate.position.location
                                    val start = range?.substringBefore('-')?.toLongOrNull()
                                    val end = range?.substringAfter('-')?.toLongOrNull()
                                    noteStart != null && start != null && end != null && noteStart in start..end
                                }.firstOrNull()
                            }
                            if (highlight == null) {
                                looseNotes.add(note)
                            } else {
                                // Attached notes are keyed by the owning highlight's sourceIndex;
                                // notes with no owner are kept as loose notes.
                                notesOfHighlight.getOrPut(highlight.sourceIndex) { ArrayList() }.add(note)
                            }
                        }
                        val builtNotes = ArrayList<Pair<Int, Note>>()
                        for (highlight in highlights) {
                            // Several notes on one highlight are joined in source order with a
                            // blank line between them, and blank note texts are dropped.
                            val attachedNotes = (notesOfHighlight[highlight.sourceIndex] ?: emptyList())
                                .sortedBy { it.sourceIndex }
                            val idea = attachedNotes.map { it.text }
                                .filter { it.isNotBlank() }
                                .joinToString("\n\n")
                            // A highlight is kept if it has text or at least one non-blank
                            // attached note.
                            if (highlight.text.isBlank() && idea.isBlank()) {
                                continue
                            }
                            // 标注没有时间时，取所属笔记中第一个有效时间
                            val time = highlight.time.takeIf { it > 0L }
                                ?: attachedNotes.firstOrNull { it.time > 0L }?.time
                                ?: 0L
                            // When the highlight has no positive time, the first attached note
                            // with one supplies it; isIncludeTime shows whether any positive time
                            // was found.
                            val note = Note(highlight.text, highlight.position.valueFor(unit), time)
                            note.idea = idea
                            note.positionUnit = unit
                            note.isIncludeTime = time > 0L
                            builtNotes.add(Pair(highlight.sourceIndex, note))
                        }
                        // Loose notes become entries with empty content and the note text as idea;
                        // blank ones are dropped.
                        for (looseNote in looseNotes) {
                            if (looseNote.text.isNotBlank()) {
                                val time = looseNote.time
                                val note = Note("", looseNote.position.valueFor(unit), time)
                                note.idea = looseNote.text
                                note.positionUnit = unit
                                note.isIncludeTime = time > 0L
                                builtNotes.add(Pair(looseNote.sourceIndex, note))
                            }
                        }
                        // Notes are ordered by sourceIndex, which merges highlights and loose
                        // notes back into file order; books with no notes are skipped.
                        if (builtNotes.isNotEmpty()) {
                            Book().run {
                                name = bookKey.title
                                rawName = bookKey.title
                                author = bookKey.author
                                type = 1
                                source = 2L
                                positionUnit = unit
                                currentPositionUnit = unit
                                noteList.addAll(builtNotes.sortedBy { it.first }.map { it.second })
                                // The book's creation time is the earliest positive note creation
                                // time, or 0 when none is positive.
                                createdDateTime = noteList.map { it.createdDateTime }
                                    .filter { it > 0L }
                                    .minOrNull() ?: 0L
                                // 以最后修改的书签作为阅读位置
                                val bookmark = sortedSet.asSequence()
                                    .filter { it.type == NoteKind.BOOKMARK }
                                    .maxByOrNull { it.time }
                                // The latest bookmark's position start is used: "1200-1210" gives
                                // 1200.0, and if it does not parse as a number, readPosition and
                                // bookmarkModifiedTime stay unset.
                                if (bookmark != null) {
                                    val position = bookmark.position.valueFor(unit)
                                        .substringBefore('-')
                                        .toDoubleOrNull()
                                    if (position != null) {
                                        readPosition = position
                                        bookmarkModifiedTime = bookmark.time
                                    }
                                }
                                list.add(this)
                            }
                        }
                    }
                }
                // This runs for blank content too, since the list was cleared above.
                if (list.isEmpty()) {
                    throw getBookAbstractError()
                }
                // Books are ordered newest first by creation time, so books with time 0 come last.
                if (list.size > 1) {
                    list.sortByDescending { it.createdDateTime }
                }
            }
            // 京东读书分享的笔记
            else -> {
                val separator = "\n"
                // The content must include one of the two footer strings, or it is rejected as a
                // format error.
                if (!(content.contains("来自京东读书 for Android") || content.contains("来自京东读书专业版 for Android"))) {
                    throw getFormatError()
                }
                val strings = content
                    .split(separator)
                    .filter {
                        it.isNotBlank()
                    }
                val book = Book()
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                // The first non-blank line holds the title, and the greedy group spans from the
                // first 《 to the last 》.
                val namePattern = Pattern.compile("《(.*)》")
                var nameMatcher = namePattern.matcher(strings[0])
                if (nameMatcher.find()) {
                    book.name = nameMatcher.group(1).orEmpty().trim()
                }
                book.rawName = book.name
                // The second non-blank line gives the author after "作者:"; if it lacks that label,
                // the author is left unset.
                val authorPattern = Pattern.compile("作者:(.*)")
                nameMatcher = authorPattern.matcher(strings[1])
                if (nameMatcher.find()) {
                    book.author = nameMatcher.group(1).orEmpty().trim()
                }
                if (book.name.isBlank()) {
                    throw getBookInfoError()
                }
                val noteList = ArrayList<Note>()
                // The loop starts after the title and author lines and leaves out the last two
                // non-blank lines.
                val size = strings.size - 2
                var note: Note? = null
                for (i in 2 until size) {
                    val text = strings[i]
                    // An idea line fills the idea of the most recent note after its
                    // three-character label; ideas before any note, or with no text after the
                    // label, are ignored, and a later idea line replaces an earlier one.
                    if (text.startsWith("想法:")) {
                        // 上一条笔记的想法
                        if (note != null && text.length > 3) {
                            note.idea = text.substring(3, text.length)
                        }
                    } else {
                        if (text.isBlank()) continue
                        // Every other line starts a new note, so multi-line highlights become
                        // separate notes.
                        note = Note()
                        note.content = text
                        note.positionUnit = 1
                        note.isIncludeTime = false
                        noteList.add(note)
                    }
                }
                book.setNoteList(noteList)
                list.add(book)
            }
        }
        return list
    }

    companion object {

        /**
         * Only lines starting with ">" are kept, each losing just that one character; "> a\n> b"
         * gives "a\n b", because only the ends of the whole result are trimmed.
         */
        private fun extractQuote(input: String): String {
            val buffer = StringBuffer()
            input.split("\n")
                .forEach { line ->
                    if (line.startsWith(">")) {
                        buffer.append(line.subSequence(1, line.length))
                        buffer.append("\n")
                    }
                }
            return buffer.toString().trim()
        }
    }
}
