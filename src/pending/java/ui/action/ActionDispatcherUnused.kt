package ui.action

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookInvoker
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditViewInvoker
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditAction
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity

// Members of ActionDispatcher that nothing calls; they need library internals and stay out of the build.
internal object ActionDispatcherUnused {
      4 -> onTumbleWeed(target as TagManageActivity)
      5 -> onSaveAndWriteBook(target as EditOrAddBookActivity)
      7 -> onExitAndSaveNote(target as NoteEditActivity)
      11 -> onRevewEditExitAndSaveReview(target as ReviewEditActivity)
  private fun onTumbleWeed(activity: TagManageActivity) {
    activity.viewModel.selectionLiveData.value = true
  }

  private fun onSaveAndWriteBook(activity: EditOrAddBookActivity) {
    val viewModel = activity.viewModel
    val writeBookGroup = viewModel.shouldWriteBatch

    // Short-circuit: batchUpdateBook is called only when shouldWriteBatch is set, and only both
    // being true shows the confirm dialog; otherwise the book is saved directly.
    if (writeBookGroup && (activity.presenter as EditOrAddBookPresenter).batchUpdateBook()) {
      val invoker1 = EditOrAddBookInvoker(activity, 10)
      val invoker2 = EditOrAddBookInvoker(activity, 11)
      DialogHelper.showConfirmDialog(activity.context, invoker1, invoker2)
    } else {
      activity.saveBook()
    }
  }

  private fun onExitAndSaveNote(activity: NoteEditActivity) {
    val presenter = activity.presenter as NoteEditPresenter2
    val hasUnsavedChanges = presenter.hasUnsavedChanges()

    // Without unsaved changes the page is left with isSaveData false; otherwise the confirm dialog
    // gets invokers with codes 5 and 6.
    if (!hasUnsavedChanges) {
      NoteEditActivity.hideKeyboardAndSave(activity, isSaveData = false)
    } else {
      val invoker1 = NoteEditViewInvoker(activity, 5)
      val invoker2 = NoteEditViewInvoker(activity, 6)
      DialogHelper.showConfirmDialog(activity.context, invoker1, invoker2)
    }
  }

  private fun onRevewEditExitAndSaveReview(activity: ReviewEditActivity) {
    val presenter = activity.presenter as ReviewEditPresenter
    val changed = presenter.hasUnsavedChanges()

    // Same pattern as the note editors, with invoker codes 3 and 4.
    if (!changed) {
      ReviewEditActivity.restartSession(activity, isSaveData = false)
    } else {
      val invoker1 = ReviewEditAction(activity, 3)
      val invoker2 = ReviewEditAction(activity, 4)
      DialogHelper.showConfirmDialog(activity.context, invoker1, invoker2)
    }
  }

}
