/*
 * Parses the given file into books by passing its path and the application object to
 * KindleBookParser.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import common.model.vo.Book
import com.lorrovik.kindle.note.parser.KindleBookParser
import java.io.File

suspend fun parseKindleBooksCoroutine(file: File): List<Book> {
    // This function sets no dispatcher, so parse starts in whatever coroutine context the caller
    // uses.
    return KindleBookParser(App.AppComponentHolder.getApp(), file.path).parse()
}
