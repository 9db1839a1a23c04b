/*
 * Restores the note screen's state from a SavedStateHandle into a NoteViewModel, then reloads that
 * book and its notes. loadNotes acts once per saved snapshot: it consumes the "isSaved" flag
 * first, copies each saved key into the view model with a default for missing keys, and then
 * awaits the book repository and the tag repository in turn. The loaded notes replace noteList and
 * are published through notesLiveData.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.SavedStateHandle
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import io.reactivex.Maybe
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingle
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NoteViewModel2(
    private val savedStateHandle: SavedStateHandle
) {
    private val bookRepository by lazy { BookRepository2() }

    private val tagRepository by lazy { TagRepository() }

    /**
     * 加载笔记页数据。
     */
    suspend fun loadNotes(noteViewModel: NoteViewModel) {
        // The flag is cleared before the first suspension, so a second call made while this one is
        // still loading returns here instead of restoring twice.
        if (savedStateHandle.get<Boolean>("isSaved") != true) return
        savedStateHandle["isSaved"] = false
        noteViewModel.fromTiming = savedStateHandle.get<Boolean>("fromTiming") == true
        noteViewModel.what = savedStateHandle.get<Int>("what") ?: 0
        noteViewModel.bookId = savedStateHandle.get<Long>("bookId") ?: -1L
        noteViewModel.tagId = savedStateHandle.get<Long>("tagId") ?: 0L
        noteViewModel.selectedTabPosition = savedStateHandle.get<Int>("selectedTabPosition") ?: 1
        noteViewModel.targetChapterId = savedStateHandle.get<Long>("targetChapterId") ?: -1L
        noteViewModel.hideBookHeaderOnOpen = savedStateHandle.get<Boolean>("hideBookHeaderOnOpen") == true
        // Unlike the other flags, this one defaults to true, so a missing key leaves the button
        // shown.
        noteViewModel.fabIsVisible = savedStateHandle.get<Boolean>("fabIsVisible") != false
        noteViewModel.extendedFabHeight = savedStateHandle.get<Int>("extendedFabHeight") ?: 0
        noteViewModel.actionBarHeight = savedStateHandle.get<Float>("actionBarHeight") ?: 0f
        noteViewModel.isShowRatingDialog = savedStateHandle.get<Boolean>("isShowRatingDialog") == true
        noteViewModel.isShowAddBookMarkDialog = savedStateHandle.get<Boolean>("isShowAddBookMarkDialog") == true
        noteViewModel.isShowBookDeleteDialog = savedStateHandle.get<Boolean>("isShowBookDeleteDialog") == true
        noteViewModel.noteEditModeEnable = savedStateHandle.get<Boolean>("noteEditModeEnable") == true
        try {
            val bookData = bookRepository.loadById(noteViewModel.bookId).awaitSingle()
            noteViewModel.book = bookData
            val repository = tagRepository
            val bookId = noteViewModel.bookId
            // The tag lookup runs on the IO scheduler; bookId is copied into a local first, so the
            // callable reads the value taken at this point.
            val notesData = Maybe.fromCallable { repository.getByBookId(bookId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .awaitSingle()
            noteViewModel.noteList.clear()
            noteViewModel.noteList.addAll(notesData)
            noteViewModel.notesLiveData.value = noteViewModel.noteList
        } catch (e: Exception) {
            // A failed or cancelled load sets the flag again so a later call retries.
            savedStateHandle["isSaved"] = true
            // Other exceptions stop here, which can leave the book already set while the previous
            // notes stay in place.
            if (e is CancellationException) throw e
        }
    }
}
