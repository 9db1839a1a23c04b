/*
 * Makes a NoteRepository2 over App.database(); the presenter's lazy noteRepository calls it once.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.App
import com.lorrovik.data.repository.NoteRepository2

object NoteRepositoryFactory : () -> NoteRepository2{
    override fun invoke(): NoteRepository2 {
        return NoteRepository2(App.database())
    }
}
