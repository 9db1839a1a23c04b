/*
 * A no-argument function that holds a lifecycle and an observer; invoking it passes both to a
 * static helper on LifecycleKt$eventFlow$1 and returns that helper's result.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public final class EventFlowProvider implements Function0 {
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public EventFlowProvider(Lifecycle lifecycle, ChannelEventObserver lifecycleEventObserver) {
        this.lifecycle = lifecycle;
        this.observer = lifecycleEventObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LifecycleKt$eventFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.lifecycle, this.observer);
    }
}
