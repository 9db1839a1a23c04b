package com.lorrovik.solnoro.mvp.presenter.reminder

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.model.ReadEvent
import com.lorrovik.App
import com.lorrovik.data.repository.ReadReminderRepository
import com.lorrovik.data.repository.ReminderEventRepository
import com.lorrovik.data.repository.getReadPlanById
import contract.ReminderEventContract
import contract.ReminderEventView
import kotlinx.coroutines.launch
import fragment.ListeningFragmentPresenter
import com.lorrovik.common.model.vo.ReadEventWithPinned as ReminderEvent
import app.paging.ReminderEventViewModel

class ReminderEventPresenter constructor(val activity:FragmentActivity) :
    ListeningFragmentPresenter(), ReminderEventContract {
    /**
     * Scoped to the activity, so the plan id and the list outlive configuration changes and are shared
     * with its fragments.
     */
    val viewModel:ReminderEventViewModel = ViewModelProviders.of(activity).get(ReminderEventViewModel::class.java)
    val repository:Lazy<ReminderEventRepository> = lazy{
        ReminderEventRepository()
    }


    /**
     * 读取提醒事件列表
     */
    fun loadReminderEventList() {
        activity.lifecycleScope.launch {
            val list:List<ReminderEvent> = repository.value.load(viewModel.reminderId)
            // Refills the same list in place; reassigning it to liveData still notifies observers.
            viewModel.reminderEventList.clear()
            viewModel.reminderEventList.addAll(list)
            viewModel.liveData.value = viewModel.reminderEventList
        }
    }


    /** An event's mark (ReminderEventItemChildListener): done, or not done again. */
    fun reminderEventSave(event: ReadEvent) {
        activity.lifecycleScope.launch { ReminderEventSaveCoroutine(this@ReminderEventPresenter, event) }
    }

    /** A missed event's revert (ReminderMenuClickListener 0): its reading marked done after all. */
    fun revertReminder(event: ReadEvent) {
        activity.lifecycleScope.launch { saveReminderEvent(event) }
    }

    /** An event's "create read plan" (ReminderMenuClickListener 1): a new plan for the book of the event's plan, on the plan edit screen. */
    fun openReadPlan(event: ReadEvent) {
        activity.lifecycleScope.launch {
            val plan = ReadReminderRepository(App.instance).getReadPlanById(event.readReminderId)
            activity.startActivity(Intent(activity, ReadPlanEditActivity::class.java).putExtra("bookId", plan.book?.id ?: 0L))
        }
    }

    /** An event's row: the reading plan it belongs to, on the plan's edit screen. */
    fun browseFileReminder(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val event = (adapter.getItem(position) as ReminderEvent).readEvent ?: return
        activity.startActivity(Intent(activity, ReadPlanEditActivity::class.java).putExtra("reminderId", event.readReminderId))
    }

    /** A long press on an event: a menu that opens its reading plan. */
    fun showLongClickPopupMenu(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PopupMenu(activity, view).apply {
            menu.add(R.string.title_read_plan).setOnMenuItemClickListener {
                browseFileReminder(adapter, view, position)
                true
            }
        }.show()
    }
}
