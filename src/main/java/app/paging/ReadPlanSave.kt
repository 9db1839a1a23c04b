package app.paging

import com.lorrovik.data.repository.replaceReminderEvents
import com.lorrovik.data.repository.saveReminderEvents
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenter
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenterFactory
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Saves the plan being edited with its reminder events, one a reading day: a new plan (no
 * reminderId) is inserted, an existing one replaced. Emits 1 when the plan was written, 0 when the
 * save failed.
 */
fun WidgetSettingViewModel.saveReadPlan(): Single<Int> = rxSingle(Dispatchers.IO) {
    val repository = ReadPlanEditPresenterFactory.INSTANCE.create()
    val plan = readReminder
    val reminders = ReadPlanEditPresenter.buildReminderList(plan)
    val saved = if (reminderId == 0L) {
        repository.saveReminderEvents(plan, reminders)
    } else {
        repository.replaceReminderEvents(plan, reminders)
    }
    if (saved) 1 else 0
}
