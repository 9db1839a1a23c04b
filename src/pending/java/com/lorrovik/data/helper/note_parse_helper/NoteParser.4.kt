package com.lorrovik.data.helper.note_parse_helper

import com.google.gson.Gson
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookmarkItem
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import app.ui.calendar.SortComparator
import app.fab.ExtendedFabAnimator
import files.deleteDirectory
import files.readFileText
import json.isSingleBookJson
import org.jsoup.Jsoup
import regex.findGroupResults
import java.io.File

class NoteParser(val bookId: Int) : ExtendedFabAnimator() {

    private fun parseBookmarkJson(content: String): ArrayList<Book> {
        if (!content.isSingleBookJson()) {
            throw parseFailure()
        }
        // Any Gson failure becomes an empty list, so malformed JSON and an empty array both end in
        // parseFailure below.
        val bookmarkItems: List<BookmarkItem> = try {
            Gson().fromJson(content, Array<BookmarkItem>::class.java).toList()
        } catch (e: Exception) {
            arrayListOf()
        }
        if (bookmarkItems.isEmpty()) {
            throw parseFailure()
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
                position = item.chapterPos.toString()
                createdDateTime = item.time
                chapter = Chapter().apply {
                    title = item.chapterName
                    order = item.chapterIndex
                }
            }
            book.noteList.add(note)
        }
        // This returns one Book per distinct name. The order comes from SortComparator(28), not
        // from the input order.
        return bookMap.mapTo(ArrayList()) { it.value }.also {
            it.sortWith(SortComparator(28))
        }
    }

    private fun parseEpubDirectory(unzipDirPath: String): ArrayList<Book> {
        val rootDir = File(unzipDirPath)
        val books = arrayListOf<Book>()
        val oebpsDir = File(rootDir, "OEBPS")
        val contentOpfFile = File(oebpsDir, "content.opf")
        // This throws noBookFound when content.opf is empty, has no dc:title, or the title is
        // blank after cleaning. For example, "Name [a] (b)" becomes "Name". The unzip directory is
        // not deleted on this path.
        val book = contentOpfFile.readFileText()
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
            ?: throw noBookFound()
        // Only files whose names start with "chapter" are read. A missing OEBPS directory gives an
        // empty list, so the book is still returned, with no notes.
        val chapterFileList = oebpsDir.listFiles()
            ?.toList()
            .orEmpty()
            .filter { it.name.startsWith("chapter") }
            .sortedWith(SortComparator(22))
        val notes = arrayListOf<Note>()
        chapterFileList.forEach { chapterFile ->
            val chapterHtml = chapterFile.readFileText()
            val doc = Jsoup.parse(chapterHtml, "")
            val chapterTitle = doc.getElementsByTag("h2").firstOrNull()?.text().orEmpty()
            // The index counts summary elements within this file, including skipped blank ones. So
            // a chapter's order values may have gaps.
            doc.getElementsByClass("zybooknote_summary").forEachIndexed { index, sumElement ->
                val note = Note()
                val noteContent = sumElement.text()
                val noteIdea = sumElement.getElementsByClass("zybooknote_remark").firstOrNull()?.text().orEmpty()
                // 此处a标签的href属性包含当前笔记在书籍具体页面的位置信息
                //  <a href="OEBPS/part0002.html##19-5##$">
                val targetHref = sumElement.getElementsByTag("a").firstOrNull()?.attr("href").orEmpty()
                // For "##19-5##$" this yields "19-5", and an empty string when the href has no
                // such marker.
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
                    note.includeTime = false
                    notes.add(note)
                }
            }
        }
        // Clearing first leaves only this directory's notes in the book.
        book.noteList.clear()
        book.noteList.addAll(notes)
        books.add(book)
        // 解析成功之后删除解压目录
        rootDir.deleteDirectory()
        return books
    }
}
