package app.dialog

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity

// Members of DismissActionListener that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DismissActionListenerUnused {
            1 -> (target as EditCollectionBookActivity).viewModel.run {
                isDialogShowing = false
                inputText = ""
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
