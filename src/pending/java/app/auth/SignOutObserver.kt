package app.auth

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.internal.operators.completable.CompletableCreate

/**
 * Turns the sign-out callback into a Completable: sign-out completes it and an MSAL error fails
 * it.
 */
class SignOutObserver(
    @JvmField val emitter: CompletableCreate.Emitter
) : ISingleAccountPublicClientApplication.SignOutCallback {

    override fun onError(exception: MsalException) {
        emitter.onError(exception)
    }

    override fun onSignOut() {
        emitter.onComplete()
    }
}
