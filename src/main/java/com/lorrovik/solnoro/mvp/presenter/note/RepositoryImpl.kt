package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadStatusRepository
import com.lorrovik.data.repository.TagRepository

/** The repositories the note manager's presenter reads, each built over the app's database. */
object RepositoryImpl {
    fun provideBookRepository(): BookRepository = BookRepository(App.instance)

    fun provideNoteRepository(): NoteRepository = NoteRepository(App.instance)

    fun provideTagRepository(): TagRepository = TagRepository(App.instance)

    fun provideReadStatusRepository(): ReadStatusRepository =
        ReadStatusRepository(NoteDatabase.getInstance(App.instance))
}
