package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository

/** The repositories and settings the reading-time screens' presenters are built with. */
internal object DependencyProvider {
    fun provideUserBookRepository(): BookRepository = BookRepository(App.instance)

    fun provideBookRepository(): BookRepository2 = BookRepository2(App.instance)

    fun provideNoteRepository(): NoteRepository = NoteRepository(App.instance)

    fun provideReadTimeRecordRepository(): ReadTimeRecordRepository = ReadTimeRecordRepository(App.instance)

    fun providePreferenceManager(): SpSettingHelper = SpSettingHelper.getInstance(App.instance)
}
