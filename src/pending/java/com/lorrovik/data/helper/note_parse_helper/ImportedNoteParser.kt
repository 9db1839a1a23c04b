/*
 * Parses an exported note file into one ParseBook whose notes come from blocks separated by blank
 * lines. extractBookName takes the book name from the document's file name, stores it, and returns
 * the file text with carriage returns removed. parseNotes then splits that text and reads the
 * stored bookName, so extractBookName must run first on the same instance. Each block becomes a
 * note: its first line is the date, and the text after the 原文： and 想法： markers gives the content
 * and the idea.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.net.Uri
import com.lorrovik.App
import com.lorrovik.common.model.vo.ParseBook
import com.lorrovik.common.model.vo.ParseNote
import documents.UriDocument
import app.fab.ExtendedFabAnimator
import fileio.readTextFromUri
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ImportedNoteParser(private val app: App, fileUri: String) : ExtendedFabAnimator(fileUri) {

    private lateinit var bookName: String

    override fun extractBookName(source: String): String {
        val uri = Uri.parse(source)
        val file = UriDocument.from(app, uri).name ?: ""
        var bookName = file.trim()

        // 检查书名是否在书名号中
        if (bookName.contains("《") && bookName.contains("》")) {
            // Keeps only the text between the brackets, so x《Dune》y becomes Dune.
            bookName = bookName.substring(bookName.indexOf("《") + 1, bookName.indexOf("》"))
        } else if (bookName.contains("笔记")) {
            bookName = bookName.replace("笔记", "")
        }

        this.bookName = bookName.trim()

        // 检查是否成功提取到书名
        if (this.bookName.isBlank()) throw emptyBookNameException()

        // 读取文件内容
        return readTextFromUri(app, uri).replace("\r", "")
    }

    override fun parseNotes(content: String): ArrayList<ParseBook> {
        // 按空行分割内容
        val noteList = content.split("\n\n").asSequence().filter { it.isNotBlank() }.toList()
        val books = ArrayList<ParseBook>()
        val book = ParseBook()
        // The list always holds exactly this one book, even when no block yields a note.
        books.add(book)
        book.name = bookName
        book.rawName = book.name
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        for (note in noteList) {
            // 按行分割笔记内容
            val noteLineList = note.split("\n").asSequence().filter { it.isNotBlank() }.toList()

            // 检查是否有足够的行数、分割符存在
            val parseNote = if (noteLineList.size >= 3) {
                val date = noteLineList[0]

                val positionOfContent = note.indexOf("原文：")
                val positionOfIdea = note.indexOf("想法：")

                if (positionOfContent != -1 && positionOfIdea != -1) {
                    // Both markers are three characters long, so +3 skips them; content runs up to
                    // 想法： and the idea runs to the end of the block.
                    val content = note.subSequence(positionOfContent + 3, positionOfIdea).toString().trim()
                    val idea = note.subSequence(positionOfIdea + 3, note.length).toString().trim()
                    ParseNote().apply {
                        this.content = content
                        this.idea = idea
                        positionUnit = 1
                        createdDateTime = parseDate(date)
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // 只有当笔记内容有效时，才添加到列表中
            if (parseNote != null) {
                book.noteList.add(parseNote)
            }
        }
        return books
    }

    // 解析 yyyy-MM-dd 格式的日期，失败时返回 0
    private fun parseDate(date: String): Long {
        var time = 0L
        try {
            val parsed: Date? = SimpleDateFormat("yyyy-MM-dd").parse(date)
            if (parsed != null) {
                time = parsed.time
            }
        } catch (e: ParseException) {
        }
        // Yields epoch milliseconds, or 0 when the text does not parse.
        return time
    }

}
