/*
 * Routes one-argument callbacks to many different receivers through a single class. caseId picks a
 * branch, target is the object that gets called, and argument is data captured alongside it. On
 * each invoke, p1 is the value supplied at call time. Most branches read p1 as a list index, fetch
 * that element from argument and pass it to target, sometimes together with the index. Other
 * branches pair an id from argument with a Boolean p1, remove a pre-draw listener, or cancel an
 * upload and shut down an executor. Every branch casts without checking, so caseId, target and
 * argument must agree at construction, or invoke throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import android.view.ViewTreeObserver
import com.lorrovik.common.model.vo.BookWrapper
import com.lorrovik.common.model.vo.Review
import ui.SwitchingPreDrawListener
import com.lorrovik.solnoro.ui.book.activity.BookListContent
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher
import com.lorrovik.solnoro.ui.note.compose.ReviewListActions
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTarget
import com.lorrovik.solnoro.ui.search.compose.LambdaDispatcher
import com.lorrovik.solnoro.ui.search.compose.SearchComposeLambda
import com.lorrovik.solnoro.ui.note.view.NoteViewItemLambda
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferState
import app.model5.ItemAction
import app.model5.ReadingInsight
import app.model5.ReadingItem
import app.model5.RelevantItem
import reading.Review as ReadingReview
import java.util.concurrent.ExecutorService

/**
 * caseId is not validated: any value not matched below, including negatives or values above 23,
 * falls into the else branch, which needs target to be a COSXMLUploadTask and argument an
 * ExecutorService.
 */
class CallbackDispatcher(val caseId: Int, val target: Any, val argument: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Index lookup: p1 may be any Number and is truncated by toInt, so p1 = 2 with
            // argument = [a, b, c] calls target with c; an index outside the list throws
            // IndexOutOfBoundsException.
            0 -> return (target as BottomSheetItemLambda).`invoke`((argument as List<*>).get((p1 as Number).toInt()))
            // Two-argument form that passes both the index and the element, e.g. p1 = 0 over [x,
            // y] gives invoke(0, x); cases 2, 3 and 9 repeat this same body.
            1 -> return (target as PressBookListFunction).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            2 -> return (target as PressBookListFunction).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            3 -> return (target as PressBookListFunction).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            // p1 is the new Boolean expansion state, keyed by the review's id; whatever
            // contentExpandChange returns is discarded and Unit is returned.
            4 -> {
                (target as ReviewListActions).contentExpandChange.invoke(
                    (argument as Review).id,
                    p1 as Boolean
                )
                return Unit
            }
            5 -> return (target as ActionDispatcher).`invoke`((argument as List<*>).get((p1 as Number).toInt()))
            6 -> {
                // isAlive is checked first because calling methods on a dead ViewTreeObserver
                // throws IllegalStateException.
                if ((target as ViewTreeObserver).isAlive()) {
                    target.removeOnPreDrawListener((argument as SwitchingPreDrawListener))
                }
                return Unit
            }
            7 -> {
                (target as Function2<BookWrapper, ReadCalendarTarget, Unit>).`invoke`(
                    (argument as BookWrapper),
                    p1 as ReadCalendarTarget
                )
                return Unit
            }
            8 -> return (target as NoteViewItemLambda).`invoke`((argument as List<*>).get((p1 as Number).toInt()))
            9 -> return (target as PressBookListFunction).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            10 -> return (target as ReadCalendarLambda).`invoke`(
                (argument as List<*>).get(
                    (p1 as Number).toInt()
                )
            )
            11 -> return (target as ReadCalendarLambda).`invoke`(
                (argument as List<*>).get(
                    (p1 as Number).toInt()
                )
            )
            // Cases 12 to 14 share one shape: the id of the captured item plus the Boolean p1,
            // with Unit returned.
            12 -> {
                (target as Function2<Any, Boolean, Unit>).`invoke`(
                    (argument as RelevantItem).id,
                    p1 as Boolean
                )
                return Unit
            }
            13 -> {
                (target as Function2<Any, Boolean, Unit>).`invoke`((argument as ReadingReview).id, p1 as Boolean)
                return Unit
            }
            14 -> {
                (target as Function2<Any, Boolean, Unit>).`invoke`(
                    (argument as ReadingInsight).id,
                    p1 as Boolean
                )
                return Unit
            }
            15 -> {
                (target as Function2<ReadingItem, ItemAction, Unit>).`invoke`(
                    (argument as ReadingItem),
                    (p1 as ItemAction)
                )
                return Unit
            }
            16 -> return (target as ReadCalendarLambda2).`invoke`(
                (argument as List<*>).get((p1 as Number).toInt())
            )
            17 -> return (target as ReadCalendarLambda).`invoke`(
                (argument as List<*>).get((p1 as Number).toInt())
            )
            18 -> return (target as SearchComposeLambda).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            19 -> return (target as SearchComposeLambda).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            // Differs from cases 18 and 19 only in requiring argument to be an ArrayList rather
            // than any List.
            20 -> return (target as SearchComposeLambda).`invoke`(
                (p1 as Number).toInt(),
                (argument as ArrayList<*>).get((p1 as Number).toInt())
            )
            21 -> return (target as LambdaDispatcher).`invoke`((argument as List<*>).get((p1 as Number).toInt()))
            22 -> return (target as LambdaDispatcher).`invoke`((argument as List<*>).get((p1 as Number).toInt()))
            23 -> return (target as BookListContent).`invoke`(
                (p1 as Number).toInt(),
                (argument as List<*>).get((p1 as Number).toInt())
            )
            else -> {
                // Fallback for every unmatched caseId: the upload is cancelled only while
                // IN_PROGRESS, but the executor is shut down in every case and accepts no new
                // tasks afterwards.
                if ((target as COSXMLUploadTask).taskState == TransferState.IN_PROGRESS) {
                    target.cancel()
                }
                (argument as ExecutorService).shutdown()
                return Unit
            }
        }
    }
}
