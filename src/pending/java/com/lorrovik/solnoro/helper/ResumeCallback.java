/*
 * No-argument callback that resumes a waiting coroutine continuation with a value picked by type:
 * Boolean.TRUE for 2, Boolean.FALSE for 3, and Unit for any other type. Each branch resumes only
 * when the continuation's no-argument check returns true. When the check returns false the call
 * does nothing, and invoke itself always returns Unit.
 */
package com.lorrovik.solnoro.helper;

import app.internal.ResultCalls;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeCallback implements Function0 {
    public final int type;
    public final kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww continuation;

    public ResumeCallback(kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww cancellableContinuation, int type) {
        this.type = type;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
                // Before resumeWith, the value is wrapped with ResultCalls.constructor_impl.
                if (this.continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    this.continuation.resumeWith(ResultCalls.constructor_impl(Boolean.TRUE));
                }
                return Unit.INSTANCE;
            case 3:
                if (this.continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    this.continuation.resumeWith(ResultCalls.constructor_impl(Boolean.FALSE));
                }
                return Unit.INSTANCE;
            default:
                // every other type resumes with Unit
                if (this.continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    this.continuation.resumeWith(ResultCalls.constructor_impl(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
        }
    }
}
