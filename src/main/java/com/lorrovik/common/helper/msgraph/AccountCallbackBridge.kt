/*
 * Adapts the MSAL single-account current-account callback into an RxJava Maybe. Each callback that
 * reports can end the Maybe with an (AccountState, IAccount?) pair or with an MSAL error.
 */
package com.lorrovik.common.helper.msgraph

import app.auth.AccountState
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.MaybeEmitter

/**
 * 账号回调桥接器
 */
class AccountCallbackBridge(
    private val emitter: MaybeEmitter<Pair<AccountState, IAccount?>>,
) : ISingleAccountPublicClientApplication.CurrentAccountCallback {
    override fun onAccountChanged(
        oldAccount: IAccount?,
        currentAccount: IAccount?,
    ) {
        // A switch to another non-null account emits nothing and leaves the Maybe pending. Only a
        // switch to no account ends it with ACCOUNT_CHANGED and null.
        if (currentAccount == null) {
            emitter.onSuccess(
                Pair(AccountState.ACCOUNT_CHANGED, null)
            )
        }
    }

    override fun onAccountLoaded(activeAccount: IAccount?) {
        // A null active account is reported as UN_LOADED. Otherwise the pair is LOADED with a
        // non-null account, which AcquireTokenFunction relies on when it applies !!.
        if (activeAccount == null) {
            emitter.onSuccess(
                Pair(AccountState.UN_LOADED, null)
            )
        } else {
            emitter.onSuccess(
                Pair(
                    AccountState.LOADED,
                    activeAccount
                )
            )
        }
    }

    override fun onError(exception: MsalException) {
        // Errors end the Maybe without a value.
        emitter.onError(exception)
    }
}
