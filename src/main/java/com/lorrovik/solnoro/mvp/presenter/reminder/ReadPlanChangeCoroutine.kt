package com.lorrovik.solnoro.mvp.presenter.reminder

import app.model.ReadReminder
import com.lorrovik.data.repository.ReminderEventRepository
import kotlinx.coroutines.CoroutineScope

/** A plan's change from its menu (ReadPlanMenuHandler): [kind] 0 finishes it, 1 deletes it; the plans then reload. */
class ReadPlanChangeCoroutine(
    private val presenter: ReadPlanPresenter,
    private val plan: ReadReminder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = ReminderEventRepository()
        if (kind == 0) repository.finishReadPlan(plan) else repository.deleteReadPlan(plan)
        presenter.launchReadPlanEvents()
    }
}
