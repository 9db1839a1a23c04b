/*
 * Makes a NoteRepository, not a TagRepository, over App.database(); backs the presenter's tagDao.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.App
import com.lorrovik.data.repository.NoteRepository

object TagRepositoryFactory : () -> NoteRepository {
    override fun invoke(): NoteRepository {
        return NoteRepository(App.database())
    }
}
