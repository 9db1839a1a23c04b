/*
 * Stateless RxJava Function that returns its Object[] input unchanged; a null input makes the
 * Kotlin null check throw.
 */
package app.feature.note.view.search.consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineView implements io.reactivex.functions.Function {
    /**
     * Shared instance, which the private constructor and the lack of fields let every caller
     * reuse.
     */
    public static final TimelineView activity2 = new TimelineView();

    private TimelineView() {
    }

    // Passes the array through unchanged after the null check.
    @Override
    public final Object apply(Object obj) {
        Object[] it = (Object[]) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
