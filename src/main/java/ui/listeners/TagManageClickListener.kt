/*
 * Turns a click into a view-model event: the select-cancel kind sets the selection flag to true,
 * and every other kind value sets the batch-edit event to true.
 */
package ui.listeners

import android.view.View
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

class TagManageClickListener(
    private val activity: TagManageActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            KIND_SELECT_CANCEL -> activity.viewModel.selection.value = true
            else -> activity.viewModel.batchEditEvent.value = true
        }
    }

    companion object {
        const val KIND_SELECT_CANCEL = 0
    }
}
