/*
 * A two-argument callback whose meaning depends on kind, which defaults to 1. With kind 0 it reads
 * the arguments as a BookWrapper and a ReadCalendarTarget and starts a screen for that book's id.
 * With kind 1 it treats the first argument as a Composer and renders the activity's Content. Any
 * other kind refreshes the view model.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lorrovik.common.model.vo.BookWrapper
import com.lorrovik.solnoro.ui.book.activity.reading_detail.BookReadingDetailActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTarget

class ReadingDetailActionHandler(
    private val activity: DailyReadingActivity,
    private val kind: Int = 1
) : Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            // These unchecked casts throw ClassCastException when kind 0 is called with other
            // argument types.
            val detail = p1 as BookWrapper
            val action = p2 as ReadCalendarTarget
            val book = detail.bookDTO
            when (action) {
                ReadCalendarTarget.OpenBook -> {
                    val intent = Intent(activity, NoteManagerActivity::class.java)
                    intent.putExtra("bookId", book.id)
                    // The note screen gets the book id with fromTiming set to false.
                    intent.putExtra("fromTiming", false)
                    activity.startActivity(intent)
                }

                ReadCalendarTarget.ReadingDetail -> {
                    val intent = Intent(activity, BookReadingDetailActivity::class.java)
                    intent.putExtra("key_book_id", book.id)
                    activity.startActivity(intent)
                }
            }
        }

        1 -> {
            // Only p1 is used here; the Composer comes from the runtime and updateChangedFlags(1)
            // supplies the changed mask.
            activity.Content(p1 as Composer, updateChangedFlags(1))
        }

        else -> {
            activity.viewModel.refresh(activity)
            // The explicit Unit gives this branch a value for the Any result.
            Unit
        }
    }
}
