package com.lorrovik.web.service

/** 置顶书架中的引用项 */
data class PinnedBookshelfRef(val type: String, val id: Long, val pinOrder: Int)
