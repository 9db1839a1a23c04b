package com.lorrovik.data.repository

import app.reading.model.ReadPlan
import app.model2.ProgressStat

/**
 * 对阅读计划下的每一项，交给提醒助手删除。
 */
internal class ReadPlanEntryDeleter(
    private val repository: ReadReminderRepository,
    private val plan: ReadPlan,
) {
    suspend operator fun invoke() {
        val stats: List<ProgressStat> = repository.planDao.getProgressStats(plan.id)
        // Deletion runs one entry at a time, so a thrown error stops later entries.
        stats.forEach { stat ->
            repository.reminderHelper.deleteEntry(stat.entryId)
        }
    }
}
