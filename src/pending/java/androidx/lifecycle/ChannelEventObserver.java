/*
 * Forwards each lifecycle event, with its owner and the send channel given at construction, to a
 * static helper on LifecycleKt$eventFlow$1, which does all the handling.
 */
package androidx.lifecycle;

import kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwww_2;

public final class ChannelEventObserver implements LifecycleEventObserver {
    public final Wwwwwwwwwwwwwwwwwww_2 channel;

    public ChannelEventObserver(Wwwwwwwwwwwwwwwwwww_2 sendChannel) {
        this.channel = sendChannel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleKt$eventFlow$1.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.channel, lifecycleOwner, event);
    }
}
