package com.lorrovik.data.repository

import app.model2.SourceEntity
import com.lorrovik.common.model.vo.Bookshelf

/** The source row of a bookshelf (source) view, as SourceRepository writes it. */
fun Bookshelf.toSourceEntity(): SourceEntity = SourceEntity().also {
    it.id = id
    it.name = name
    it.sourceOrder = order
    it.bookshelfOrder = bookshelfOrder
    it.isHide = if (isHide) 1L else 0L
    it.createdDate = createdDateTime
    it.updatedDate = updatedDateTime
    it.isDeleted = deleted
}
