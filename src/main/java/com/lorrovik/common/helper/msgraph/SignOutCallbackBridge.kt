/*
 * Adapts MSAL's sign-out callback to an RxJava Completable so sign-out can be chained with other
 * Rx steps.
 */
package com.lorrovik.common.helper.msgraph

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.CompletableEmitter

/**
 * 退出登录回调桥接器 Bridging SignOutCallback with io.reactivex CompletableEmitter
 */
class SignOutCallbackBridge(
    private val completable: CompletableEmitter,
) : ISingleAccountPublicClientApplication.SignOutCallback {
    override fun onError(exception: MsalException) {
        completable.onError(exception)
    }

    /**
     * A successful sign-out completes the Completable, and an MSAL failure errors it.
     */
    override fun onSignOut() {
        completable.onComplete()
    }
}
