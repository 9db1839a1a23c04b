/*
 * Adapts an MSAL sign-in callback to an RxJava Maybe that pairs a result kind with the
 * authentication result; cancellation and most failures end it in error.
 */
package app.auth

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.MaybeEmitter

class AuthObserver(
    @JvmField val emitter: MaybeEmitter<Pair<SignInResult, IAuthenticationResult?>>
) : AuthenticationCallback {

    override fun onCancel() {
        emitter.onError(Exception("登录被取消"))
    }

    override fun onError(e: MsalException?) {
        // This case is matched by exact message text, so it succeeds with a null result and
        // consumers must check the kind first.
        if (e is MsalClientException && e.message == "An account is already signed in.") {
            emitter.onSuccess(
                Pair(SignInResult.ALREADY_SIGN, null)
            )
        } else {
            emitter.onError(e!!)
        }
    }

    override fun onSuccess(result: IAuthenticationResult?) {
        emitter.onSuccess(
            Pair(SignInResult.SUCCESS, result)
        )
    }
}
