/*
 * Turns a KOReader notes file into a list of books by handing its path to KoReaderNoteParser.
 */
package app.notes.parser

import app.notes.parser.KoReaderNoteParser
import com.lorrovik.App.AppComponentHolder
import common.model.vo.Book
import java.io.File

/**
 * KoReader 笔记解析，委托给 [KoReaderNoteParser]。
 */
internal suspend fun parseKOReaderBooks(file: File): List<Book> {
    val app = AppComponentHolder.appComponent()
    // A new parser is built on each call, so no parser state carries over between files.
    return KoReaderNoteParser(app, file.path).parse()
}
