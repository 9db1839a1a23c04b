/*
 * Bridges an MSAL silent token request into an RxJava Maybe by forwarding each success or error to
 * the emitter given at construction.
 */
package com.lorrovik.common.helper.msgraph;

import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import io.reactivex.MaybeEmitter;

public final class MsalSilentCallback implements SilentAuthenticationCallback {

    public final MaybeEmitter<IAuthenticationResult> mEmitter;

    public MsalSilentCallback(MaybeEmitter<IAuthenticationResult> emitter) {
        this.mEmitter = emitter;
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        // A null result is dropped, so the emitter gets no signal from this call.
        if (!(result == null)) {
            mEmitter.onSuccess(result);
        }
    }

    @Override
    public void onError(MsalException exception) {
        // A null exception is likewise dropped rather than forwarded.
        if (!(exception == null)) {
            mEmitter.onError(exception);
        }
    }
}
