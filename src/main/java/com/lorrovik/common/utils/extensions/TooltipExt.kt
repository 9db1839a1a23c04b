/*
 * Builds an arrowed, overlaid tooltip anchored to a view group and defers showing it by posting
 * ShowTooltipRunnable to that view. The runnable registers the hide callback first and then
 * displays the tooltip at the given gravity.
 */
package com.lorrovik.common.utils.extensions

import android.view.View
import android.view.ViewGroup
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * 在指定控件执行带箭头的气泡注释
 */
fun ViewGroup.showTooltip(
    gravity: Tooltip.Gravity,
    msg: String,
    callback: (() -> Unit)?
) {
    val builder = Tooltip.Builder(this.context)
        .anchor(this, 0, 0, false)
        .text(msg)
        .arrow(true)
        .styleId(2131952232)
        .floatingAnimation(Tooltip.Animation.DEFAULT)
        .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
        .showDuration(3600000)
        .overlay(true)
    // Posting queues the show on the view's UI thread, to run after the current call returns.
    this.post(ShowTooltipRunnable(builder.create(), this, gravity, callback))
}

internal class ShowTooltipRunnable(
    private val tooltip: Tooltip,
    private val anchorView: View,
    private val gravity: Tooltip.Gravity,
    private val callback: (() -> Unit)?
) : Runnable {
    override fun run() {
        tooltip.apply {
            // The listener is attached before show, so the callback runs whenever the tooltip is
            // hidden, including a close under the touch-anywhere policy.
            doOnHidden(TooltipAction(0, callback))
            show(anchorView, gravity, false)
        }
    }
}
