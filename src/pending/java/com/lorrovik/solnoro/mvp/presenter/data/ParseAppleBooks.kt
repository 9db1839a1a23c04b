/*
 * Suspending extension that hands a file's path to a parser and returns the books it parses.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import common.model.vo.Book
import java.io.File

suspend fun File.parseAppleBooks(): List<Book> {
    // The parser receives the application held by App.AppComponentHolder and the file path, not an
    // open stream.
    return com.lorrovik.appledoc.parser.AppleBooksParser(
        App.AppComponentHolder.app,
        this.path
    ).parse()
}
