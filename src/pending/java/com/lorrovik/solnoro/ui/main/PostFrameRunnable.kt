/*
 * Runs frame-drawn handling on the view's message queue. A step-0 instance reposts a copy of
 * itself with step 1, so the handling runs one queue turn later. Any other step calls
 * TypedHolder.handleFrameDrawn at once with the same fields.
 */
package com.lorrovik.solnoro.ui.main

import app.wrapper.TypedHolder
import checkCookieLogin.DrawCallback
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Wwwwwwwww_2

class PostFrameRunnable(
    @JvmField val frameTime: Long,
    @JvmField val posted: Ref.BooleanRef,
    @JvmField val ref: Wwwwwwwww_2,
    @JvmField val view: View,
    @JvmField val typedHolder: TypedHolder,
    @JvmField val drawCallback: DrawCallback,
    @JvmField val utils: CommonUtils,
    @JvmField val step: Int
) : Runnable {

    /**
     * Takes the same values in another order and always starts at step 0, which takes the reposted
     * path.
     */
    constructor(
        frameTime: Long,
        drawCallback: DrawCallback,
        typedHolder: TypedHolder,
        view: View,
        utils: CommonUtils,
        posted: Ref.BooleanRef,
        ref: Wwwwwwwww_2
    ) : this(frameTime, posted, ref, view, typedHolder, drawCallback, utils, 0)

    override fun run() {
        when (step) {
            // Step 0 defers the work by one more post
            0 -> view.post(
                PostFrameRunnable(
                    frameTime,
                    posted,
                    ref,
                    view,
                    typedHolder,
                    drawCallback,
                    utils,
                    1
                )
            )
            // Step 1 comes from the step-0 repost. Any other value, such as the 2 that
            // PostOnDrawListener uses, makes the same call.
            1 -> TypedHolder.handleFrameDrawn(frameTime, drawCallback, typedHolder, view, utils, posted, ref)
            else -> TypedHolder.handleFrameDrawn(frameTime, drawCallback, typedHolder, view, utils, posted, ref)
        }
    }
}
