/*
 * Lets one class act as consumer, mapper and task for reactive chains. The integer branch picks
 * which callable type target is cast to and invoked. apply returns the target's result and accept
 * drops it. run ignores branch and treats target as a share distribution presenter whose activity
 * it closes. If branch does not match target's real type, the cast throws ClassCastException when
 * the callback fires.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDialogCallback
import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDistributionPresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.NoteActionLambda
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity

/** Shared callback that forwards to [target]; [branch] decides which type [target] is. */
class DispatchingCallback(
    val branch: Int,
    val target: Any,
) :
    functions.ValueConsumer,
    functions.ValueMapper,
    functions.Task {
    /**
     * Only 5, 7, 8, 16 and 26 are mapped explicitly; any other branch, for example 3, casts target
     * to NoteActionLambda, so branch and target must agree.
     */
    override fun apply(value: Any): Any {
        return when (branch) {
            5 -> (target as EditBookLambda).invoke(value)
            7 -> (target as SuspendActionLambda).invoke(value)
            8 -> (target as EditBookActionHandler).invoke(value)
            16 -> (target as ReviewActionLambda).invoke(value)
            26 -> (target as SuspendActionLambda).invoke(value)
            else -> (target as NoteActionLambda).invoke(value)
        }
    }

    /**
     * Branches 25, 28 and every unlisted value such as 22 or 27 all reach NoteActionLambda.
     */
    override fun accept(value: Any) {
        when (branch) {
            0, 1, 2, 3, 4 -> (target as EditBookLambda).invoke(value)
            6, 9, 10, 11 -> (target as EditBookActionHandler).invoke(value)
            12, 17, 24 -> (target as SuspendActionLambda).invoke(value)
            13, 15, 18, 19, 20 -> (target as ReviewActionLambda).invoke(value)
            14 -> (target as androidx.compose.runtime.snapshots.BackgroundPatternPick).invoke(value)
            21, 23 -> (target as SystemShareDialogCallback).invoke(value)
            25 -> (target as NoteActionLambda).invoke(value)
            28 -> (target as NoteActionLambda).invoke(value)
            else -> (target as NoteActionLambda).invoke(value)
        }
    }

    /**
     * If activityRef is null, the safe call skips the whole block: no toast, no event and no
     * finish.
     */
    override fun run() {
        ((target as SystemShareDistributionPresenter).activityRef as SystemShareDistributionActivity?)?.apply {
            val toastMessage = getString(R.string.msg_note_contents_be_empty)
            // The toast shows only when the resolved string is non-empty by StringUtils.
            if (StringUtils.isNotEmpty(toastMessage)) {
                Toast.makeText(
                    applicationContext,
                    toastMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            (loadingDialog.dismiss())
            // This posts the collection-changed event with an empty payload before finish() closes
            // the activity.
            LiveEventBus.get<String>("action_collection_changed").post("")
            finish()
        }
    }
}
