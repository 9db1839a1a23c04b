/*
 * Adapts a payment ResultCallback to a Kotlin coroutine: a delivered PayResult resumes the stored
 * continuation, which returns that result to the suspended caller.
 */
package app.ui.info;

import kotlin.coroutines.Continuation;
import pay.lib.api.PayResult;
import pay.lib.api.callback.ResultCallback;

public final class ResumeContinuation implements ResultCallback {
    public final Continuation<PayResult> continuation;

    public ResumeContinuation(Continuation<? super PayResult> continuation) {
        // The unchecked cast drops the wildcard so resumeWith accepts a PayResult.
        this.continuation = (Continuation<PayResult>) continuation;
    }

    @Override
    public final void onResult(PayResult result) {
        // a successful Result is represented by the bare value
        continuation.resumeWith(result);
    }
}
