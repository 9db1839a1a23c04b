/*
 * Converts review and book entities to view objects and attaches each note's book by id. It
 * returns the notes whose trimmed plain-text content or title contains the keyword, ignoring case.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import app.model2.BookDetail
import app.model2.TextFields
import yb.BookMapper
import app.mapper3.NoteMapper
import app.search.model.SearchItem

/**
 * 根据搜索条件过滤出笔记列表
 */
suspend fun searchNotes(
    reviewEntities: List<BookDetail>,
    bookEntities: List<TextFields>,
    searchItem: SearchItem,
    application: Application,
    keyword: String
): List<Review> {
    val notes = NoteMapper.convertList(reviewEntities)
    val books = BookMapper.toVoList(bookEntities)
    // 为每个笔记匹配书籍
    val bookMap = books.associateBy { it.id }
    notes.forEach { note ->
        // 如果是全局搜索，则重新计算笔记字数
        if (searchItem.bookId == 0L) {
            note.wordCount = note.calculateWordCount(application)
        }
        // A note whose bookId matches no book gets a null book, and for duplicate book ids
        // associateBy keeps the last one.
        note.book = bookMap[note.bookId]
    }
    val context = application.applicationContext
    // The title is checked only when the content does not match.
    return notes.filter { review ->
        getTrimmedPlainText(context, review.content).contains(keyword, true) ||
                review.title.contains(
                    keyword,
                    true
                )
    }
}
