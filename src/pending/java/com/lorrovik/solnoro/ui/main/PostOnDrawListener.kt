/*
 * On the first draw, while neither flag is set, posts a step-2 PostFrameRunnable, so frame
 * handling runs once on a later queue turn.
 */
package com.lorrovik.solnoro.ui.main

import app.wrapper.TypedHolder
import checkCookieLogin.DrawCallback
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Wwwwwwwww_2

class PostOnDrawListener(
    @JvmField val posted: Ref.BooleanRef,
    @JvmField val drawn: Ref.BooleanRef,
    @JvmField val view: View,
    @JvmField val frameTime: Long,
    @JvmField val ref: Wwwwwwwww_2,
    @JvmField val typedHolder: TypedHolder,
    @JvmField val drawCallback: DrawCallback,
    @JvmField val utils: CommonUtils
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        // Posts the frame work only once, on the first draw
        if (!posted.element && !drawn.element) {
            // This flag is set before posting because onDraw fires on each draw, and later draws
            // must not queue more runnables.
            posted.element = true
            // The drawn flag fills the runnable's posted slot. Step 2 skips the extra repost that
            // step 0 adds.
            view.post(
                PostFrameRunnable(
                    frameTime,
                    drawn,
                    ref,
                    view,
                    typedHolder,
                    drawCallback,
                    utils,
                    2
                )
            )
        }
    }
}
