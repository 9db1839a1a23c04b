/*
 * Picks an account client source, awaits a Boolean from the chain built on it, and shows or hides
 * the account status view from that answer.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import account.SingleAccountClientCreator
import android.view.View
import app.auth.AuthConfig
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import functions.IndexedFunction
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.awaitSingle
import reactive.ReactiveMaybe

suspend fun NoteExportActivity.loadExportAccount() {
    val client: ISingleAccountPublicClientApplication? = AuthConfig.singleAccountClient
    // Reuse the cached client if there is one, otherwise create it from this context.
    val clientSource = if (client == null) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SingleAccountClientCreator(this))
    } else {
        ReactiveMaybe.just(client)
    }
    // If the chain fails or ends empty, awaitSingle throws, leaving the view's visibility
    // unchanged and passing the exception to the caller.
    val hasExportAccount = Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2(clientSource, ActionDispatcher(26, IndexedFunction(26)), 1),
        ActionDispatcher(27, IndexedFunction(27)),
        1,
    ).awaitSingle()
    if (hasExportAccount) {
        binding.accountStatusView.visibility = View.VISIBLE
    } else {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift.
        binding.accountStatusView.visibility = View.INVISIBLE
    }
}
