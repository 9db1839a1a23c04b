/*
 * Forwards lifecycle changes into a channel: each state change is passed to a static helper
 * together with the channel supplied at construction, the source owner and the event.
 */
package androidx.lifecycle;

import kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwww_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements LifecycleEventObserver {
    public final Wwwwwwwwwwwwwwwwwww_2 Illlllllllllllllllllllllllll;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwww_2 channel) {
        this.Illlllllllllllllllllllllllll = channel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleKt$eventFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Illlllllllllllllllllllllllll, source, event);
    }
}
