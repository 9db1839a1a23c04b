/*
 * Turns a NeatReader export, a single JSON object, into a one-book list. Gson maps the text to
 * NeatReaderDto, and the book name fills both name and rawName. Each entry of the note list
 * becomes a Note whose content, idea and creation time come from the entry's text, note and
 * updateTime fields.
 */
package com.lorrovik.data.helper.note_parse_helper

import app.network2.AppUtils
import com.google.gson.Gson
import com.lorrovik.common.model.dto.note_import.NeatReaderDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.zalratec.app.notes.importer.parser.BaseNoteParser

/**
 * NeatReader 笔记 JSON 解析器
 */
class NeatReaderNoteParser(outlineTitle: String?) : BaseNoteParser(outlineTitle) {

    /**
     * Input is passed through unchanged, with no trimming or byte-order-mark removal before
     * parsing.
     */
    override fun getSource(source: String): String {
        return source
    }

    override fun getNotes(content: String): java.util.ArrayList<Book> {
        try {
            val gson = Gson()
            val neatReaderDto = gson.fromJson(content, NeatReaderDto::class.java)
            val book = Book()
            book.name = neatReaderDto.bookName
            book.rawName = book.name
            book.type = 1
            book.positionUnit = 1
            book.currentPositionUnit = book.positionUnit
            val noteList = neatReaderDto.noteList.map {
                val note = Note()
                note.positionUnit = 1
                note.content = it.text
                note.idea = it.note
                note.createdDateTime = it.updateTime
                note
            }
            book.setNoteList(noteList.toMutableList())
            return kotlin.collections.arrayListOf(book)
        } catch (e: Exception) {
            // Any exception during parsing or mapping surfaces as this format error, so the
            // original cause is dropped.
            throw getFormatError()
        }
    }
}
