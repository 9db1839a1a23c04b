/*
 * Chooses how to get an authentication result from an account-state pair. A LOADED account is
 * loaded through AccountAuthLoader without a new sign-in. Any other state launches sign-in through
 * MsAuthLauncher from the given Activity.
 */
package com.lorrovik.common.helper.msgraph

import android.app.Activity
import app.auth.AccountState
import app.auth.SignInResult
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * 发起认证函数
 */
class AcquireTokenFunction(
    private val context: Activity,
) : (Pair<AccountState, IAccount?>) -> MaybeSource<out IAuthenticationResult> {

    override fun invoke(pair: Pair<AccountState, IAccount?>): MaybeSource<out IAuthenticationResult> {
        // The !! fails on a LOADED pair with a null account. AccountCallbackBridge never emits
        // such a pair.
        return if (pair.first == AccountState.LOADED) {
            // 存在账户就无需认证. 只需加载存在的账户
            Maybe.create(AccountAuthLoader(pair.second!!))
        } else {
            // The launcher emits a SignInResult paired with the auth result. The map keeps only
            // the auth result, so both branches share one type.
            Maybe.create(MsAuthLauncher(context = context))
                .map(AuthResultExtractor)
        }
    }

    object AuthResultExtractor : (Pair<SignInResult, IAuthenticationResult>) -> IAuthenticationResult {
        override fun invoke(it: Pair<SignInResult, IAuthenticationResult>): IAuthenticationResult {
            return it.second
        }
    }
}
