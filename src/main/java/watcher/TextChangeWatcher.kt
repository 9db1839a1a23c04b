package watcher

import android.text.Editable
import android.text.TextWatcher
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

/**
 * A text field's watcher, chosen by [caseIndex]. Case 5: the read time record's insight field keeps
 * the record's insight as it is typed.
 */
class TextChangeWatcher(@JvmField val caseIndex: Int, @JvmField val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (caseIndex) {
            else -> (target as ReadTimeRecordActivity).viewModel.readTimeRecord.insight = s?.toString() ?: ""
        }
    }
}
