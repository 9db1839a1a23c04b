package com.lorrovik.solnoro.viewmodel.book

/** The plain book list failed to load; [message] is shown in the error view. */
data class BookListFailed(val message: String?) : BookListResult()
