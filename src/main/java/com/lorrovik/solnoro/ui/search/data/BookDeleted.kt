/*
 * Wraps a Book as a SearchItem; data-class equality compares the wrapped Book.
 */
package com.lorrovik.solnoro.ui.search.data

import app.model5.Book

data class BookDeleted(val item: Book) : SearchItem
