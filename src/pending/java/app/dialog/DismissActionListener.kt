package app.dialog

import android.content.DialogInterface
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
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
 * Clears per-screen view-model state when a dialog closes. The action code picks the screen, and
 * target must be an instance of that screen or the cast throws ClassCastException. Codes mirror
 * ShowActionListener, which turns the same flags on.
 */
class DismissActionListener(
    @JvmField val action: Int,
    @JvmField val target: Any
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Every code outside 0 to 12, negatives included, lands in the else branch and expects the
        // WebDAV server manager.
        when (action) {
            0 -> (target as TagManageFragment).viewModel.isDialogShowing = false
            1 -> (target as EditCollectionBookActivity).viewModel.run {
                isDialogShowing = false
                inputText = ""
            }
            2 -> (target as ImportSSFActivity).viewModel.run {
                dialogShowing = false
                // Fresh Group, Tag and BackupServer objects replace the last selection, so a
                // reopened dialog does not inherit it.
                group = Group()
            }
            3 -> (target as GroupBooksActivity).viewModel.run {
                tag = Tag()
            }
            // This screen keeps its selection on noteViewModel rather than viewModel.
            4 -> (target as TagNoteListActivity).noteViewModel.selectedTag = Tag()
            5 -> (target as DefaultBookListFragment).run {
                viewModel.tag = Tag()
            }
            6 -> (target as NoteReviewFragment).viewModel.run {
                isLoading = false
                tag = Tag()
            }
            7 -> (target as ReadingFragment).viewModel.isLoading = false
            8 -> (target as TimelineFragment).viewModel.run {
                tag = Tag()
                visibleFilterWidget = false
            }
            9 -> (target as NoteEditActivity).viewModel.run {
                tag = Tag()
                isLoading = false
            }
            10 -> (target as NotesMergeActivity).viewModel.run {
                this.targetTag = Tag()
                isEditMode = false
            }
            11 -> (target as NoteViewFragment).viewModel.run {
                isDialogShowing = false
                tag = Tag()
            }
            12 -> (target as DailyReadingBookActivity).viewModel.run {
                tag = Tag()
                isReadAmountSet = false
            }
            else -> (target as WebDavServerManagerActivity).let {
                it.viewModel.run {
                    isEditing = false
                    server = BackupServer()
                }
            }
        }
    }

}
