/*
 * Turns a plain-text note export into one Book holding its notes. doInBackground takes the title
 * and author from the first two lines, then walks the text paragraph by paragraph, splitting on
 * blank lines. A paragraph starting with ◆, other than "◆ 点评", becomes the current chapter
 * heading. A paragraph starting with ">" becomes a quoted note, and a plain paragraph right after
 * a heading becomes an idea-only note. noteTitle cleans each heading, and the finished book is
 * added to mResultList, which is returned.
 */
package app.notes.parser

import android.content.Context
import android.text.TextUtils
import app.note.parse.NoteParser
import common.model.vo.Book
import com.app.common.model.vo.NoteEntry

class BackupSuccessConsumer(context: Context, source: String) : NoteParser(source) {

    @JvmField
    var mCurChapter = ""

    override fun doInBackground(content: String): List<Book> {
        val noteList: MutableList<NoteEntry> = ArrayList()
        val chapterOrderMap: HashMap<String, Int> = HashMap()
        var isChapterContent = false
        var chapterTitle = ""
        val book = Book()
        val split = Regex(pattern = "\n").split(input = content, limit = 0)

        // Fewer than two lines means there is no author line, so the input is rejected.
        if (split.size < 2) throw formatError()
        val name = split[0] //字符串第一行是书名
        val author = split[1] //第二行是作者
        if (TextUtils.isEmpty(name)) throw formatError()
        book.name = name
        book.rawName = book.name
        book.author = author
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        val string = content
        // Paragraph 0 starts with the title and author lines, so the loop below starts at 1.
        val paragraphs = Regex(pattern = "\n\n").split(input = string, limit = 0) //段落

        //从第二个段落开始
        for (i in 1 until paragraphs.size) {
            val para = paragraphs[i].trim()
            if (para.startsWith("◆") && !para.startsWith("◆ 点评")) {
                chapterTitle = noteTitle(noteText = para)

                //重复的章节标题
                if (chapterOrderMap[chapterTitle] == null) {
                    chapterOrderMap[chapterTitle] = 1
                } else {
                    chapterOrderMap[chapterTitle] = (chapterOrderMap[chapterTitle] ?: 0) + 1
                }
                // A repeated heading gets a count suffix: the second "Intro" becomes "Intro（1）"
                // and the third becomes "Intro（2）".
                val chapterOrder = chapterOrderMap[chapterTitle] ?: 1
                if (chapterOrder != 1) {
                    chapterTitle += "（${chapterOrder - 1}）"
                }

                // Any non-heading paragraph resets this at the end of its branch, so only the
                // first paragraph after a heading can become a bare idea note.
                isChapterContent = true
            } else {
                if (chapterTitle != mCurChapter) mCurChapter = chapterTitle
                if (para.startsWith(">>") || para.startsWith(">")) {
                    var idea = ""
                    var target = ""
                    if (para.indexOf(">>") == 0) {
                        target = para.substring(2)
                    } else {
                        // The paragraph starts with ">", so firstArrow is 0, idea stays empty and
                        // target is the text after the marker.
                        val firstArrow = para.indexOf(">")
                        if (firstArrow != -1) {
                            idea = para.substring(0, firstArrow)
                            target = para.substring(firstArrow + 1)
                        }
                    }
                    var note: NoteEntry? = null
                    // Quotes that are empty or whitespace after the marker produce no note.
                    if (target.isNotBlank()) {
                        note = NoteEntry()
                        note.content = target
                        note.idea = idea
                        note.chapter.title = chapterTitle
                    }
                    if (note != null) {
                        note.setIncludeTime(false)
                        noteList.add(note)
                    }
                } else {
                    if (isChapterContent && para.isNotBlank()) {
                        val note = NoteEntry()
                        note.idea = para
                        note.chapter.title = chapterTitle
                        noteList.add(note)
                    }
                }
                isChapterContent = false
            }
        }
        book.noteList = noteList
        mResultList.add(book)
        if (mResultList.size == 0) {
            throw emptyError()
        }
        return mResultList
    }

    /**
     * Drops the first character (the ◆ marker), then trims characters whose code is at most that
     * of a space from both ends, so "◆  Ch 1 " gives "Ch 1" and a marker-only heading gives "".
     */
    private fun noteTitle(noteText: String): String{
        val chapterTitle = noteText.substring(1)
        var head = 0
        var tail = chapterTitle.length - 1
        var beginIndexFound = false
        while (head <= tail) {
            if (!beginIndexFound) {
                val c = chapterTitle[head].code <= ' '.code
                if (!c) {
                    beginIndexFound = true
                } else {
                    head++
                }
            } else {
                val c = chapterTitle[tail].code <= ' '.code
                if (c) {
                    tail--
                } else {
                    break
                }
            }
        }
        return chapterTitle.substring(head, tail + 1)
    }

    /**
     * Returns the input unchanged.
     */
    override fun normalize(source: String): String {
        return source
    }


}
