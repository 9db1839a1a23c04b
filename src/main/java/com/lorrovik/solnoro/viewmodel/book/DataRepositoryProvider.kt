package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.data.repository.BookRepository
import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.SortRepository
import com.lorrovik.data.repository.TagRepository

/** The repositories the book list view models read, built over the app's database. */
object DataRepositoryProvider {
    fun provideBookRepository(): BookRepository = BookRepository()

    fun provideTagRepository(): TagRepository = TagRepository()

    /** The shelf's books, groups and their order. */
    fun provideShelfRepository(): BookRepository2 = BookRepository2()

    /** The sort table: a book's order for one kind of list. */
    fun provideSortRepository(): SortRepository = SortRepository()

    /** The books' reading-time records. */
    fun provideRecordRepository(): ReadTimeRecordRepository = ReadTimeRecordRepository(App.instance)
}
