/*
 * Turns the search view model's result events into toasts and app-wide change broadcasts.
 * collectMutations collects viewModel.searchEvents and hands each event to handleMutationEvent,
 * which runs with the activity as receiver. A Success event first asks the view model to reload
 * the search if needed. It then shows a toast and, depending on what was deleted, calls the
 * optional DataChangeHook and posts on a named LiveEventBus channel. Clear reloads the search, and
 * Failure shows an error toast.
 */
package com.lorrovik.solnoro.ui.search.activity

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.data.BookDeleted
import com.lorrovik.solnoro.ui.search.data.ChapterDeleted
import com.lorrovik.solnoro.ui.search.data.NoteDeleted
import com.lorrovik.solnoro.ui.search.data.ReadingInsightCleared
import com.lorrovik.solnoro.ui.search.data.ReadingRecordDeleted
import com.lorrovik.solnoro.ui.search.data.RelevantDeleted
import com.lorrovik.solnoro.ui.search.data.ReviewDeleted
import com.lorrovik.solnoro.ui.search.viewmodel.Clear
import com.lorrovik.solnoro.ui.search.viewmodel.Failure
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModelContract as MutationEvent
import com.lorrovik.solnoro.ui.search.viewmodel.Success
import com.lorrovik.common.utils.extensions.toSafeFileName
import notes.model.EditAction
import events.DataChangeHook

class MutationEventCollector(private val activity: SearchActivity) {

  /**
   * Suspends for as long as the flow keeps emitting, and handles events one at a time in order, so
   * the caller's coroutine scope decides when collection stops.
   */
  suspend fun collectMutations() {
    activity.viewModel.searchEvents.collect { event -> activity.handleMutationEvent(event) }
  }

  private fun SearchActivity.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
  }

  private fun SearchActivity.handleMutationEvent(event: MutationEvent) {
    when (event) {
      is Success -> {
        val result = event.result
        // Runs for every Success result, before the result-specific toast and broadcasts.
        viewModel.reloadSearchIfNeeded()
        when (result) {
          is BookDeleted -> {
            toast(getString(R.string.common_text_delete_success))
            // Shared hook that runs before any data-change event is posted
            DataChangeHook.onDataChanged?.invoke()
            // The payload 0 carries no data, so listeners react to the channel itself.
            LiveEventBus.get<Any>("action_book_list_changed").post(0)
          }

          is NoteDeleted -> {
            toast(getString(R.string.common_text_delete_success))
            DataChangeHook.onDataChanged?.invoke()
            // Sends the action, the deleted note and the source tag "SearchActivity" together.
            LiveEventBus.get<Any>("action_note_changed")
              .post(Triple(EditAction.DELETE, result.note, "SearchActivity"))
          }

          is RelevantDeleted -> {
            toast(getString(R.string.common_text_delete_success))
            DataChangeHook.onDataChanged?.invoke()
            LiveEventBus.get<Any>("action_relevant_changed")
              .post(Pair(EditAction.DELETE, result.item.id))
          }

          is ReviewDeleted -> {
            toast(getString(R.string.common_text_delete_success))
            DataChangeHook.onDataChanged?.invoke()
            LiveEventBus.get<Any>("action_review_changed").post(result.review)
          }

          is ChapterDeleted -> {
            val deletionResult = result.result
            // Example: with chapterCount 3 and noteCount 0, the plural form for 3 is used and
            // notes are not mentioned. With noteCount 5, a string chosen by disposition is
            // formatted with 3 and 5.
            val summary = if (deletionResult.noteCount == 0) {
              resources.getQuantityString(
                R.plurals.search_chapter_delete_without_notes_summary,
                deletionResult.chapterCount,
                deletionResult.chapterCount
              )
            } else {
              val disposition = when (result.disposition) {
                ChapterDeleteAction.Detach -> {
                  getString(
                    R.string.search_chapter_delete_detach_summary,
                    deletionResult.chapterCount,
                    deletionResult.noteCount
                  )
                }
                ChapterDeleteAction.Delete -> {
                  getString(
                    R.string.search_chapter_delete_with_notes_summary,
                    deletionResult.chapterCount,
                    deletionResult.noteCount
                  )
                }
              }
              disposition
            }
            toast(summary)
            // Posted for every chapter deletion, without the hook call. The note broadcast below
            // follows only when notes were affected.
            LiveEventBus.get<Any>("action_chapter_changed").post("SearchActivity")
            if (deletionResult.noteCount > 0) {
              // Detached notes still exist, so they are reported as an edit. Deleted notes are
              // reported as a batch delete.
              val editAction = when (result.disposition) {
                ChapterDeleteAction.Detach -> EditAction.EDIT
                ChapterDeleteAction.Delete -> EditAction.BATCH_DELETE
              }
              // A blank Note that carries only the book id of the deleted item, so listeners can
              // tell which book's notes changed.
              val note = Note().apply { bookId = result.item.item.bookId }
              DataChangeHook.onDataChanged?.invoke()
              LiveEventBus.get<Any>("action_note_changed")
                .post(Triple(editAction, note, "SearchActivity"))
            }
          }

          is ReadingInsightCleared -> {
            toast(getString(R.string.reading_insight_clear_success))
            DataChangeHook.onDataChanged?.invoke()
            // Clearing insights and deleting a reading record both post on this channel with an
            // empty-string payload.
            LiveEventBus.get<Any>("action_read_time_record_changed").post("")
          }

          is ReadingRecordDeleted -> {
            toast(getString(R.string.common_text_delete_success))
            DataChangeHook.onDataChanged?.invoke()
            LiveEventBus.get<Any>("action_read_time_record_changed").post("")
          }
        }
      }

      Clear -> {
        toast(getString(R.string.search_cleared))
        // Calls reload directly instead of reloadSearchIfNeeded.
        viewModel.reload()
      }

      is Failure -> {
        // A null or blank message falls back to the generic operation-failed string.
        toast(
          event.message?.takeIf { it.isNotBlank() }
            ?: getString(R.string.common_text_operation_failed)
        )
      }
    }
  }
}
