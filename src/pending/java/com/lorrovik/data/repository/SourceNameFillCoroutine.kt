package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.db.NoteDatabase
import reading2.SourceNames
import app.mapper2.ReadingMapper

class SourceNameFillCoroutine(private val repository: BookRepository2) {

    suspend operator fun invoke(): List<Book> {
        val books = ReadingMapper.convertList(repository.getRecordDao().getAllBooks())

        // Throws ClassCastException unless databaseHolder is a NoteDatabase.
        val sources = (repository.databaseHolder as NoteDatabase).sourceDao().getSources()
        books.forEach { book ->
            sources.firstOrNull { book.source == it.source }?.let {
                book.sourceName = it.sourceName
            } ?: run {
                // No matching source: fall back to source 1 and the first known source name
                book.source = 1L
                // Requires SourceNames.readingAppNames to be non-empty.
                book.sourceName = SourceNames.readingAppNames[0]
            }
        }

        return books
    }

}
