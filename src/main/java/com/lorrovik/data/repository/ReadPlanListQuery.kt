package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import app.model.ReadReminder
import app.model2.ReadPlanEntity
import com.lorrovik.data.dao.DaoQueryDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reading plans that are not deleted, newest first (the read_plan query of [DaoQueryDispatcher], kind 1),
 * each read as the plan screen shows it ([queryReadReminder]), off the main thread. [planTime] is the time the
 * list is loaded against.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun ReadReminderRepository.getReadPlanList(planTime: Long): List<ReadReminder> = withContext(Dispatchers.IO) {
    (performBlocking(database, true, false, DaoQueryDispatcher(1)) as List<ReadPlanEntity>).map { queryReadReminder(it.id) }
}
