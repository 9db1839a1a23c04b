/*
 * Turns exported WeRead text into a Book list by choosing one of two parsers with a pattern check.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.solnoro.app.notes.parser.WeReadBookParser
import com.lorrovik.data.helper.note_parse_helper.WeReadNoteParser
import common.model.vo.Book

/**
 * WeRead 数据载入器
 */
class WeReadBooksLoader(private val content: String) {


    suspend operator fun invoke(): List<Book> {
        // The export format is told apart by a '>' followed directly by text
        val bookList = if (Regex(">[^> ]").containsMatchIn(content)) {
            val noteParser = WeReadNoteParser(App.AppComponentHolder.appComponent(), content)
            noteParser.getNoteList()
        } else {
            val bookParser = WeReadBookParser(App.AppComponentHolder.appComponent(), content)
            bookParser.parse()
        }
        return bookList;
    }


}
