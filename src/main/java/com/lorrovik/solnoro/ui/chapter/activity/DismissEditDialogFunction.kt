/*
 * Clears the chapter being edited and its title text, which closes the edit dialog; it does
 * nothing while the chapter state is loading.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class DismissEditDialogFunction(
    private val viewModel: ChapterViewModel,
) : () -> Unit {
    override fun invoke() {
        val chapterState = viewModel.chapterState
        if (chapterState.isLoading) return
        chapterState.editingChapter = null
        chapterState.editingTitle.value = ""
    }
}
