/*
 * Dialog callback that colours the neutral action button with R.color.xm_red when neutralEnabled
 * is false; both mode branches do the same work, so mode does not change the result.
 */
package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.solnoro.R
import app.util4.AppUtils

class DialogNeutralTintAction(
    @JvmField val neutralEnabled: Boolean,
    @JvmField val owner: MainStartupHelper,
    @JvmField val mode: Int,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        when (mode) {
            0 -> {
                // When neutralEnabled is true the button keeps whatever colour it already has.
                if (!this.neutralEnabled) {
                    // The colour is resolved through the owner's activity, so the dialog must
                    // invoke this while that activity can still be reached.
                    AppUtils.getActionButton(
                        it,
                        WhichButton.NEUTRAL,
                    ).setTextColor(this.owner.activity.getColor(R.color.xm_red))
                }
            }
            else -> {
                if (!this.neutralEnabled) {
                    AppUtils.getActionButton(
                        it,
                        WhichButton.NEUTRAL,
                    ).setTextColor(this.owner.activity.getColor(R.color.xm_red))
                }
            }
        }
    }
}
