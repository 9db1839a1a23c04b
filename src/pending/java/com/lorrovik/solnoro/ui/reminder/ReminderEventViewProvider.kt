/*
 * Each call builds a fresh binding, toolbar lookup or adapter, and nothing is cached here. The
 * index picks which one, so the caller must cast the Any result to the matching type.
 */
package com.lorrovik.solnoro.ui.reminder

import androidx.appcompat.widget.Toolbar
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.adapter.ReadEventListAdapter
import databinding.ReminderEventBinding

/**
 * Lazily supplies the screen's binding, its toolbar view or the event list adapter, chosen by [index].
 */
class ReminderEventViewProvider(
    private val activity: ReminderEventActivity,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> ReminderEventBinding.inflate(activity.layoutInflater)
            // This branch reads activity.binding, so it depends on the binding already being
            // available on the activity.
            1 -> activity.binding.toolbar.findViewById<Toolbar>(R.id.iv_calendar)
            else -> {
                val mAdapter =
                    ReadEventListAdapter(activity.viewModel.items).apply {
                        // Layouts are registered for item types 1 and 2 only.
                        addItemType(1, R.layout.item_read_event_list)
                        addItemType(2, R.layout.item_read_event_list_bottom)
                    }
                mAdapter
            }
        }
    }
}
