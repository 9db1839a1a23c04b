/*
 * Reads the scaled touch slop, in pixels, from ViewConfiguration for the adapter's context.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.view.ViewConfiguration

/**
 * @desc: 滑动误差值
 */
class TouchSlopProvider(
        private val adapter: NoteCardStackAdapter
) : Function0<Int> {

    override fun invoke(): Int {
        return ViewConfiguration.get(adapter.context).scaledTouchSlop
    }

}
