/*
 * Adapts three callback styles to one suspended coroutine continuation: a call/response pair, a
 * palette result, and a completion observer. Each success resumes the continuation with its value,
 * or with Unit for plain completion. Each error resumes it with the throwable wrapped as a
 * failure. A continuation may be resumed only once, so each instance should get exactly one
 * outcome from exactly one source.
 */
package com.lorrovik.solnoro.ui.compose.palette;

import app.dispatch2.SwitchLambda;

import freemarker.core.Uuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import freemarker.core.Uuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import jo.Wwwwwwwwwwwwwwwwwww_2;
import jo.Wwwwwwwwwwwwwwwwwwww_2;

import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww;

import retrofit2.Kkkkkkkkkkkkk_2;
import retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class ContinuationCallback implements Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final Wwwwwwwwwwwwwwwwwwwwwww continuation;

    public ContinuationCallback(Wwwwwwwwwwwwwwwwwwwwwww continuation) {
        this.continuation = continuation;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwww(retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call, Kkkkkkkkkkkkk_2 response) {
        // The response is passed through as the success value whatever it contains, and only the
        // failure callback resumes with an exception.
        this.continuation.resumeWith(Wwwwwwwwwwwwwwwwwwww_2.constructor_impl(response));
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call, Throwable throwable) {
        // The throwable is wrapped before resuming, so the waiting coroutine receives it as an
        // exception and not as a value.
        Object result = Wwwwwwwwwwwwwwwwwwww_2.constructor_impl(Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable));
        this.continuation.resumeWith(result);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 palette) {
        this.continuation.resumeWith(Wwwwwwwwwwwwwwwwwwww_2.constructor_impl(palette));
    }

    @Override
    public void onComplete() {
        // Completion carries no value, so the coroutine resumes with Unit.
        Object result = Wwwwwwwwwwwwwwwwwwww_2.constructor_impl(Unit.INSTANCE);
        this.continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable throwable) {
        Object result = Wwwwwwwwwwwwwwwwwwww_2.constructor_impl(Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable));
        this.continuation.resumeWith(result);
    }

    @Override
    public void onSubscribe(un.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 disposable) {
        // Ties the subscription's lifetime to the continuation's cancellation.
        SwitchLambda disposeOnCancel = new SwitchLambda(28, disposable);
        // The handler is registered when the subscription starts, before any outcome can arrive.
        this.continuation.Wwwwwwwwwwwww(disposeOnCancel);
    }
}
