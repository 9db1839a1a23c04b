/*
 * Loads one note for the fragment's list position and hands it to the view, or shows a toast on
 * failure. An activity-scoped view model maps positions to note ids, while a fragment-scoped one
 * holds the current position and the loaded note. The constructor fills the position from the
 * fragment's arguments, so it must run before showNote.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class NoteViewPresenter(val fragment: NoteViewFragment) : RxPresenter<NoteManagerView>(),
  NoteManagerContract {

  private val planLazy by lazy { RepositoryProvider.providerNoteRepository() }
  private val dataSource by lazy { RepositoryProvider.provideNoteDataSource(1) }
  private val viewModel by lazy { RepositoryProvider.providerBookRepository() }
  private val applyTint by lazy { RepositoryProvider.providerBookRepository() }

  private var noteViewFragmentViewModel: NoteViewFragmentViewModel
  /**
   * Scoped to the activity, so every fragment in it sees the same position-to-id map.
   */
  private var noteViewViewModel: NoteViewViewModel =
    ViewModelProviders.of(fragment.requireActivity()).get(NoteViewViewModel::class.java)

  init {
    noteViewFragmentViewModel = ViewModelProviders.of(fragment).get(
      NoteViewFragmentViewModel::class.java
    )
    // Without arguments, currPos keeps the value already in the view model.
    fragment.arguments?.let { arguments ->
      noteViewFragmentViewModel.currPos = arguments.getInt("currPos")
    }
  }


  override fun showNote() {
    val noteId = noteViewViewModel.positionToNoteId[noteViewFragmentViewModel.currPos]
    fragment.lifecycleScope.launch {
      try {
        noteViewFragmentViewModel.note = planLazy.getNote(noteId).await()
        view.showNote(noteViewFragmentViewModel.note!!)
      } catch (e: Exception) {
        // Failures whose message is null are dropped without any toast.
        val message = e.message
        if (message != null) {
          view.showToast("出错了：$message")
        }
      }
    }
  }

}
