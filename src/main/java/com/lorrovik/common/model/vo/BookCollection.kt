package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import app.model2.PressEntity

class BookCollection : BaseModel() {
    var id = 0L
    var logoUrl = ""
    var name = ""
    var introduction = ""
    var books: List<Book> = ArrayList()
    /**
     * The default id of 0 makes this false; only a positive id counts as editing.
     */
    val isEdit: Boolean
        get() {
            return id > 0
        }

    companion object {
        /** A saved press as the collection of its books (the books are added by the caller). */
        @JvmStatic
        fun from(press: PressEntity): BookCollection = BookCollection().apply {
            id = press.id
            logoUrl = press.logoUrl
            name = press.name
            introduction = press.introduction
        }
    }
}
