package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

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
}
