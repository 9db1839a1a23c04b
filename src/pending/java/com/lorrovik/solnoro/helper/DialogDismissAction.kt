/*
 * Dialog callback chosen by mode: mode 0 dismisses the dialog and launches EventDialogCoroutine
 * for the target event, and any other mode marks the target's id handled through the owner's view
 * model.
 */
package com.lorrovik.solnoro.helper

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import event.AppEvent
import kotlinx.coroutines.launch

class DialogDismissAction(
    @JvmField val owner: MainStartupHelper,
    @JvmField val target: AppEvent,
    @JvmField val mode: Int,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        when (mode) {
            0 -> {
                it.dismiss()
                val helper = this.owner
                // lifecycleScope cancels this coroutine when the activity is destroyed.
                helper.activity.lifecycleScope.launch(
                    block = EventDialogCoroutine(helper, this.target),
                )
            }
            1 -> this.owner.getViewModel().markEventHandled(this.target.id)
            else -> this.owner.getViewModel().markEventHandled(this.target.id)
        }
    }
}
