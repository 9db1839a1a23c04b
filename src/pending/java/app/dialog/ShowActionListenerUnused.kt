package app.dialog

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

// Members of ShowActionListener that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ShowActionListenerUnused {
            1 -> (target as EditCollectionBookActivity).viewModel.isDialogShowing = true
            // these only access the view model
            3 -> (target as GroupBooksActivity).viewModel
            // For codes 3 to 5 the cast still runs, so a wrong target fails here even though no
            // flag changes.
            4 -> (target as TagNoteListActivity).noteViewModel
            5 -> (target as DefaultBookListFragment).viewModel
            6 -> (target as NoteReviewFragment).viewModel.isLoading = true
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
