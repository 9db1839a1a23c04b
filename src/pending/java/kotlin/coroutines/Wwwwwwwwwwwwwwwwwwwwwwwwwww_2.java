/*
 * Wraps a delegate continuation and uses compare-and-set on the volatile result field to settle a
 * race between resumeWith and the result getter. The state starts as UNDECIDED unless a state is
 * passed in. If resumeWith wins, the value is stored and the getter returns it. If the getter
 * wins, it stores COROUTINE_SUSPENDED, and a later resumeWith moves the state to RESUMED and
 * forwards the value to the delegate.
 */
package kotlin.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ni.Wwwwwwwwwwwwwwwwwwwww_2;

/**
 * 包装一个Continuation，保证它最多只被恢复一次
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2<T> implements Continuation<T>,
        qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The field name string must match the volatile field below, or creating the updater fails
     * when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater<Wwwwwwwwwwwwwwwwwwwwwwwwwww_2, Object> Illlllllllllllllllllllllll = AtomicReferenceFieldUpdater.newUpdater(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.class,
            Object.class, "result");
    public final Continuation<T> Illllllllllllllllllllllllll;
    private volatile Object result;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(CoroutineSingletons result, Continuation delegate) {
        Illllllllllllllllllllllllll = delegate;
        this.result = result;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Continuation<? super T> delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        Illllllllllllllllllllllllll = (Continuation<T>) delegate;
        result = undecided;
    }

    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        try {
            Object result = this.result; // atomic read
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = Illlllllllllllllllllllllll;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                do {
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (updater.get(this) == undecided);
                result = this.result; // reread volatile var
            }
            // RESUMED means the value already went to the delegate, so the caller is told to
            // suspend instead.
            if (result == CoroutineSingletons.RESUMED) {
                // already called continuation, indicate COROUTINE_SUSPENDED upstream
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (result instanceof Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                throw ((Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) result).exception;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ throws the original throwable unchanged, checked ones included, without a
            // throws clause.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getCallerFrame() {
        Continuation<T> delegate = Illllllllllllllllllllllllll;
        return delegate instanceof qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                ? (qi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return Illllllllllllllllllllllllll.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        // Implementation of completion logic that guarantees at most one resumption using CAS.
        while (true) {
            Object result = this.result; // atomic read
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = Illlllllllllllllllllllllll;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                // Another thread changed the state, so re-read it and take the matching branch.
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A stored value or RESUMED both mean a second resume. For example, if the getter
            // suspended and resumeWith is then called twice, the state goes SUSPENDED, then
            // RESUMED, and the second call throws here.
            if (result != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = Illlllllllllllllllllllllll;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Moving to RESUMED before calling the delegate means only one thread forwards the
                // value.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    Illllllllllllllllllllllllll.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + Illllllllllllllllllllllllll;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
