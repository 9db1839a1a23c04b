package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import fragment.ListeningFragmentPresenter
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.mvp.contract.note.NoteViewContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.UUID

class NoteViewPresenter2(
    val activity: NoteViewActivity
) : ListeningFragmentPresenter(),
    NoteViewContract {

    private val noteRepoLazy by lazy { NoteRepository() }

    /** The note repository, as the page's coroutines take it (a Lazy they read through value). */
    val repository: Lazy<NoteRepository>
        get() = lazyOf(noteRepoLazy)
    val viewModel: NoteListViewModel =
        ViewModelProviders.of(activity).get(NoteListViewModel::class.java)

    fun initArgs(activity: NoteViewActivity) {
        this.activity.apply {
            // A missing extra becomes an empty list, which leads to hasMore = false below.
            val noteIds = intent.getIntegerArrayListExtra("noteIds") ?: arrayListOf()
            with(viewModel) {
                val selectedIds = this.selectedIds
                val idsList = this.selectedIds
                selectedIds.clear()
                // The ids arrive from the intent as Integer and are widened to Long.
                selectedIds.addAll(noteIds.map { it.toLong() })
                // idsList is the same list as selectedIds, so this is the number of ids passed in.
                totalCount = idsList.size
                currentPosition = intent.getIntExtra("currentPosition", 0)
                keyword = intent.getStringExtra("keyword") ?: ""
                bookId = intent.getLongExtra("tagId", 0)
                sortOrder = intent.getIntExtra(
                    "sortRule",
                    0
                )
                randomOrderSessionId = intent.getStringExtra("randomOrderSessionId") ?: UUID.randomUUID().toString()
                // Keyword results are passed in complete, so paging stops here.
                if (keyword.isNotBlank()) {
                    hasMore = false
                    return@apply
                }
                if (idsList.isNotEmpty()) {
                    val totalSize = idsList.size
                    val lastPage = (totalSize + pageSize - 1) / pageSize
                    // True only when the count is an exact multiple of pageSize: 40 ids with
                    // pageSize 20 gives true, 35 gives false.
                    hasMore = totalSize % pageSize == 0
                } else {
                    hasMore = false
                }
            }
        }
    }

    fun getNoteViewState(): NoteListViewModel {
        return viewModel
    }

    fun updateNoteContent(noteId: Long) {
        activity.lifecycleScope.launch {
            UpdateNoteContentCoroutine(this@NoteViewPresenter2, noteId).run()
        }
    }

    /** A page was selected: its note (an id from the view model's untyped list) is loaded as on open. */
    fun selectNote(noteId: Any?) {
        updateNoteContent((noteId as Number).toLong())
    }

    /** Deletes the note with this id from the database; the viewer has already dropped its page. */
    fun deleteNote(noteId: Long) {
        activity.lifecycleScope.launch {
            noteRepoLazy.deleteNote(noteId).await()
        }
    }

}
