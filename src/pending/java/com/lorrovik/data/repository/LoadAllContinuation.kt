/*
 * Returns every session record from the repository's session DAO.
 */
package com.lorrovik.data.repository

import app.model2.SessionRecord

class LoadAllContinuation(
    private val repository: NoteRepository5,
) {

    suspend operator fun invoke(): List<SessionRecord> {
        return repository.sessionDao.loadAll()
    }

}
