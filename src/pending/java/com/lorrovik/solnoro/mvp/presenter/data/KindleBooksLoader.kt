/*
 * Loads the books from an exported Kindle notes file, picking a parser by file extension; being a
 * suspending function of a coroutine scope, the loader can be called directly like a function.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import kotlinx.coroutines.CoroutineScope
import lib.common.importer.kindle.parser.KindleHtmlNoteParser
import lib.common.importer.kindle.parser.KindleTxtNoteParser
import common.model.vo.Book
import java.io.File
import java.util.Locale

class KindleBooksLoader(private val file: File) :
    suspend (CoroutineScope) -> List<Book> {

    override suspend fun invoke(scope: CoroutineScope): List<Book> {
        // A "txt" export gets the plain text parser, anything else the other one
        val parser = if (file.extension.lowercase(Locale.ROOT) == "txt") {
            KindleTxtNoteParser(App.AppComponentHolder.getAppComponent(), file.path)
        } else {
            KindleHtmlNoteParser(App.AppComponentHolder.getAppComponent(), file.path)
        }
        return parser.getBooks()
    }
}
