/*
 * Turns edits in the plan's text fields into view-model reminder fields, with index choosing the
 * field. Only afterTextChanged acts. In the numeric branches, blank text writes zero and text that
 * fails to parse keeps the previous value. Any index other than 0 to 2 copies the raw text into
 * the description.
 */
package com.lorrovik.solnoro.ui.reminder

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes the edited plan field chosen by [index] back to the view model's reminder.
 */
class ReadPlanEditTextWatcher(
    private val activity: ReadPlanEditActivity,
    private val index: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            0 -> {
                val readReminder = activity.viewModel.readReminder
                // Only positionType 1 and 2 update totalPageNumber. Any other position type leaves
                // it unchanged.
                when (readReminder.positionType) {
                    1 -> {
                        // Examples: "12" gives 12, "" gives 0, and "12a" keeps the old total.
                        readReminder.totalPageNumber =
                            if (s.toString().isBlank()) 0 else s.toString().toIntOrNull() ?: readReminder.totalPageNumber
                    }

                    2 -> {
                        readReminder.totalPageNumber = if (s.toString().isBlank()) 0
                        else s.toString().toIntOrNull() ?: readReminder.totalPageNumber
                    }
                }
            }

            1 -> {
                // When s is null, dayReadNumber is left as it was. Indexes 0 and 2 have no such
                // check: s.toString() on null yields "null", which does not parse, so they also
                // keep the previous value.
                if (s != null) {
                    if (s.toString().isBlank()) {
                        activity.viewModel.readReminder.dayReadNumber = 0.0
                    } else {
                        s.toString().toDoubleOrNull()?.let { activity.viewModel.readReminder.dayReadNumber = it }
                    }
                }
            }

            2 -> {
                activity.viewModel.readReminder.apply {
                    // For example, "3.5" gives 3.5 and "  " gives 0.0.
                    readPageNumber =
                        if (s.toString().isBlank()) 0.0 else s.toString().toDoubleOrNull() ?: readPageNumber
                }
            }

            else -> {
                if (s != null) {
                    activity.viewModel.readReminder.apply {
                        description = s.toString()
                    }
                }
            }
        }
    }
}
