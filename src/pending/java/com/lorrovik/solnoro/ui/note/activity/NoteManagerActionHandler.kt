/*
 * Routes one kind of UI callback, picked by the integer actionId fixed at construction, into the
 * owning NoteManagerActivity, so one class can serve as many different `(Any) -> Unit` listeners.
 * Each call casts `param` to the type its branch expects, then acts on the activity's view model,
 * presenter, FAB view or child callbacks. Some ids come in open/close pairs that only flip a view
 * model flag (4/5 for delete, 10/11 for tag), while others start presenter work. Any id outside
 * 0–16 treats `param` as a search string for bookData.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.mvp.presenter.note.fetchBookCoroutine
import com.lorrovik.solnoro.mvp.presenter.note.finishIfDeletedTask
import com.lorrovik.solnoro.mvp.presenter.note.saveBookScoreCoroutine
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry
import app.ai.AiExplainAction
import ui.listeners.AiTagRequest
import app.ai.NoteDetailState
import reading2.BookSource

class NoteManagerActionHandler(
    private val activity: NoteManagerActivity,
    private val actionId: Int,
) : (Any) -> Unit {
    /**
     * Casts on `param` are unchecked, so a caller passing the wrong type for its id gets a
     * ClassCastException.
     */
    override fun invoke(param: Any) {
        when (actionId) {
            0 -> activity.setSearchText(param as String)
            1 -> {
                if (param as Boolean) activity.hideFabAnimated(true) else activity.showFabAnimated(true)
                // Reads isSelectionMode after the FAB toggle, so the back callback is enabled only
                // while selection mode is on.
                activity.onBackPressedCallback?.isEnabled = activity.viewModel.isSelectionMode
            }
            2 -> {
                val visible = param as Boolean
                if (visible) {
                    activity.drawerBinding.binding.extendedFab.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
                } else {
                    val fab = activity.drawerBinding.binding.extendedFab
                    // The hide offset is the FAB height plus twice its bottom margin; with height
                    // 56 and margin 16 it slides down 88 px, fully off screen.
                    val bottomMargin = (fab.layoutParams as RelativeLayout.LayoutParams).bottomMargin
                    fab.animate().translationY((fab.height + bottomMargin * 2).toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
                }
                // Visibility is recorded in the view model whichever way the FAB moved.
                activity.viewModel.setFabVisible(visible)
            }
            3 -> {
                val tabType = param as Int
                // Selecting the tab already shown does nothing; otherwise deleted tasks are
                // finished before the book is fetched again.
                if (activity.viewModel.currentTabType != tabType) {
                    activity.presenter.finishIfDeletedTask()
                    activity.presenter.fetchBookCoroutine()
                }
            }
            4 -> {
                // The dialog is unused, but the cast still requires a MaterialDialog.
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.viewModel.deleteDialogShown = true
            }
            5 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.viewModel.deleteDialogShown = false
            }
            6 -> {
                val sheet = param as BookSearchSheetArgsBuilder
                // Configures the sheet for online search, using the current book's name as keyword
                // and the current tab type as behavior value.
                sheet.applyArgs(source = BookSource.ONLINE)
                sheet.setSearchKeyword(activity.viewModel.currentBook.name)
                sheet.setBehaviorValue(activity.viewModel.currentTabType)
            }
            7 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                // Saves the score of whichever book is current when the dialog fires.
                activity.presenter.saveBookScoreCoroutine(activity.viewModel.currentBook)
            }
            8 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.viewModel.confirmDialogShown = false
            }
            9 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.presenter.fetchBookData(activity.viewModel.bookId)
            }
            10 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.viewModel.tagDialogShown = true
            }
            11 -> {
                @Suppress("UNUSED_VARIABLE") val dialog = param as MaterialDialog
                activity.viewModel.tagDialogShown = false
            }
            // Null-safe calls: if the activity has no callback set, the entry is dropped silently.
            12 -> activity.dialog?.invoke(param as ChapterMapEntry)
            13 -> activity.secondaryFragment?.invoke(param as Chapter)
            14 -> activity.fragment?.invoke(param as Chapter)
            15 -> {
                val action = param as AiExplainAction
                (activity.bookData.aiMenuState as androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                // If no notes fragment is found, neither AI action below runs.
                val notesFragment = activity.findNotesFragment()
                val selectedNote = notesFragment?.noteViewModel?.selectedNote
                when (action.action) {
                    "ai_explain" -> {
                        if (selectedNote != null) {
                            // With no selected note, "ai_explain" does nothing.
                            notesFragment?.applySelectedNote(selectedNote)
                        }
                    }

                    "ai_tag" -> {
                        if (notesFragment != null && selectedNote != null) {
                            val state = notesFragment.aiPanel.stateHolder.state as NoteDetailState
                            // The tag request is set on the panel state before AI writing is
                            // scheduled against that same state.
                            state.tagRequest.value = AiTagRequest(selectedNote)
                            notesFragment.noteViewModel.scheduleAiWriting(
                                notesFragment.aiPanel.stateHolder.state as NoteDetailState,
                                selectedNote,
                            )
                        }
                    }
                }
            }
            // Forces a full redraw of the tag list rather than a targeted item update.
            16 -> activity.tagListAdapter.notifyDataSetChanged()
            else -> activity.bookData.startSearch(param as String)
        }
    }
}
