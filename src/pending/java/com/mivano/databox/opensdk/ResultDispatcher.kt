/*
 * Routes a failure Exception: type 0 broadcasts NOTIFY_LOGIN_FAILED with its message through the
 * Context, and any other type passes it to the ResumeContinuation.
 */
package com.mivano.databox.opensdk

import android.content.Context
import continuation.ResumeContinuation

internal class ResultDispatcher(private val type: Int, private val payload /* Context or ResumeContinuation */: Any) : ResultConsumer<Any /* Exception */> {
    override fun accept(arg: Any /* Exception */) {
        if (type != 0) (payload as ResumeContinuation).accept(arg as Exception) else LoginNotifier.sendNotification(payload as Context, NotifyAction.NOTIFY_LOGIN_FAILED, (arg as Exception).message)
    }
}
