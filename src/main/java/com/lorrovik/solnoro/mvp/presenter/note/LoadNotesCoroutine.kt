package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadNotesCoroutine(private val presenter: NoteViewPresenter2) : suspend (CoroutineScope) -> Unit {

    /** The launch form (presenter, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: NoteViewPresenter2, completion: Continuation<*>?) : this(presenter)

    /** Run as a launched block: loads the next page. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val repository = presenter.repository.value
            val vm = presenter.viewModel
            val window = repository.loadRandomNotePage(
                bookId = vm.bookId,
                sortOrder = vm.sortOrder,
                offset = vm.pageIndex,
                limit = vm.pageSize,
                keyword = vm.keyword,
                excludeNoteIds = vm.items
            )
            // Ids already listed are filtered out, so items [1, 2] and a window of [2, 3] append
            // only 3.
            val existingIds = vm.items.toHashSet()
            val newItems = window.notes.map { it.id }.filter { it !in existingIds }
            // Advanced even when every note was a duplicate, so the next call reads past this
            // window.
            vm.pageIndex = window.nextOffset
            if (newItems.isNotEmpty()) {
                vm.items.addAll(newItems)
                vm.enabled = window.hasMore
                presenter.listener?.let { (it as NoteViewActivity).refreshPages(vm.items.size) }
            } else {
                vm.enabled = window.hasMore
            }
        } catch (e: Exception) {
            // a failed page load is ignored; the flag below is still reset
        } finally {
            presenter.viewModel.hasMore = false
        }
    }
}
