package com.lorrovik.solnoro.viewmodel.book

/** The plain book list is still loading. */
object BookListLoading : BookListResult()
