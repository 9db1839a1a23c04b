/*
 * Turns KOReader highlight exports into Book objects, each carrying a list of Note objects.
 * getNotes picks the format by whether the text contains a "documents" key: if so, the whole text
 * is read with Gson as one object holding a documents array; if not, it is treated as JSON objects
 * joined by "}\n{", which are split, given back their braces and parsed one at a time. Books go
 * into the list obtained from the inherited noteList, and that list is returned. Exceptions raised
 * while parsing surface as getFormatError().
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import com.google.gson.Gson
import com.lorrovik.common.model.dto.note_import.KOReaderNoteDto
import com.lorrovik.common.model.dto.note_import.NewKOReaderNoteDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import org.json.JSONArray
import org.json.JSONObject

class KOReaderNoteParser(val context: Context, source: String) : BaseNoteParser(source) {

    /**
     * A null result from readSource becomes an empty string.
     */
    override fun getSource(source: String) = BaseNoteParser.readSource(context, source) ?: ""

    override fun getNotes(content: String): ArrayList<Book> {
        val bookVoList = noteList
        if (content.contains("\"documents\":")) {
            try {
                val importDataDto = Gson().fromJson(content, NewKOReaderNoteDto::class.java)
                importDataDto.documents.forEach { document ->
                    val bookVo = Book()
                    bookVo.name = document.title
                    bookVo.rawName = bookVo.name
                    bookVo.author = document.author
                    bookVo.type = 1
                    bookVo.positionUnit = 1
                    bookVo.currentPositionUnit = bookVo.positionUnit
                    bookVo.totalPosition = document.numberOfPages ?: 0
                    bookVo.source = 14L
                    // readPosition becomes the largest numeric page among the entries. String or
                    // null pages are ignored, so pages 12.0, "iv", 40.0 give 40.0, and if no page
                    // is numeric readPosition is left as it was.
                    document.entries.mapNotNull { it.page as? Double }.maxOrNull()?.let {
                        bookVo.readPosition = it
                    }
                    bookVoList.add(bookVo)

                    document.entries.forEach { entry ->
                        val noteVo = Note()
                        noteVo.content = entry.text
                        noteVo.idea = entry.note
                        val chapter = Chapter()
                        chapter.title = entry.chapter
                        noteVo.chapter = chapter
                        if (entry.time == null) {
                            noteVo.isIncludeTime = false
                        } else {
                            // Times are seconds and are scaled to milliseconds, so 5 becomes 5000.
                            noteVo.createdDateTime = entry.time!!.toLong() * 1000
                        }
                        if (entry.page != null) {
                            noteVo.positionUnit = 1
                            // A String page is kept as written. A Double page is cut to an
                            // integer, so 17.0 becomes "17". Any other type leaves position unset
                            // even though positionUnit is already 1.
                            when (val rawPage = entry.page) {
                                is String -> noteVo.position = rawPage
                                else -> {
                                    val doublePage = rawPage as? Double
                                    if (doublePage != null) {
                                        noteVo.position = doublePage.toInt().toString()
                                    }
                                }
                            }
                        }
                        bookVo.noteList.add(noteVo)
                    }
                }
            } catch (e: Exception) {
                // Any failure in this branch, including Gson errors and missing fields, becomes
                // the same format error.
                throw getFormatError()
            }
        } else {
            val koreaderContent = content.split("}\n{").filter { it.isNotBlank() }.toMutableList()
            // Splitting removed the braces between concatenated JSON objects; put them back
            if (koreaderContent.size > 1) {
                // For "{a}\n{b}\n{c}" the split gives "{a", "b", "c}": the first piece gains a
                // closing brace, the last an opening brace and middle pieces both. A single piece
                // already holds a complete object and is left untouched.
                koreaderContent.indices.forEach { k ->
                    when {
                        k == 0 && k == koreaderContent.indices.first -> {
                            koreaderContent[k] = "${koreaderContent[k]}}"
                        }

                        k == 0 -> {
                            koreaderContent[k] = "${koreaderContent[k]}}"
                        }

                        k == koreaderContent.indices.last -> {
                            koreaderContent[k] = "{${koreaderContent[k]}"
                        }

                        else -> {
                            koreaderContent[k] = "{${koreaderContent[k]}}"
                        }
                    }
                }
            }

            koreaderContent.forEach {
                try {
                    // Objects whose entries value is not an array are skipped. If entries is
                    // missing entirely, JSONObject.get throws, and that becomes a format error.
                    if (JSONObject(it).get("entries") !is JSONArray) return@forEach
                    val importDataDto = Gson().fromJson(it, KOReaderNoteDto::class.java)
                    val bookVo = Book()
                    // The error thrown here is caught by the catch below, so the caller receives
                    // getFormatError() instead.
                    if (importDataDto.title.isNullOrBlank()) {
                        throw getBookInfoError()
                    }
                    bookVo.name = importDataDto.title!!
                    bookVo.rawName = bookVo.name
                    bookVo.author = importDataDto.author ?: ""
                    bookVo.type = 1
                    bookVo.positionUnit = 1
                    bookVo.currentPositionUnit = bookVo.positionUnit
                    bookVo.source = 14L
                    // Books are matched by name and the first one wins. A later object with the
                    // same title is dropped, along with all of its entries.
                    if (bookVoList.find { it.name == bookVo.name } != null) return@forEach
                    bookVoList.add(bookVo)
                    importDataDto.entries?.forEach { entry ->
                        val noteVo = Note()
                        // An entry is skipped only when both its text and its note are blank.
                        if ((entry.text ?: "").isBlank()) {
                            if ((entry.note ?: "").isBlank()) {
                                return@forEach
                            }
                        }
                        noteVo.content = entry.text ?: ""
                        noteVo.idea = entry.note ?: ""
                        if ((entry.chapter ?: "").isNotBlank()) {
                            val chapterVo = Chapter()
                            chapterVo.title = entry.chapter!!
                            noteVo.chapter = chapterVo
                        }
                        noteVo.positionUnit = 1
                        // A page of 0 is stored as an empty position, and a time of 0 marks the
                        // note as having no timestamp.
                        noteVo.position = if (entry.page == 0) {
                            ""
                        } else {
                            entry.page.toString()
                        }
                        if (entry.time == 0) {
                            noteVo.isIncludeTime = false
                        } else {
                            noteVo.createdDateTime = (entry.time.toLong() * 1000)
                        }
                        bookVo.noteList.add(noteVo)
                    }
                    // The list is sorted again after each added book once it holds at least two,
                    // so the result follows the comparator order rather than file order.
                    if (bookVoList.size > 1) {
                        bookVoList.sortWith(SortComparator(28))
                    }
                } catch (e: Exception) {
                    throw getFormatError()
                }
            }

        }
        return bookVoList
    }


}
