/*
 * Handles events from a tag management fragment, choosing the branch by callbackId. Id 0 takes a
 * new tag list: it saves the list through the presenter, applies a diff to the adapter, and
 * replaces the view model's list. Ids 1 to 3 react to boolean events only when state has not been
 * restored and the fragment's tagType equals the parent's current value. Any other id takes a
 * nullable index and leaves edit mode. The branches share dataList, parentViewModel.isEditMode,
 * viewModel.isEditing and the adapter.
 */
package app.dialog

import android.widget.Toast
import androidx.compose.foundation.text.selection.EntityInsertBlock
import androidx.recyclerview.widget.DiffUtil
import app.label.SqlUtil
import app.network2.AppUtils
import app.search.diff.ItemDiffCallback
import app.tag.TagManagePresenter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

// callbackId selects which of the fragment's observers this instance handles
class TagManageCallback(@JvmField val fragment: TagManageFragment,
                        @JvmField val callbackId: Int
) : Function1<Any?, Unit> {
    /**
     * src must match the type its branch casts to, or the cast throws ClassCastException.
     */
    override fun invoke(src: Any?) {
        when (callbackId) {
            0 -> {
                val list = src as MutableList<Tag>
                (fragment.presenter as TagManagePresenter).saveTagList(src)
                // 更新列表
                val diffResult = DiffUtil.calculateDiff(
                    ItemDiffCallback(
                        fragment.viewModel.dataList,
                        list,
                        0
                    ),
                    true
                )
                // The diff has already been computed against the old dataList. That list is
                // cleared and refilled in place only after the updates are dispatched.
                diffResult.dispatchUpdatesTo(fragment.adapter)
                fragment.viewModel.dataList.clear()
                fragment.viewModel.dataList.addAll(list)
                fragment.setEmptyState(
                    fragment.adapter,
                    R.drawable.ic_empty_data,
                    fragment.getString(R.string.empty_tag)
                )
                // An empty list ends edit mode. The adapter is redrawn and the card animation is
                // played with the new mode.
                if (list.isEmpty() && fragment.parentViewModel.isEditMode) {
                    fragment.parentViewModel.isEditMode = false
                    fragment.viewModel.isEditing = false
                    fragment.adapter.notifyDataSetChanged()
                    (fragment.requireActivity() as TagManageActivity).animateCardSlide(fragment.parentViewModel.isEditMode)
                }
            }

            1 -> {
                val isChecked = src as Boolean
                // This guard appears in branches 1 to 3. It skips restored state and any fragment
                // whose tagType is not the parent's current value.
                if (!fragment.stateRestored && fragment.viewModel.tagType == fragment.parentViewModel.getCurrentValue()) {
                    // The new selection is a blank Tag that only carries the current tagType. It
                    // is passed to the edit dialog.
                    fragment.viewModel.selection = Tag().apply { type = fragment.viewModel.tagType }
                    fragment.viewModel.isEditing = false
                    fragment.showTagEditDialog(fragment.viewModel.selection)
                }
            }

            2 -> {
                val isChecked = src as Boolean
                if (!fragment.stateRestored && fragment.viewModel.tagType == fragment.parentViewModel.getCurrentValue()) {
                    // Only checked items are deleted. If none are checked, a toast is shown and
                    // invoke returns early.
                    val selectedList = fragment.viewModel.dataList.filter { it.isChecked }
                    if (selectedList.isEmpty()) {
                        android.widget.Toast.makeText(
                            fragment.context ?: AppUtils.getAppContext(),
                            fragment.getString(R.string.text_map_select_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // A tagType of 1 picks the book-tag message, and any other type picks the
                    // read-note message. Confirming passes selectedList on, and cancelling does
                    // nothing.
                    DialogHelper.showTitledDialog(
                        context = fragment.mContext,
                        title = fragment.getString(R.string.title_dialog_delete),
                        message = if (fragment.viewModel.tagType == 1)
                            fragment.getString(R.string.tip_delete_book_tag_by_selected_book) else fragment.getString(R.string.tip_delete_read_note_tag),
                        confirmCallback = EntityInsertBlock(12, fragment, selectedList),
                        cancelCallback = {}
                    )
                }
            }

            3 -> {
                val isSelectAll = src as Boolean
                if (!fragment.stateRestored && fragment.viewModel.tagType == fragment.parentViewModel.getCurrentValue()) {
                    // With no tags, edit mode is left as it is.
                    if (fragment.viewModel.dataList.isNotEmpty()) {
                        // The new mode is the opposite of the current one. For example, if
                        // isEditMode is true, selectAll becomes false, so the mode ends and every
                        // tag is unchecked.
                        val selectAll = !fragment.parentViewModel.isEditMode
                        fragment.parentViewModel.isEditMode = selectAll
                        fragment.viewModel.isEditing = selectAll
                        if (!selectAll) {
                            fragment.viewModel.dataList.forEach {
                                it.isChecked = false
                            }
                        }
                        fragment.adapter.notifyDataSetChanged()
                        (fragment.requireActivity() as TagManageActivity).animateCardSlide(fragment.parentViewModel.isEditMode)
                    }
                }
            }

            else -> {
                // This branch runs for any id other than 0 to 3.
                val selectedIndex = src as Int?
                if (!fragment.stateRestored && (selectedIndex == null || fragment.viewModel.tagType != selectedIndex) && fragment.parentViewModel.isEditMode) {
                    fragment.parentViewModel.isEditMode = false
                    fragment.viewModel.isEditing = false
                    fragment.viewModel.dataList.forEach {
                        it.isChecked = false
                    }
                    // Every row is redrawn because all check marks were cleared.
                    fragment.adapter.notifyDataSetChanged()
                    (fragment.requireActivity() as TagManageActivity).animateCardSlide(fragment.parentViewModel.isEditMode)
                }
            }
        }
    }

}
