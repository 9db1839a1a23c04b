/*
 * Validates and saves the title from the chapter edit dialog. In organize mode, it edits the
 * result of copyChapters: a new chapter (id 0) takes the current temp id and joins its parent's
 * children, and an existing chapter is renamed. The edited list then replaces sortedChapters and
 * the book is reloaded. Outside organize mode, it gets a write lease from addChapter and launches
 * saveChapter in the view model's scope. Nothing happens while loading.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import androidx.lifecycle.viewModelScope
import chaptertree.copyChapter
import chaptertree.copyChapters
import chaptertree.findChapterById
import chaptertree.getChildChapters
import chaptertree.updateRootChapters
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.saveChapter
import kotlinx.coroutines.launch

class SaveEditingChapterFunction(
    private val viewModel: ChapterViewModel,
) : () -> Unit {
    override fun invoke() {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        val tempId = chapterState.tempId
        val editingChapter = chapterState.editingChapter ?: return
        // editingTitle's value is asserted non-null. A title that is blank after trimming shows an
        // error and keeps the edit state.
        val trimmedTitle = chapterState.editingTitle.value!!.trim()
        if (trimmedTitle.isBlank()) {
            chapterState.show(App.appContext.getString(R.string.chapter_error_title_empty))
            return
        }
        val organizeMode = viewModel.isOrganizeMode
        // An id of 0 marks an unsaved chapter. This flag is read again after the tree edit to
        // decide whether the temp id advances.
        val isAddOperation = editingChapter.id == 0L
        val updatedChapters = if (organizeMode) {
            val sourceChapters = chapterState.sortedChapters
            if (editingChapter.id == 0L) {
                val insertedChapter = Chapter().apply {
                    id = tempId.longValue
                    bookId = chapterState.bookId.longValue
                    parentChapterId = editingChapter.parentChapterId
                    level = editingChapter.level
                    title = trimmedTitle
                }
                // A root-level insert (parent id 0) is allowed. Otherwise the parent must be found
                // in the source list with a level below 5, so a level-5 parent yields null and the
                // failure message.
                val parentWithinLimit = insertedChapter.parentChapterId == 0L ||
                    findChapterById(insertedChapter.parentChapterId, sourceChapters)?.let { it.level < 5 } == true
                if (!parentWithinLimit) {
                    null
                } else {
                    // Edits go to the copied list, and sortedChapters is reassigned only after the
                    // whole edit succeeds.
                    val localListClone = sourceChapters.copyChapters()
                    val targetChildren = getChildChapters(insertedChapter.parentChapterId, localListClone)
                    if (targetChildren != null) {
                        val chapterClone = insertedChapter.copyChapter()
                        chapterClone.subChapterList.clear()
                        targetChildren.add(chapterClone)
                        localListClone.updateRootChapters()
                        localListClone
                    } else {
                        null
                    }
                }
            } else {
                val chapterId = editingChapter.id
                val localListClone = sourceChapters.copyChapters()
                findChapterById(chapterId, localListClone)?.let { target ->
                    target.title = trimmedTitle
                    localListClone.updateRootChapters()
                    localListClone
                }
            }
        } else {
            // The tree is built from chapterItems before the coroutine starts.
            val chapterTree = ChapterViewModel.buildChapterTree(chapterState.chapterItems)
            // Without a lease from addChapter, nothing is launched and the edit state is left
            // unchanged.
            val lease = viewModel.addChapter(ChapterUpdateKind.ChapterMutation)
                ?: return
            viewModel.viewModelScope.launch {
                saveChapter(
                    chapter = editingChapter,
                    title = trimmedTitle,
                    isAddOperation = isAddOperation,
                    viewModel = viewModel,
                    chapterTree = chapterTree,
                    writeLease = lease
                )
            }
            // Returning here keeps the organize-mode steps below from running for a direct save.
            return
        }
        if (updatedChapters == null) {
            chapterState.show(App.appContext.getString(R.string.chapter_error_operation_failed))
            return
        }
        // The decrement after a successful insert gives the next new chapter a different temp id;
        // for example, after 7 is used, the next insert uses 6.
        if (isAddOperation) {
            tempId.longValue = tempId.longValue - 1
        }
        chapterState.sortedChapters = updatedChapters
        chapterState.isPaused = true
        if (!chapterState.isLoading) {
            chapterState.editingChapter = null
            chapterState.editingTitle.value = ""
        }
        ChapterViewModel.reloadCurrentBook(viewModel)
    }
}
