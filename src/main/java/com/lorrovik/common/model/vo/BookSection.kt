package com.lorrovik.common.model.vo

import app.support.MultiTypeHolder

/**
 * One book-shelf section: its header and its books. It is a [BookList], so the section
 * comparators that read a BookList's header sort it.
 */
class BookSection(val header: MultiTypeHolder, val itemList: List<Book>) : BookList(header, itemList)
