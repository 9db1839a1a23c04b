package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.data.dao.SingleDaoHolder

/**
 * The sort table's repository: a book's order for one kind of list. The background sort task
 * (the fragment.app task bundle's case 13) reads the table through [sortDao].
 */
open class SortRepository(app: Application = App.instance) : DatabaseHolder(app) {
    val sortDao: SingleDaoHolder = database.singleDaoHolder()
}
