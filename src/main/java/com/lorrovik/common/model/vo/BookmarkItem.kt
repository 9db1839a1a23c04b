package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

/**
 * @desc 书签 VO
 */
@GsonContract
data class BookmarkItem(
    val bookAuthor: String =  "",
    val bookName: String = "",
    val bookText: String = "",
    val chapterIndex: Int = 0,
    val chapterName: String = "",
    val chapterPos: Int = 0,
    val content:String = "",
    val time: Long = 0L)
