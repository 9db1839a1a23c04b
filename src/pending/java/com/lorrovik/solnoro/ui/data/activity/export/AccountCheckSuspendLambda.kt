/*
 * Coroutine body that takes the cached single-account client application, or loads one from
 * AccountAppSource when none exists yet. It passes that through two chained operators built with
 * dispatcher codes 26 and 27, then awaits the result as a Boolean. That result alone picks the
 * account view's visibility.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.view.View
import app.auth.AuthConfig
import app.book.edit.MultiplexCallback
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import msal.AccountAppSource

/**
 * Checks whether an account is signed in and shows or hides the account view of the activity.
 */
class AccountCheckSuspendLambda(
    private val activity: NoteBatchExportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application: ISingleAccountPublicClientApplication? = AuthConfig.singleAccountApp
        // The client application is loaded first when it has not been created yet
        val appMaybe = if (application == null) {
            io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AccountAppSource(activity))
        } else {
            Maybe.just(application)
        }
        // Both chained steps pass the same code to ActionDispatcher and MultiplexCallback, and the
        // same final argument 1.
        val accountMaybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
            appMaybe, ActionDispatcher(26, MultiplexCallback(26)), 1
        )
        val signedInMaybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
            accountMaybe, ActionDispatcher(27, MultiplexCallback(27)), 1
        )
        if (signedInMaybe.await() as Boolean) {
            activity.binding.accountLayout.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the account view but keeps its space in the layout, unlike GONE.
            activity.binding.accountLayout.visibility = View.INVISIBLE
        }
    }
}
