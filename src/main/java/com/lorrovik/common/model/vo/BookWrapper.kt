package com.lorrovik.common.model.vo

/**
 * JvmField exposes these as plain fields, so Java reads them without getters.
 */
class BookWrapper(@JvmField val book: Book) {
    @JvmField
    var position = 0
    @JvmField
    var timestamp = 0L
    @JvmField
    var pageCount = 0
    @JvmField
    var readCount = 0
    @JvmField
    var score: Int = 0
    @JvmField
    var selected = false
}
