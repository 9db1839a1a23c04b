package com.lorrovik.data.repository

import app.model.ReadReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toReadProgressEntity

class ReadPlanDeleteContinuation(
    private val repository: ReadReminderRepository,
    private val readPlan: ReadReminder,
) {

    /**
     * Deletes the plan's entries, touches its event timestamp and flags the plan deleted in one
     * transaction. On any exception all three steps roll back together and the exception is rethrown.
     */
    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
        val db = repository.database
        val previousDeleted = readPlan.deleted
        try {
            db.beginTransaction()
            ReadPlanEntryDeleter(repository, readPlan)()
            repository.progressDao.touchTimestamp(readPlan.id)
            readPlan.deleted = 1
            val newReadPlan = readPlan.toReadProgressEntity()
            repository.reminderDao.update(newReadPlan)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // The transaction is not marked successful, so endTransaction rolls it back
            readPlan.deleted = previousDeleted
            throw e
        } finally {
            db.endTransaction()
        }
    }

}
