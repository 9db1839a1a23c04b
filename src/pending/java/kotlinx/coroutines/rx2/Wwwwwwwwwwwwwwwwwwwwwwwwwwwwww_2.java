/*
 * Completes an emitter when a coroutine finishes. A normal result calls onComplete, and its value
 * is ignored; a failure is offered to tryOnError. Errors the emitter cannot take go to
 * NetInfoObserver.handleCoroutineException together with the inherited Illlllllll.
 */
package kotlinx.coroutines.rx2;

import kotlin.coroutines.CoroutineContext;

import errors.ExceptionHelper;

import handlers.NetInfoObserver;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Illllllll;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CoroutineContext coroutineContext,
            io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        super(coroutineContext, false, true);
        this.Illllllll = emitter;
    }

    @Override
    public final void Kkkk(Object value) {
        try {
            this.Illllllll.onComplete();
        } catch (Throwable th) {
            NetInfoObserver.handleCoroutineException(th, this.Illlllllll);
        }
    }

    @Override
    public final void Kkkkk(Throwable th, boolean handled) {
        try {
            // A true return ends handling here; a false return or a throw falls through to the
            // handler, and any throw is attached to th as suppressed.
            if (this.Illllllll.tryOnError(th)) {
                return;
            }
        } catch (Throwable th2) {
            ExceptionHelper.addSuppressed(th, th2);
        }
        NetInfoObserver.handleCoroutineException(th, this.Illlllllll);
    }
}
