package app.dialog

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

/**
 * Marks a screen's view model busy or editing when its dialog appears. Action codes and target
 * types must match DismissActionListener, which clears these flags; a mismatched target throws
 * ClassCastException.
 */
class ShowActionListener(
    @JvmField val action: Int,
    @JvmField val target: Any
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Codes outside 0 to 12 fall to the else branch, which casts to the WebDAV server manager.
        when (action) {
            0 -> (target as TagManageFragment).viewModel.isDialogShowing = true
            1 -> (target as EditCollectionBookActivity).viewModel.isDialogShowing = true
            2 -> (target as ImportSSFActivity).run {
                viewModel.dialogShowing = true
            }
            // these only access the view model
            3 -> (target as GroupBooksActivity).viewModel
            // For codes 3 to 5 the cast still runs, so a wrong target fails here even though no
            // flag changes.
            4 -> (target as TagNoteListActivity).noteViewModel
            5 -> (target as DefaultBookListFragment).viewModel
            6 -> (target as NoteReviewFragment).viewModel.isLoading = true
            7 -> (target as ReadingFragment).viewModel.isLoading = true
            8 -> (target as TimelineFragment).viewModel.run {
                visibleFilterWidget = true
            }
            9 -> (target as NoteEditActivity).viewModel.run {
                isLoading = true
            }
            10 -> (target as NotesMergeActivity).viewModel.run {
                isEditMode = true
            }
            11 -> (target as NoteViewFragment).viewModel.isDialogShowing = true
            12 -> (target as DailyReadingBookActivity).viewModel.run {
                isReadAmountSet = true
            }
            else -> (target as WebDavServerManagerActivity).let {
                it.viewModel.run {
                    isEditing = true
                }
            }
        }
    }
}
