/*
 * Turns pasted highlight-export text into a list holding one Book with its Notes, using one of
 * four layouts chosen by the type passed to the constructor. getNotes branches on that type: type
 * 0 reads blank-line-separated blocks with a percent position, type 1 walks lines marked with "§"
 * and ">>", type 2 splits book info from notes at a rule line and groups notes by chapter, and any
 * other value reads "◆" headings and ">" quotes. Each branch sets the book's name, type and
 * position unit, gives notes their chapter titles, and throws one of the base parser's errors when
 * the text does not fit the layout.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.text.TextUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import java.util.regex.Pattern

/**
 * 书籍+笔记同时导入解析器
 */
class BookNoteParser : BaseNoteParser {

    /**
     * Set by the (bookName, content) constructor or the bookName property; branches 1, 2 and the
     * default overwrite it with the current chapter title as they parse.
     */
    private var mBookName: String? = null

    /** The book name the notes go under; the importers clear it before parsing. */
    var bookName: String?
        get() = mBookName
        set(value) {
            mBookName = value
        }
    /**
     * 分隔符类型
     */
    private val type: Int

    /**
     * The type picks the layout getNotes parses; the book name stays null until set through
     * bookName.
     */
    constructor(orgText: String?, type: Int) : super(orgText) {
        this.type = type
    }

    /**
     * @param bookName 书籍名称
     * @param content  原始文本
     */
    constructor(bookName: String?, content: String) : super(content) {
        // This constructor always uses the percent-position layout, whose book takes its name from
        // bookName; a null name becomes an empty string.
        this.type = 0
        this.mBookName = bookName
    }

    /**
     * 内容字符串原样返回
     *
     * @param source 原始字符串
     */
    override fun getSource(source: String): String {
        // Passes the text through unchanged, so getNotes receives it exactly as given.
        return source
    }

    /**
     * Branches 0 and 2 return a newly built list, while branch 1 and the default add the book to
     * the inherited noteList and return that list.
     */
    override fun getNotes(content: String): ArrayList<Book> {
        return when (type) {
            // 位置以百分比记录的格式
            0 -> {
                val book = Book()
                val bookList = ArrayList<Book>()
                book.run {
                    // Position unit 0 marks positions recorded as percentages, for the book and
                    // for each note.
                    name = mBookName.orEmpty()
                    rawName = mBookName.orEmpty()
                    type = 1
                    positionUnit = 0
                    currentPositionUnit = positionUnit
                }
                // 先按摘要/笔记进行分块
                val paragraphList = content.split("\n\n")
                val noteList = ArrayList<Note>()
                // 分开后可能会存在空行，先过滤掉
                val splitParagraphList = paragraphList.filterNot { it.isBlank() }
                for (paragraph in splitParagraphList) {
                    val note = Note().apply {
                        isIncludeTime = false
                        positionUnit = 0
                    }
                    val patternPercent = "\\((\\d+)%.*"
                    // Takes the digits from the first "(NN%" in the block, so "(12%) text" gives
                    // "12"; a block without one gets an empty position.
                    note.position = Regex(patternPercent).find(paragraph)?.groupValues?.get(1).orEmpty()
                    val hasIdeaContent = paragraph.contains("\n笔记：")
                    when {
                        hasIdeaContent -> {
                            // Content is the text between the first ")" and the nearest "笔记" after
                            // it, so "(12%) quote\n笔记：thought" gives content " quote\n" and, from
                            // the pattern below, idea "thought".
                            val patternContent = "\\)((.|\\n)*?)笔记"
                            note.content =
                                Regex(patternContent).find(paragraph)?.groupValues?.get(1).orEmpty()
                            val patternIdea = "笔记：((.|\\n)*)"
                            note.idea =
                                Regex(patternIdea).find(paragraph)?.groupValues?.get(1).orEmpty()
                        }

                        else -> {
                            // Without an idea line, everything after the first ")" is the content.
                            val patternContent = "\\)((.|\\n)*)"
                            note.content =
                                Regex(patternContent).find(paragraph)?.groupValues?.get(1).orEmpty()
                        }
                    }
                    // Blocks yielding neither content nor idea, such as ones with no ")", are
                    // skipped.
                    if (note.content.isBlank() && note.idea.isBlank()) {
                        continue
                    }
                    noteList.add(note)
                }
                if (noteList.isEmpty()) {
                    // Thrown when no block produced a note.
                    throw getBookAbstractError()
                }
                book.setNoteList(noteList)
                bookList.add(book)
                bookList
            }
            // 以“§”标记章节、以“>>”标记笔记的格式
            1 -> {
                val trimContent = content.trim()
                // The layout is accepted only if some "条笔记" line is followed by two blank lines
                // and then a "§" chapter or a ">>" note.
                val pattern = Pattern.compile("条笔记(\\n\\n\\n§)|条笔记(\\n\\n\\n>>)")
                val matcher = pattern.matcher(trimContent)
                val book = Book()
                val noteList = ArrayList<Note>()
                if (!matcher.find()) {
                    throw getFormatError()
                }
                val splitParagraphList = content.split("\n").toMutableList()
                    .filter { it.isNotBlank() }
                // A "[" ends the title, so "Title [x]" gives "Title".
                val n1 = splitParagraphList[0].indexOf("[")

                if (n1 != -1) {
                    book.name = splitParagraphList[0].substring(0, n1).trim()
                } else {
                    book.name = splitParagraphList[0].trim()
                }
                book.rawName = book.name
                // 第二行不是笔记条数时为作者
                if (splitParagraphList[1].contains("条笔记").not()) {
                    book.author = splitParagraphList[1].trim()
                }
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                if (book.name.isBlank()) {
                    throw getBookInfoError()
                }
                val startIndex = if (splitParagraphList[1].contains("条笔记")) 2 else 3
                var pendingIdea = ""
                var chapterName = ""
                for (i in startIndex until splitParagraphList.size) {
                    val element = splitParagraphList[i]
                    // A "§" line sets the chapter for every following note until the next "§".
                    if (element.startsWith("§")) {
                        chapterName = element.substring(1).trim()
                    } else if (element.startsWith(">>")) {
                        if (chapterName != mBookName) {
                            mBookName = chapterName
                        }
                        val note = Note().apply {
                            positionUnit = 1
                            isIncludeTime = false
                            // Content is everything after ">>", untrimmed.
                            this.content = element.substring(2)
                        }
                        note.run {
                            chapter = Chapter().apply { title = chapterName }
                            // Lines read since the previous note become this note's idea, each
                            // with a newline in front, so lines "a" then "b" give "\na\nb"; the
                            // buffer is cleared once used.
                            if (pendingIdea.isNotBlank()) {
                                idea = pendingIdea
                                pendingIdea = ""
                            }
                        }
                        noteList.add(note)
                    } else {
                        // 其余行累积为下一条笔记的想法
                        pendingIdea = pendingIdea + "\n" + element
                    }
                }
                book.setNoteList(noteList)
                this.noteList.add(book)
                this.noteList
            }
            // 以分隔线区分书籍信息与笔记的格式
            2 -> {
                // Book info and notes are separated by a blank line followed by a rule of
                // box-drawing characters; anything other than exactly two pieces is a format
                // error.
                val paragraphs = content.split("\n\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")

                if (paragraphs.size != 2) {
                    throw getFormatError()
                }

                val bookPart = paragraphs[0]
                val bookBaseList = ArrayList<Book>()

                // The title ends at the first "." or, failing that, the first "(", so "Title -
                // Author(3)" gives elements "Title" and "Author", each trimmed of spaces and
                // control characters.
                val end = if (bookPart.indexOf(".") != -1) {
                    bookPart.indexOf(".")
                } else {
                    bookPart.indexOf("(")
                }
                if (end == -1) {
                    throw getFormatError()
                }
                val elements = bookPart.substring(0, end).split("-").map { it.trim { c -> c <= ' ' } }
                val book = Book()
                // 书籍拆分完成
                if (elements.size == 1) {
                    // 缺少作者
                    book.name = elements[0]
                    book.rawName = book.name
                } else {
                    book.name = elements[0]
                    book.rawName = book.name
                    book.author = elements[1]
                }
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                bookBaseList.add(book)

                val noteListData = ArrayList<Note>()
                book.setNoteList(noteListData)

                val notePart = paragraphs[1]
                // 开始解析笔记，先将笔记按照章节分组
                val chapterText = notePart.split(Pattern.compile("\n\n▪|◆"))
                val chapterIdeaList =
                    chapterText.filter { it.isNotBlank() }
                val chapterList = chapterIdeaList.map { it.trim() }

                var chapterTitle = ""
                // Insertion order keeps chapters in the order first seen; notes under a repeated
                // title join the same entry, and notes before any "◆" fall under an empty title.
                val map: MutableMap<String/*章节标题*/, MutableList<String> /* 笔记内容 */> = linkedMapOf()
                var searchFrom = 0
                chapterList.forEach {
                    // The character two positions before the item's place in notePart, searched
                    // on from the end of the previous item, tells its kind: "◆ " precedes a chapter
                    // title and "▪ " precedes a note, so exactly one space after the marker is assumed.
                    val textIndex = notePart.indexOf(it, searchFrom)
                    // Searching on from the end of the previous match keeps a repeated text from
                    // resolving to an earlier position.
                    searchFrom = textIndex + it.length
                    val char = notePart[textIndex - 2].toString()
                    if (char == "◆") {
                        chapterTitle = it
                    }
                    if (char == "▪") {
                        if (chapterTitle != mBookName) {
                            mBookName = chapterTitle
                        }
                        if (map[chapterTitle] == null) {
                            // 不存在
                            map[chapterTitle] = arrayListOf(it)
                        } else {
                            // 添加到尾部
                            map[chapterTitle]!!.add(it)
                        }
                    }
                }

                map.forEach {
                    it.value.forEach { ideasText ->
                        var contentStr = ideasText
                        val noteList = book.noteList
                        val note = Note().apply {
                            positionUnit = 1
                            isIncludeTime = false
                        }
                        // 解析想法
                        val ideaPattern = "(\\([\\s\\n\\S]*?\\)+$)"
                        val p5 = Pattern.compile(ideaPattern)
                        val m5 = p5.matcher(ideasText)
                        var idea = ""
                        if (m5.find()) {
                            idea = m5.group(0).orEmpty()
                            // Every occurrence of the matched text is removed from the content,
                            // not only the trailing one.
                            contentStr = contentStr.replace(idea, "")
                            if (idea.length >= 2) {
                                idea = idea.substring(1, idea.length - 1)
                            }
                        }
                        note.run {
                            this.content = contentStr
                            this.idea = idea

                            this.chapter = Chapter().apply {
                                // Each note's chapter is its map key, trimmed.
                                this.title = it.key.trim()
                            }
                        }
                        noteList.add(note)
                    }
                }

                bookBaseList
            }
            // 以“◆”标记章节的格式
            else -> {
                val noteList = ArrayList<Note>()
                var chapterTitle = ""
                var chapterIdea: String
                val chapterTitleMap = HashMap<String, Int>()
                var haveIdea = false
                val book = Book()
                val paragraphList = content.split("\n")

                if (paragraphList.size < 2) {
                    throw getBookInfoError()
                }

                val bookName = paragraphList[0]
                val bookAuthor = paragraphList[1]
                if (TextUtils.isEmpty(bookName)) {
                    throw getBookInfoError()
                }
                book.name = BaseNoteParser.stripBookMarks(bookName)
                book.rawName = BaseNoteParser.stripBookMarks(book.name)
                book.author = bookAuthor
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit

                // Blocks are split on blank lines; block 0 holds the name and author lines, so the
                // loop starts at 1.
                val groups = content.split("\n\n")
                val groupSize = groups.size
                for (i in 1 until groupSize) {
                    val group = groups[i].trim()
                    // A "◆" block is a chapter heading unless it starts with "◆ 点评", which falls
                    // through to the note cases.
                    if (group.startsWith("◆") && !group.startsWith("◆ 点评")) {
                        // 笔记章节标题
                        chapterTitle = group.substring(1).trim()
                        // Repeated titles get a count suffix: the second "Intro" becomes
                        // "Intro（1）" and the third "Intro（2）".
                        chapterTitleMap[chapterTitle] = (chapterTitleMap[chapterTitle] ?: 0) + 1
                        val count = chapterTitleMap[chapterTitle] ?: 1
                        if (count != 1) {
                            chapterTitle = "$chapterTitle（${count - 1}）"
                        }
                        // Lets the block right after a heading, if it has no ">", be stored as an
                        // idea-only note; any non-heading block clears the flag again.
                        haveIdea = true
                    } else {
                        if (chapterTitle != mBookName) {
                            mBookName = chapterTitle
                        }
                        val note: Note?
                        if (group.contains(">>") || group.contains(">")) {
                            // 笔记内容
                            val noteContent: String
                            // A block starting with ">>" is pure content with no idea.
                            if (group.indexOf(">>") == 0) {
                                noteContent = group.substring(2)
                                chapterIdea = ""
                            } else {
                                //包含 ">" 等情况执行解析
                                val i1 = group.indexOf(">")
                                if (i1 != -1) {
                                    chapterIdea = group.substring(0, i1)
                                    noteContent = group.substring(i1 + 1)
                                } else {
                                    noteContent = ""
                                    chapterIdea = ""
                                }
                            }
                            // A note with blank content is dropped, together with its idea.
                            note = if (noteContent.isBlank()) {
                                null
                            } else {
                                Note().apply {
                                    positionUnit = 1
                                    this.content = noteContent
                                    idea = chapterIdea
                                    chapter.title = chapterTitle
                                }
                            }
                            note?.isIncludeTime = false
                            if (note != null) {
                                noteList.add(note)
                            }
                        } else if (haveIdea && group.isNotBlank()) {
                            // 笔记想法
                            chapterIdea = group
                            note = Note().apply {
                                idea = chapterIdea
                                chapter.title = chapterTitle
                            }
                            noteList.add(note)
                        }
                        haveIdea = false
                    }
                }
                book.setNoteList(noteList)
                // The list is attached before this check, but the book is only returned when it
                // has at least one note.
                if (noteList.isEmpty()) {
                    throw getBookAbstractError()
                }
                this.noteList.add(book)
                this.noteList
            }
        }

    }


}
