package com.lorrovik.solnoro.mvp.presenter.reminder

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.data.repository.ReminderEventRepository
import contract.ReminderEventContract
import contract.ReminderEventView
import kotlinx.coroutines.launch
import fragment.ListeningFragmentPresenter
import model.ReminderEvent
import viewmodel.ReminderEventViewModel

class ReminderEventPresenter constructor(val activity:FragmentActivity) :
    ListeningFragmentPresenter(), ReminderEventContract {
    /**
     * Scoped to the activity, so bookId and the list outlive configuration changes and are shared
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
            val list:List<ReminderEvent> = repository.value.load(viewModel.bookId)
            // Refills the same list in place; reassigning it to liveData still notifies observers.
            viewModel.reminderEventList.clear()
            viewModel.reminderEventList.addAll(list)
            viewModel.liveData.value = viewModel.reminderEventList
        }
    }

}
