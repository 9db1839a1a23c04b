/*
 * Restores a NoteViewModel3 from a SavedStateHandle snapshot, at most once per "isSaved" flag.
 * restoreState checks the flag and clears it. It then copies each saved key into a view model
 * field, falling back to a default when a key is missing. It replaces the contents of the two
 * expand-state maps and finally reloads the book by the restored bookId. Some fields read keys
 * with different names, for example isLoading reads "tagAddDialogIsShow".
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.SavedStateHandle
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BookRepository2
import kotlinx.coroutines.rx2.awaitSingle

class NoteStateHolder(
    private val savedStateHandle: SavedStateHandle
) {

    /**
     * Lazy, so the database and repository are only created when a restore reaches the book load.
     */
    private val repository = lazy { BookRepository2(AppDataBase.getInstance(globalContext)) }

    /**
     * 恢复当前页面的状态
     */
    suspend fun restoreState(viewModel: NoteViewModel3) {
        if (savedStateHandle.get<Boolean>("isSaved") != true) {
            return
        }
        // Cleared before anything is copied, so a later call returns early instead of applying the
        // same snapshot again over newer state.
        savedStateHandle["isSaved"] = false

        // Missing ids fall back to -1. The Boolean reads below use == true, so an absent key gives
        // false.
        viewModel.bookId = savedStateHandle.get<Long>("bookId") ?: -1
        viewModel.chapterId2 = savedStateHandle.get<Long>("chapterId") ?: -1
        viewModel.includeDescendants = savedStateHandle.get<Boolean>("includeDescendants") ?: false
        viewModel.isShowDelNoteDialog = savedStateHandle.get<Boolean>("isShowDelNoteDialog") == true
        viewModel.isShowAppListDialog = savedStateHandle.get<Boolean>("isShowAppListDialog") == true
        viewModel.isShowCopyDialog = savedStateHandle.get<Boolean>("isShowCopyDialog") == true
        viewModel.isLoading = savedStateHandle.get<Boolean>("tagAddDialogIsShow") == true
        viewModel.isSearching = savedStateHandle.get<Boolean>("tagListDialogIsShow") == true
        viewModel.noteTitle = savedStateHandle.get<String>("tagKeyword") ?: ""
        viewModel.isChapterLoaded = savedStateHandle.get<Boolean>("forBatch") == true
        viewModel.pendingBook = savedStateHandle.get<Tag?>("editTag") ?: Tag()
        viewModel.selectedPositions = savedStateHandle.get<IntArray>("selectedTagIndexList") ?: intArrayOf()
        viewModel.isBusy = savedStateHandle.get<Boolean>("chapterAddDialogIsShow") == true
        viewModel.bookLoading = savedStateHandle.get<Boolean>("chapterListDialogIsShow") == true
        viewModel.currentNote = savedStateHandle.get<Chapter?>("editChapter") ?: Chapter()
        viewModel.searchKeyword = savedStateHandle.get<String>("chapterKeyword") ?: ""
        viewModel.searchIndexes = savedStateHandle.get<IntArray>("selectedChapterIndexList") ?: intArrayOf()
        viewModel.bookListDialogIsShow = savedStateHandle.get<Boolean>("bookListDialogIsShow") == true
        viewModel.bookKeyword = savedStateHandle.get<String>("bookKeyword") ?: ""
        viewModel.selectedBookIndexes = savedStateHandle.get<IntArray>("selectedBookIndexList") ?: intArrayOf()
        viewModel.selectedNoteIds = savedStateHandle.get<LongArray>("selectedNoteIds") ?: longArrayOf()
        // This read has no default, so currentSelectedNoteId becomes null when the key is absent.
        viewModel.currentSelectedNoteId = savedStateHandle.get<Long>("currentSelectedNoteId")
        viewModel.isInitialLoading.value = savedStateHandle.get<Boolean>("isInitialLoading") == true
        viewModel.initialLoadErrorMessage.value = savedStateHandle.get<String>("initialLoadErrorMessage")
        // Clearing before putAll means entries not in the snapshot do not survive. An absent key
        // leaves the map empty.
        viewModel.chapterIdsState.apply {
            clear()
            putAll(savedStateHandle.get<HashMap<Long, Boolean>>("contentExpandStateMap") ?: HashMap())
        }
        viewModel.expandedIds.apply {
            clear()
            putAll(savedStateHandle.get<HashMap<Long, Boolean>>("ideaExpandStateMap") ?: HashMap())
        }
        try {
            // Must run after bookId is restored above. If the load fails, viewModel.book keeps its
            // previous value.
            viewModel.book = repository.value.loadById(viewModel.bookId).awaitSingle()
        } catch (e: Exception) {
            // 书籍加载失败时保留原有的值
        }
    }


}
