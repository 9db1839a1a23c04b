/*
 * Sends a click on a timeline row to a screen chosen by the type of the row's entity. Read-status,
 * read-time and check-in records open the note manager for their book, and reviews open the
 * review. Notes open a pageable list of the timeline's notes. Category content opens either a
 * related view or its book.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.adapter.AppUtils
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import app.notes.DriveNoteSource
import app.util10.AppHelper
import util.NoteViewLauncher

/** Bound reference to [TimelineFragment]'s handleTimelineItemClick. */
class TimelineItemClickHandler(private val receiver: Any?) : Function1<TimelineRenderItem, kotlin.Unit> {
    override fun invoke(item: TimelineRenderItem) {
        val fragment = receiver as TimelineFragment
        when (val entity = item.entity) {
            is BookReadStatusRecord -> DriveNoteSource.openNoteManager(fragment.context, entity.bookId)
            is ReadTimeRecord -> DriveNoteSource.openNoteManager(fragment.context, entity.bookId)
            is Note -> {
                // Keeps only the Note entities now in the timeline, in display order, so the
                // viewer can page through them; rows [Review, Note id 7, Note id 9] give ids [7,
                // 9].
                val noteItems = fragment.viewModel.timelineItems.value.mapNotNull { it.entity as? Note }
                // This is the position in the filtered note list, not in the timeline, and it is
                // -1 if the clicked note is not in the current list.
                val currentPosition = noteItems.indexOfFirst { it.id == entity.id }
                NoteViewLauncher.startNoteViewList(
                    fragment.context,
                    noteItems.map { it.id },
                    currentPosition,
                )
            }

            is CategoryContent2 -> {
                // Content without a linked book opens a related view keyed by its book id, its
                // category id and its own id.
                if (entity.contentBook == null) {
                    AppHelper.startRelevantView(
                        fragment.context,
                        bookId = entity.bookId,
                        type = entity.categoryId,
                        position = entity.id,
                    )
                } else {
                    val book = entity.contentBook
                    if (book != null) {
                        // A book with isDeleted equal to 1 goes to its info screen with the
                        // deleted flag true; any other book opens the note manager.
                        if (book.isDeleted == 1) {
                            BookNavigator.startBookInfo(fragment.requireActivity(), book.id, book.isDeleted == 1)
                        } else {
                            DriveNoteSource.openNoteManager(fragment.context, book.id)
                        }
                    }
                }
            }

            is Review -> AppUtils.openReview(fragment.context, entity.id, entity.bookId)
            is CheckInRecord -> DriveNoteSource.openNoteManager(fragment.context, entity.bookId)
        }
    }
}
