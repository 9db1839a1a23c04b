/*
 * Stores the given single-account MSAL application on the shared GraphAuthHelper, then returns a
 * Maybe of the account-state pair.
 */
package com.lorrovik.common.helper.msgraph

import androidx.compose.animation.core.Kkkkkkkkkkkkkkkk_2
import app.auth.AccountState
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.IAccount
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * 单账户加载器
 */
class SingleAccountLoader(
    private val graphAuthHelper: GraphAuthHelper,
) : (ISingleAccountPublicClientApplication) -> MaybeSource<out Pair<AccountState, IAccount?>> {
    override fun invoke(singleAccountApp: ISingleAccountPublicClientApplication): MaybeSource<out Pair<AccountState, IAccount?>> {
        // Set as soon as invoke runs, before any subscription to the returned Maybe.
        graphAuthHelper.application = singleAccountApp
        // Kkkkkkkkkkkkkkkk_2 acts as the Maybe's on-subscribe source.
        return Maybe.create(
            Kkkkkkkkkkkkkkkk_2()
        )
    }
}
