/*
 * Maps an account-state pair to a Maybe of whether the state is LOADED, ignoring the account.
 */
package com.lorrovik.common.helper.msgraph

import app.auth.AccountState
import com.microsoft.identity.client.IAccount
import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * 已登录检查
 */
object LoadedStateCheck : (Pair<AccountState, IAccount?>) -> MaybeSource<out Boolean> {
    override fun invoke(pair: Pair<AccountState, IAccount?>): MaybeSource<out Boolean> {
        // Any other state yields false rather than an empty Maybe, so downstream always gets a
        // value.
        return if (pair.first == AccountState.LOADED) {
            Maybe.just(true)
        } else {
            Maybe.just(false)
        }
    }
}
