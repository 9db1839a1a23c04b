/*
 * Handles several NoteReviewFragment callbacks with one function object, choosing the branch by
 * the index fixed at construction. Most branches only write to the fragment's view model or
 * adapter. The fallback branch diffs the fragment's selectedItems against a new note list and
 * sends the changes to the adapter. It then replaces selectedItems, so the next diff starts from
 * the list on screen. Each branch casts the argument to its own type, so a wrong type throws
 * ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.search.diff.ItemDiffCallback
import app.swipe.model.SwipeableMethod
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// NoteReviewFragment 的回调集合，按 index 分派到对应的处理逻辑。
class NoteReviewAction(
    val target: NoteReviewFragment,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?): Unit {
        when (index) {
            0 -> {
                // The cast allows null, but the !! below throws on null when the home note tab is
                // selected.
                val columns = arg as Int?
                target.isFirstHomeLoad = true
                if (target.isHomeNoteTabSelected()) {
                    target.adapter.imagePerLineCount = columns!!
                    target.adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                val showCover = arg as Boolean
                // Only hiding the cover does anything; true leaves everything unchanged.
                if (!showCover) {
                    target.isFirstHomeLoad = true
                    if (target.isHomeNoteTabSelected()) {
                        // Rebinds rows in place, e.g. 12 notes rebind positions 0 to 11.
                        target.adapter.notifyItemRangeChanged(0, target.viewModel.notes.size)
                    }
                }
            }

            2 -> {
                val dialog = arg as MaterialDialog
                target.viewModel.cleared = true
            }

            3 -> {
                val dialog = arg as MaterialDialog
                target.viewModel.cleared = false
            }

            4 -> {
                val throwable = arg as Throwable
                // A throwable without a message shows nothing.
                throwable.message?.let { target.showMessage(it.errorMessage()) }
            }

            5 -> {
                val keyword = arg as String
                target.viewModel.keyword = keyword
            }

            6 -> {
                val dialog = arg as ItemSelectorDialog
                target.showTagEditDialog(target.viewModel.emptyTag)
            }

            7 -> {
                val dialog = arg as ItemSelectorDialog
                // Once the fragment is destroyed, the view model filters are not reset.
                if (!target.isDestroyed) {
                    target.viewModel.keyword = ""
                    target.viewModel.isLoading = false
                    target.viewModel.tagIds = intArrayOf()
                }
            }

            else -> {
                val remainingNotes = arg as List<Note>
                val oldItems = target.selectedItems
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldItems, remainingNotes, 3), true)
                diff.dispatchUpdatesTo(target.adapter)
                // Copy only after dispatching: the diff needs the old contents, and replacing them
                // first would leave nothing to compare.
                oldItems.clear()
                oldItems.addAll(remainingNotes)
                // An empty list turns off swiping and hides the stack; a non-empty one restores
                // both.
                if (remainingNotes.isEmpty()) {
                    target.cardStackLayoutManager.setting.swipeableMethod = SwipeableMethod.None
                    target.binding.cardStackView.visibility = View.INVISIBLE
                } else {
                    target.cardStackLayoutManager.setting.swipeableMethod = SwipeableMethod.AutomaticAndManual
                    target.binding.cardStackView.visibility = View.VISIBLE
                }

                // After the tag dialog, position 0 is selected once, and the flag is cleared so
                // later updates skip this.
                if (target.isTagDialogShown) {
                    target.viewModel.selectPosition(0)
                    target.isTagDialogShown = false
                }

                if (remainingNotes.isNotEmpty()) {
                    // Scrolls only when the top card differs from the current position, e.g. top 2
                    // and current 5 scrolls to 5.
                    if (target.cardStackLayoutManager.topPosition != target.viewModel.currentPosition) {
                        target.binding.cardStackView.scrollToPosition(target.viewModel.currentPosition)
                    }
                    target.viewModel.currentNote?.let { target.bindTags(it) }
                }
            }
        }
    }
}
