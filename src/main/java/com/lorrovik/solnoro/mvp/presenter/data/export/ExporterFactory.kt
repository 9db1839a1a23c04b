/*
 * Each invoke builds a new BookRepository over the database taken from App.AppComponentHolder.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository

internal object ExporterFactory : () -> BookRepository {
    override fun invoke(): BookRepository = BookRepository(App.AppComponentHolder.database())
}
