/*
 * Refreshes the notes screen from restored view model state. It loads that state, then overwrites
 * the sort rule and chapter-bar flag from settings and the shared view model, and refreshes the
 * current book's notes. Next it replays a pending note selection and re-opens each selector dialog
 * whose flag is set on the view model.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.launch
import utils.removeFragment

/**
 * 笔记页面的刷新流程：恢复状态、同步排序规则与章节栏显示状态、刷新笔记，
 * 然后处理待选笔记，并按需重建各选择浮窗。
 */
class RefreshNotesContinuation(
    private val fragment: NotesFragment,
) {

    suspend operator fun invoke() {
        val viewModel = fragment.noteViewModel
        // State is loaded first so the sort rule and chapter-bar values written below take
        // precedence over whatever was restored.
        viewModel.stateLoader.loadState(viewModel)
        // 排序同步：以设置中的排序规则为准
        fragment.noteViewModel.currentSortRule.intValue = fragment.settingHelper.sortRule()
        // 章节状态同步：章节栏显示状态来自共享 ViewModel
        fragment.noteViewModel.isShowChapterContainer.value = fragment.sharedViewModel.chapterDialogVisible
        // 按当前书籍刷新笔记
        fragment.noteViewModel.refreshNotes(fragment.noteViewModel.bookId)

        // 取出待选笔记；没有待选笔记时清除相关状态
        val noteViewModel = fragment.noteViewModel
        // The restore runs only when hasPendingSelect is set; if restorePendingSelect still leaves
        // notePendingSelect null, all three pending fields are reset so a later run sees nothing
        // pending, and the result is null.
        val notePendingSelect: Note? = if (noteViewModel.hasPendingSelect) {
            noteViewModel.restorePendingSelect()
            noteViewModel.notePendingSelect ?: run {
                noteViewModel.hasPendingSelect = false
                noteViewModel.pendingSelectKey = null
                noteViewModel.notePendingSelect = null
                null
            }
        } else {
            null
        }
        // A restored note is replayed as a long click on that note.
        notePendingSelect?.let { note ->
            fragment.onNoteLongClick(note)
        }
        if (fragment.noteViewModel.hasNextPage) {
            // This passes notePendingSelect as it stands now, which may be null, for example after
            // the reset above.
            fragment.selectNote(fragment.noteViewModel.notePendingSelect)
        }
        // 重建条目选择浮窗：先移除旧浮窗
        if (fragment.noteViewModel.isSearching) {
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            fragmentManager
                .findFragmentByTag("ItemSelectorDialog")
                ?.let {
                    // Any dialog already registered under this tag is removed before a new one is
                    // shown.
                    removeFragment(fragmentManager, it, true, true)
                }
            // Both values are read before the coroutine starts, so the dialog receives them as
            // they are at this point.
            val chapterState = fragment.noteViewModel.isChapterSelectorUiState
            val isLoading = fragment.noteViewModel.isLoading
            // The dialog is shown in its own coroutine, so invoke returns without waiting for it.
            fragment.lifecycleScope.launch {
                fragment.showItemSelectorDialog(chapterState, isLoading)
            }
        }
        // 重建章节选择浮窗：先移除旧浮窗
        if (fragment.noteViewModel.isBookLoading) {
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            fragmentManager
                .findFragmentByTag("ChapterSelectorDialog")
                ?.let {
                    removeFragment(fragmentManager, it, true, true)
                }
            val isMultiChoice = fragment.noteViewModel.isChapterSelectorMultiChoice
            fragment.lifecycleScope.launch {
                fragment.showChapterSelectorDialog(isMultiChoice)
            }
        }
        // 重建书籍选择浮窗：先移除旧浮窗
        if (fragment.noteViewModel.isShowBookSelector) {
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            fragmentManager
                .findFragmentByTag("BookSelectorDialog")
                ?.let {
                    removeFragment(fragmentManager, it, true, true)
                }
            fragment.lifecycleScope.launch {
                fragment.showBookSelectorDialog()
            }
        }
        if (fragment.noteViewModel.hasPrevPage) {
            // Unlike the three dialogs above, this one is shown directly rather than in a launched
            // coroutine.
            fragment.showNoteFieldSelectorDialog()
        }
    }
}
