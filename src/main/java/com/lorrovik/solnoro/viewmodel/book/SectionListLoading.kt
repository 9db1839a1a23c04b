package com.lorrovik.solnoro.viewmodel.book

/** The sectioned book list is still loading. */
object SectionListLoading : SectionListResult()
