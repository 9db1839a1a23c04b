/*
 * Runs one of several settings-screen operations, chosen by the index fixed at construction, each
 * time the action is invoked with no arguments. Branches either call the activity's view model,
 * navigate back, open a local book search sheet, load chapters and then start a chapter picker, or
 * synchronously save the current ball alpha or size.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorrovik.App
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.book.bottom_sheet.attachSearchContent
import reading2.BookSource

/**
 * Indexes outside 0 to 4 all fall to the else branch, which saves the ball size.
 */
class FloatingBallSettingAction(private val activity: FloatingBallSettingActivity, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                activity.settingViewModel.setSilentExcerptEnable(false)
            }
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                BookSearchSheetArgsBuilder().apply {
                    bookSearchTypeValue = BookSource.LOCAL
                    checkedBookId = 1L
                    searchKeywordValue = ""
                    // applyArgs runs inside apply, on the builder itself, so its values are set
                    // before build() is called.
                    BookSearchSheetArgsBuilder.applyArgs(this, 1, 1)
                }.build().also {
                    attachSearchContent(activity, it, activity)
                }
            }
            3 -> {
                activity.settingViewModel.let { viewModel ->
                    val curChapterId = viewModel.getSilentExcerptChapter()?.id ?: -1L
                    // With no silent excerpt book this branch does nothing: no chapter list is
                    // loaded and no picker opens.
                    viewModel.getSilentExcerptBook()?.let {
                        viewModel.loadChapterList(curChapterId)
                        // The picker runs in the activity's lifecycleScope, so it is cancelled
                        // when that lifecycle is destroyed.
                        activity.lifecycleScope.launch { activity.pickSilentExcerptChapter(curChapterId) }
                    }
                }
            }
            4 -> {
                // commit = true writes the preferences synchronously on the calling thread instead
                // of queuing an asynchronous apply.
                App.getSetting().preferences.edit(commit = true) {
                    putFloat("floatingBallAlpha", activity.settingViewModel.floatingBallAlphaState.floatValue)
                }
            }
            else -> {
                App.getSetting().preferences.edit(commit = true) {
                    putFloat("floatingBallSize", activity.settingViewModel.floatingBallSizeState.floatValue)
                }
            }
        }
    }
}
