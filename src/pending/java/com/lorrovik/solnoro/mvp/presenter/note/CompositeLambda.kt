/*
 * Passes callbacks from several functional interfaces on to a wrapped target, using an integer
 * code to choose the type the target is cast to. The one-argument apply, two-argument apply and
 * accept each cast target according to the code and call its invoke. run ignores the code and
 * always treats target as a ReviewChangeAction whose review screen it closes. The code given at
 * construction must match the object passed in, because every cast is unchecked until call time
 * and a mismatch throws ClassCastException.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import android.widget.Toast
import app.book.edit.IndexedLambda
import app.observer2.SharedInstanceHolder
import app.util6.Pair2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingAction
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

// Forwards each callback to the target selected by [arity]
class CompositeLambda(val arity: Int, val target: Any?) : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?, Any?>,
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?, Any?, Pair2<*, *>>, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>,
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Only code 21 reaches SuspendActionLambda. Every other code falls to ReadTimingAction,
     * including the codes that accept sends elsewhere.
     */
    override fun apply(p0: Any?): Any? = when (arity) {
        21 -> (target as SuspendActionLambda).invoke(p0)
        else -> (target as ReadTimingAction).invoke(p0)
    }

    /**
     * Every code reaches IndexedLambda. A returned value that is not a Pair2 throws
     * ClassCastException.
     */
    override fun apply(p0: Any?, p1: Any?): Pair2<*, *> = when (arity) {
        2 -> (target as IndexedLambda).invoke(p0, p1) as Pair2<*, *>
        else -> (target as IndexedLambda).invoke(p0, p1) as Pair2<*, *>
    }

    override fun accept(value: Any?) {
        // Unlisted codes 2, 9, 14, 21 and 24, and anything above 28 or below 0, land in the else
        // branch. For example, code 9 casts target to ReadTimingAction.
        when (arity) {
            0 -> (target as androidx.compose.runtime.snapshots.BackgroundPatternPick).invoke(value)
            1 -> (target as ConsumerLambdaA).invoke(value)
            // RelevantNoteEditAction chooses its own branch from its action field, separately from
            // this code.
            3 -> (target as RelevantNoteEditAction).invoke(value)
            4 -> (target as ConsumerLambdaA).invoke(value)
            5 -> (target as RelevantNoteEditAction).invoke(value)
            6 -> (target as ConsumerLambdaA).invoke(value)
            7 -> (target as ConsumerLambdaC).invoke(value)
            8 -> (target as ConsumerLambdaC).invoke(value)
            10 -> (target as ConsumerLambdaC).invoke(value)
            11 -> (target as ConsumerLambdaC).invoke(value)
            12 -> (target as ConsumerLambdaD).invoke(value)
            13 -> (target as ConsumerLambdaD).invoke(value)
            15 -> (target as ConsumerLambdaD).invoke(value)
            16 -> (target as ConsumerLambdaG).invoke(value)
            17 -> (target as androidx.compose.foundation.pager.OcrSuccessStep).invoke(value)
            18 -> (target as ConsumerLambdaG).invoke(value)
            19 -> (target as ReadTimingAction).invoke(value)
            20 -> (target as ReadTimingAction).invoke(value)
            22 -> (target as ReadTimingAction).invoke(value)
            23 -> (target as ReadTimingAction).invoke(value)
            25 -> (target as ReadTimingAction).invoke(value)
            26 -> (target as ReadTimingAction).invoke(value)
            27 -> (target as ReadTimingAction).invoke(value)
            28 -> (target as ReadTimingAction).invoke(value)
            else -> (target as ReadTimingAction).invoke(value)
        }
    }

    override fun run() {
        val presenter = target as ReviewChangeAction
        val view = presenter.view
        // When the presenter has no view, nothing is notified, no toast appears and the screen
        // stays open.
        if (view != null) {
            val review = presenter.viewModel.review
            val activity = view as ReviewViewActivity
            // The in-process callback runs first, and then the current review is posted on the
            // event bus under "action_review_changed".
            SharedInstanceHolder.reviewChangedCallback?.invoke()
            LiveEventBus.get<Any>("action_review_changed").post(review)
            val message = activity.context.resources.getString(2131887534)
            // The toast is shown only when the resource string is non-empty.
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            // The back press is dispatched last, after both notifications have been sent and the
            // toast queued.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
