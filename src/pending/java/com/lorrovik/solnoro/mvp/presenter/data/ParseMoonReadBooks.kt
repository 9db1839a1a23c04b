/*
 * Defers parsing the held text into Book values with MoonReadNoteParser until a coroutine runs it.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import app.notes.parser.MoonReadNoteParser
import com.lorrovik.App
import common.model.vo.Book
import kotlinx.coroutines.CoroutineScope

class ParseMoonReadBooks(
    private val content: String,
) {
    /**
     * Nothing is parsed here; each call of the returned lambda parses the content again.
     */
    fun exec(): suspend CoroutineScope.() -> List<Book> = {
        MoonReadNoteParser(App.AppComponentHolder.appComponent(), content).parseBooks()
    }
}
