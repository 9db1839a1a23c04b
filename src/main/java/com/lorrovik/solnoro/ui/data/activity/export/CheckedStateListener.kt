package com.lorrovik.solnoro.ui.data.activity.export

import android.widget.CompoundButton
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

/**
 * Checked-state listeners that [index] picks between. 3 is the reading-time record's "read done"
 * box: its state is kept as the view model's isReadDoneChecked, as the record's dialogs set it
 * (the box is hidden for a book already read).
 */
class CheckedStateListener(private val host: Any, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (index) {
            3 -> (host as ReadTimeRecordActivity).viewModel.isReadDoneChecked = isChecked
        }
    }
}
