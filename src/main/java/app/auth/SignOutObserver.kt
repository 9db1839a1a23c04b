/*
 * Adapts the MSAL sign-out callback to an RxJava Completable: a sign-out completes it and a
 * failure ends it with the MSAL error.
 */
package app.auth

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.CompletableEmitter

class SignOutObserver(
    @JvmField val emitter: CompletableEmitter
) : ISingleAccountPublicClientApplication.SignOutCallback {

    override fun onError(exception: MsalException) {
        emitter.onError(exception)
    }

    override fun onSignOut() {
        emitter.onComplete()
    }
}
