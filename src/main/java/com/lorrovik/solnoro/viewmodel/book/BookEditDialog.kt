package com.lorrovik.solnoro.viewmodel.book

/** A dialog the book edit page shows: its title and message. */
data class BookEditDialog(val title: String, val message: String)
