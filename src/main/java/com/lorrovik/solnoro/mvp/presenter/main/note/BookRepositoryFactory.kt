/*
 * Makes a BookRepository over App.database(); the presenter's lazy delegate calls it once.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository

object BookRepositoryFactory : () -> BookRepository {
    override fun invoke(): BookRepository {
        return BookRepository(App.database())
    }
}
