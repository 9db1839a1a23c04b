/*
 * Handles a login callback whose argument kind depends on type: type 0 saves tokens from a
 * LoginResponse and broadcasts success or failure, and any other type posts a FailureNotifier for
 * an Exception to the dispatcher's client Handler.
 */
package com.mivano.databox.opensdk

import android.content.Context
import android.os.Handler
import app.auth2.FailureNotifier
import continuation.ResumeContinuation
import app.dispatch7.AsyncDispatcher
import app.imageloader.NetworkHub

internal class LoginResultHandler(private val type: Int, private val target /* NetworkHub or AsyncDispatcher */: Any, private val handler: Any) : ResultConsumer<Any> { /* LoginResponse, Exception */
    override fun accept(arg /* Exception, LoginResponse */: Any) {
        when (type) {
            // Any exception from casting, serializing or saving becomes a failure broadcast that
            // carries its message.
            0 -> try {
                (this.target as NetworkHub).saveTokens((arg as LoginResponse).body.json())
                LoginNotifier.sendNotification(this.handler as Context, NotifyAction.NOTIFY_LOGIN_SUCCESS, null)
            } catch (exception: Exception) {
                LoginNotifier.sendNotification(this.handler as Context, NotifyAction.NOTIFY_LOGIN_FAILED, exception.message)
            }

            else -> {
                ((this.target as AsyncDispatcher).client as Handler).post(FailureNotifier(this.handler as ResumeContinuation, (arg as Exception), 1))
            }
        }
    }
}
