/*
 * Adapts the MSAL current-account callback to an RxJava Maybe that reports whether an account is
 * loaded, paired with that account when there is one, or fails with the MSAL error.
 */
package app.auth

import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.MaybeEmitter

class CurrentAccountObserver(
    @JvmField val emitter: MaybeEmitter<Pair<AccountState, IAccount?>>
) : ISingleAccountPublicClientApplication.CurrentAccountCallback {
    /**
     * Emits only when no current account remains; a switch to another account emits nothing here.
     * The Maybe keeps whichever signal arrives first.
     */
    override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
        if (currentAccount == null) {
            emitter.onSuccess(Pair(AccountState.ACCOUNT_CHANGED, null))
        }
    }

    override fun onAccountLoaded(activeAccount: IAccount?) {
        if (activeAccount == null) {
            // 无登录账号
            emitter.onSuccess(
                Pair(AccountState.UN_LOADED, null)
            )
        } else {
            // 当前账号已登录
            emitter.onSuccess(
                Pair(AccountState.LOADED, activeAccount)
            )
        }
    }

    override fun onError(exception: MsalException) {
        emitter.onError(exception)
    }

}
