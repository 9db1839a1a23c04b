/*
 * Routes taps on the note manager screen to actions, choosing each by an integer index fixed when
 * the listener is built. Each constant in the companion picks one branch: opening grouped book
 * lists by author or press, recomputing import visibility, showing a progress sheet overlay,
 * passing selection and note operations to the activity's view model, posting a create event on
 * the event bus, or launching a book-scoped search. Any index outside 0 to 12 falls through to
 * opening the calendar for the current book. View model state is read at click time, not at
 * construction.
 */
package com.lorrovik.solnoro.ui.note.activity

import notes.model.CreateEvent
import android.content.Intent
import android.view.View
import app.ui.util.CalendarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressSheetArgs
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import events.FabActionEvent
import app.model5.ItemKind
import reading2.SearchSortOrder
import app.db.TypeFactory

/**
 * Because the index constants are private, code outside this class passes raw numbers, so
 * renumbering a constant silently changes which action existing listeners trigger.
 */
class NoteManagerClickListener(private val activity: NoteManagerActivity, private val clickIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickIndex) {
            BOOK_AUTHOR -> {
                // The author string serves as both the group name and the attribute text; the
                // press branch differs only in its field and in passing classification mode 6
                // instead of 5.
                BookActivityLauncher.startGroupBooksActivity(
                    activity = activity.activity,
                    groupName = activity.viewModel.book.author,
                    attributeText = activity.viewModel.book.author,
                    classificationMode = 5
                )
            }

            BOOK_PRESS -> {
                // 打开书籍出版社详细列表
                BookActivityLauncher.startGroupBooksActivity(
                    activity = activity.activity,
                    groupName = activity.viewModel.book.press,
                    attributeText = activity.viewModel.book.press,
                    classificationMode = 6
                )
            }

            BOOK_IMPORT -> {
                // Visibility is recomputed from the view model on every tap rather than flipped
                // locally, so repeated taps follow whatever the view model reports.
                activity.bookData.setVisible(activity.viewModel.isImportVisible())
            }

            UPDATE_BOOK_PROGRESS -> {
                // The overlay args take the book as it is at tap time, and the activity is passed
                // as the lifecycle owner so the overlay is tied to the activity's lifecycle.
                BookBottomSheetComponents.addComposeOverlay(
                    host = activity,
                    args = UpdateBookProgressSheetArgs(
                        book = activity.viewModel.book
                    ),
                    lifecycleOwner = activity,
                    content = NoteManagerContent(activity, 3)
                )
            }

            SELECT_MODE_CANCEL -> {
                activity.viewModel.setSelectMode(false)
            }

            SELECT_ALL -> {
                activity.viewModel.selectAll()
            }

            SELECT_CANCEL -> {
                activity.viewModel.cancelSelect()
            }

            SELECT_SHARE -> {
                activity.viewModel.shareSelected()
            }

            NOTE_SORT -> {
                activity.viewModel.sortNotes()
            }

            NOTE_EXPORT -> {
                activity.viewModel.exportNotes()
            }

            NOTE_REFRESH -> {
                activity.viewModel.refreshNotes()
            }

            EVENT_REQUEST_FAB_ACTION -> {
                // 1: note, 2: relevant, 3: review
                when (activity.viewModel.getFabMode()) {
                    1 -> {
                        LiveEventBus.get("key_note_manager_fab_action")
                            .post(FabActionEvent(CreateEvent.NOTE_CREATE, activity.viewModel.isFabExpanded()))
                    }

                    2 -> {
                        LiveEventBus.get("key_note_manager_fab_action")
                            .post(FabActionEvent(CreateEvent.RELEVANT_CREATE, activity.viewModel.isFabExpanded()))
                    }

                    3 -> {
                        LiveEventBus.get("key_note_manager_fab_action")
                            .post(FabActionEvent(CreateEvent.REVIEW_CREATE, activity.viewModel.isFabExpanded()))
                    }
                }
            }

            TOOLBAR_SEARCH -> {
                val bookId = activity.viewModel.bookId
                // Pages 0 and 1 both map to NOTE, page 2 maps to RELEVANT, and any other page
                // index maps to REVIEW.
                val sortOrder = when (activity.drawerBinding.viewPager.currentItem) {
                    0, 1 -> SearchSortOrder.NOTE

                    2 -> SearchSortOrder.RELEVANT
                    else -> {
                        SearchSortOrder.REVIEW
                    }
                }
                // The category follows the sort order, so page 2 gives RELEVANT and then
                // ItemKind.Relevant, whose name is passed as a string extra.
                val initialCategory = when (sortOrder) {
                    SearchSortOrder.RELEVANT -> ItemKind.Relevant
                    SearchSortOrder.REVIEW -> ItemKind.Review
                    else -> ItemKind.Note
                }
                activity.startActivity(
                    Intent(activity, SearchActivity::class.java)
                        .putExtra("search_scope", "book")
                        .putExtra("search_book_id", bookId)
                        .putExtra("search_initial_category", initialCategory.name)
                )
                // Runs after the search activity has been started.
                TypeFactory.applyTransition(activity)
            }

            else -> CalendarUtils.openCalendar(activity, activity.viewModel.bookId)
        }
    }

    /**
     * The indices run from 0 to 12 with no gaps, and each one matches exactly one branch of
     * onClick.
     */
    companion object {
        private const val BOOK_AUTHOR = 0
        private const val BOOK_PRESS = 1
        private const val BOOK_IMPORT = 2
        private const val UPDATE_BOOK_PROGRESS = 3
        private const val SELECT_MODE_CANCEL = 4
        private const val SELECT_ALL = 5
        private const val SELECT_CANCEL = 6
        private const val SELECT_SHARE = 7
        private const val NOTE_SORT = 8
        private const val NOTE_EXPORT = 9
        private const val NOTE_REFRESH = 10
        private const val EVENT_REQUEST_FAB_ACTION = 11
        private const val TOOLBAR_SEARCH = 12
    }
}
