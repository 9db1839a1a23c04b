/*
 * Splits a book's saved note positions into classes chosen by its source type.
 */
package com.lorrovik.data.repository

/**
 * 按书籍来源对该书的笔记位置进行分类
 */
suspend fun NoteRepository2.loadBookSource(bookSource: Int, bookId: Long): ClassifiedPositions {
    return ChapterUtils.classifyPositions(
        bookSource,
        noteDao2.getNotePositions(bookId)
    )
}
