/*
 * Turns a plain-text export of one book's notes into a single Book holding a list of NoteEntry
 * items. The text must start with a header (a title line, a blank line, an optional author line)
 * followed by note blocks, each introduced by a yyyy-MM-dd date line. Date lines split the text
 * into the header and the note bodies, and each date becomes the creation time of the note that
 * follows it.
 */
package app.notes.parser

import android.content.Context
import app.notes.parser.base.NoteParseBase
import common.model.vo.Book
import com.app.common.model.vo.NoteEntry
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

class NoteParser(context: Context, noteContent: String) : NoteParseBase(noteContent) {

    override fun parse(bookSource: String): List<Book> {
        val result = ArrayList<Book>()
        val text = bookSource.trim()
        // Accepts, for example, "Title\n\nAuthor\n2020-01-05\n" or "Title\n\n 2020-01-05\n"; text
        // with no blank line after its first line fails.
        val noNoteTitlePattern = Pattern.compile("^.*\\n\\n((.*?\\n \\d{4}-\\d{2}-\\d{2}\\n)|( \\d{4}-\\d{2}-\\d{2}\\n)|(.*?\\n\\d{4}-\\d{2}-\\d{2}\\n)|(\\d{4}-\\d{2}-\\d{2}\\n))")
        if (!noNoteTitlePattern.matcher(text.trim()).find()) {
            throw parseError()
        }
        val pattern = "(?m)^ ?\\d{4}-\\d{2}-\\d{2}\$".toPattern()
        // After the split, sArr[0] holds the header and sArr[i] holds the note text that follows
        // the i-th date line.
        val sArr = bookSource.split(pattern)
        
        if (sArr.isEmpty()) {
            throw parseError()
        }
        
        var title = ""
        var author = ""

        val mArr = sArr[0].split("\n\n")
        val smArr = ArrayList<String>()
        mArr.forEach {
            smArr.add(it.trim())
        }
        
        // "Title\n\nAuthor\n" splits into two parts, and so does "Title\n\n", which leaves the
        // author empty; three or more parts leave the title blank, which fails below.
        if (smArr.size == 2) {
            title = smArr[0]
            author = smArr[1]
        } else if (smArr.size == 1) {
            title = smArr[0]
        }
        
        if (title.isBlank()) {
            throw missingTitleError()
        }

        val noteList = ArrayList<NoteEntry>()
        val timeStampList = ArrayList<Long>()

        // 遍历匹配所有日期,sArr.size - 1 为日期的数量
        val regex = "(?m)^ ?(\\d{4}-\\d{2}-\\d{2})\$".toRegex()
        val matches = regex.findAll(bookSource)
        for (matchResult in matches) {
            val str = matchResult.groupValues[1]
            // The timestamp stays 0 if parsing throws; otherwise it is midnight of that day in the
            // default time zone.
            var timeStamp: Long = 0
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = simpleDateFormat.parse(str)
                if (date != null) {
                    timeStamp = date.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            timeStampList.add(timeStamp)
        }
        // The date regex matches the same lines as the split pattern, so each note body should
        // have exactly one timestamp.
        if (sArr.size - 1 != timeStampList.size){
            throw parseError()
        }

        // 遍历笔记条目,由于 sArr[0] 为书名 作者,从1开始
        for (i in 1 until sArr.size) {
            val ele = sArr[i].trim()
            // 获取笔记条目的创建日期
            // 由于日期数量等于笔记条目数量,所以要用i-1索引
            val timeStamp = timeStampList[i - 1]
            val noteIdeaPattern = "注: "
            // 如果查询不存在返回-1，存在返回位置
            val queryInt = ele.indexOf(noteIdeaPattern)
            val noteEntry: NoteEntry
            // Text before the first "注: " becomes the content, and text after it becomes the idea.
            if (queryInt == -1) {
                noteEntry = NoteEntry()
                noteEntry.content = ele.trim()
            } else {
                noteEntry = NoteEntry()
                noteEntry.content = ele.substring(0,queryInt).trim()
                // 截取关键字 注: 后面的内容
                noteEntry.idea = ele.substring(queryInt + noteIdeaPattern.length,ele.length).trim()
            }
            noteEntry.createdDateTime = timeStamp
            noteList.add(noteEntry)
        }

        val book = Book()
        book.name = title
        book.rawName = book.name
        book.author = author
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit
        book.noteList = noteList
        result.add(book)
        return result
    }

    override fun preprocess(source: String): String {
        return source
    }
}
