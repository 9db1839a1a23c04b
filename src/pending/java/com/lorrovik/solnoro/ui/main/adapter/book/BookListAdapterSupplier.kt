package com.lorrovik.solnoro.ui.main.adapter.book

import app.data.local.database.dao.BookDaoImpl
import com.lorrovik.App

/** Supplies the [BookDaoImpl] instance for the book list. */
object BookListAdapterSupplier : () -> BookDaoImpl {
    /**
     * Looks up the DAO on each call; this object stores no reference.
     */
    override fun invoke(): BookDaoImpl =
        BookDaoImpl.getInstance(App.AppComponentHolder.getContext())
}
