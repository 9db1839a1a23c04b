/*
 * Holds a value built lazily from an argument, computing it at most once across threads by
 * double-checked locking on the volatile value field.
 */
package app.main.core.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class LazyValue<T, A> {
    public volatile T value;
    public Function1<? super A, ? extends T> creator;

    public LazyValue(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    // Creates the value once under a lock and drops the creator afterwards
    public final T get(A p) {
        T pNotNull = value;
        if (pNotNull != null) {
            return pNotNull;
        }

        // The first argument wins and later p values are ignored; creator must return non-null, or
        // value stays null and the next call fails in checkNotNull.
        synchronized (this) {
            pNotNull = value;
            if (pNotNull == null) {
                Function1<? super A, ? extends T> c;
                c = creator;
                Intrinsics.checkNotNull(c);
                pNotNull = c.invoke(p);
                value = pNotNull;
                creator = null;
            }
        }
        return pNotNull;
    }
}
