package com.lorrovik.common.model.vo

/** The author screens and the Notion property builders list books under this name. */
typealias AuthorBookItem = Book
