/*
 * Extension that builds an arrowed, overlaid tooltip anchored at this view group's origin and
 * shows it at the given gravity.
 */
package com.lorrovik.common.utils.extensions

import android.view.ViewGroup

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import lm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

fun ViewGroup.showTooltip(gravity: Tooltip.Gravity, message: String, callback: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?) {
    val builder = Tooltip.Builder(context).apply {
        anchor(this@showTooltip, 0, 0, false)
        text(message)
        arrow(true)
        closePolicy(ClosePolicy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        // 3600 * 1000 ms is 3,600,000 ms, so the tooltip may stay up for one hour.
        showDuration(3600 * 1000L)
        overlay(true)
        styleId(2131952232)
        floatingAnimation(Tooltip.Animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
    }
    builder.create().apply {
        // Showing is handed to a posted runnable rather than done during the call.
        post {
            show(this@showTooltip, gravity, false)
        }
    }

}
