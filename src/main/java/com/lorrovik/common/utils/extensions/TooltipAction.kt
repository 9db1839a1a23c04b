/*
 * Adapts a nullable no-argument callback into a one-argument function. Index 0 expects a Tooltip
 * and any other index a Boolean; a mismatched argument throws ClassCastException.
 */
package com.lorrovik.common.utils.extensions

import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * 处理Tooltip相关的回调
 */
internal class TooltipAction(
    private val index: Int,
    private val callback: (() -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (index) {
            0 -> {
                v as Tooltip
                callback?.invoke()
            }

            else -> {
                v as Boolean
                callback!!.invoke()
            }
        }
    }
}
