/*
 * A single Function1 whose behaviour is chosen by the index fixed at construction; each call casts
 * its one argument to the type that branch expects, so an argument of the wrong type throws
 * ClassCastException. Indices 0 and 1 compute a Contour Y position from the context's status bar,
 * while the other branches open screens, share or copy content and return Unit. The same context
 * serves every branch, and some branches need it to be an Activity.
 */
package app.dispatch6

import android.app.Activity
import android.content.Context
import android.content.Intent
import anim.accessByAnimation
import app.ui.util.CalendarUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.util10.AppHelper
import app.notes.DriveNoteSource

/**
 * Branches 0, 1 and 3 cast context to Activity, so those indices fail with ClassCastException when
 * built with a non-Activity context; the other branches accept any Context.
 */
class ActionDispatcher(@JvmField val context: Context, @JvmField val index: Int) :
    Function1<Any?, Any?> {
    /**
     * The argument's required type depends on index: LayoutContainer, Book, String, Long,
     * CategoryContent2 or Review.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Top edge: parent's top padding pushed down by the status bar height
                val container = p1 as LayoutContainer
                return YInt(container.parent.padding().top + ImmersionBar.getStatusBarHeight(context as Activity))
            }
            // Same result as index 0. With a top padding of 16 px and a 24 px status bar, the
            // result is YInt(40).
            1 -> {
                val container = p1 as LayoutContainer
                return YInt(container.parent.padding().top + ImmersionBar.getStatusBarHeight(context as Activity))
            }
            2 -> {
                val book = p1 as Book
                book.id.let {
                    // The detail screen gets the book id and a false flag under
                    // "key_add_to_read_enabled".
                    val i = Intent(context, BookInfoActivity::class.java).apply {
                        putExtra("key_book_id", it)
                        putExtra("key_add_to_read_enabled", false)
                    }
                    context.startActivity(i)
                }
            }
            3 -> {
                (p1 as String).let {
                    (context as Activity).apply {
                        // The single string is wrapped in a one-item list and posted with 0 on the
                        // "preview_images" channel before the viewer is started, so the event is
                        // sent ahead of the launch.
                        LiveEventBus.get("preview_images")
                            .post(Pair(0, arrayListOf(it)))
                        startActivity(
                            Intent(this, ImageViewActivity::class.java)
                        )
                        // Called on the same Activity right after startActivity.
                        accessByAnimation()
                    }
                }
            }
            4 -> {
                val book = p1 as Book
                EditOrAddBookActivity.launchBookEdit(context, book.id)
            }
            5 -> {
                val b = p1 as Book
                NoteEditActivity.startWithBook(context, b.id)
            }
            // Same action as index 4: it opens the book editor for this book's id.
            6 -> {
                val b = p1 as Book
                EditOrAddBookActivity.launchBookEdit(context, b.id)
            }
            7 -> {
                val b = p1 as Book
                ReadTimingActivity.launchTiming(context, b.id)
            }
            8 -> {
                val b = p1 as Book
                CalendarUtils.launchBookDetail(context, b.id)
            }
            9 -> {
                val b = p1 as Book
                ReadingTimeRecordHistoryActivity.launchHistory(context, b.id)
            }
            // The view and edit branches pass book, category and item ids from the same
            // CategoryContent2.
            10 -> {
                val relevant = p1 as CategoryContent2
                AppHelper.startRelevantView(
                    context,
                    relevant.bookId,
                    relevant.categoryId,
                    relevant.id,
                )
            }
            11 -> {
                val relevant = p1 as CategoryContent2
                RelevantEditActivity.editRelevant(
                    context, relevant.bookId, relevant.categoryId, relevant.id
                )
            }
            12 -> {
                val relevant = p1 as CategoryContent2
                ClipboardUtils.shareRelevant(context, relevant)
            }
            13 -> {
                (p1 as String).let {
                    AppUtils.copyText(context, it)
                }
            }
            14 -> {
                val it = p1 as Long
                DriveNoteSource.openNoteManagerWithTiming(
                    context,
                    it,
                    false
                )
            }
            // Same as index 14: the Long is passed on with the flag set to false.
            15 -> {
                val timing = p1 as Long
                DriveNoteSource.openNoteManagerWithTiming(
                    context, timing, false
                )
            }
            16 -> {
                val review = p1 as Review
                ReviewEditActivity.editReview(
                    context,
                    review.bookId,
                    review.id,
                )
            }
            else -> {
                val review = p1 as Review
                ClipboardUtils.shareReview(context, review)
            }
        }
        // Branches 0 and 1 return their YInt early, so only the action branches reach this Unit.
        return Unit
    }
}
