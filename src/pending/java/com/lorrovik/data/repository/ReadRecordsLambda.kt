/*
 * Private suspending extension returning every NoteEntity row from the repository's noteDao.
 */
package com.lorrovik.data.repository

import app.model2.NoteEntity

private suspend fun ReadingRepository.readRecordsLambda2(): List<NoteEntity> = noteDao.getAll()
