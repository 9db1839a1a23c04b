/*
 * Marks a channel as ended and then runs an optional follow-up. Each invoke sends the END value to
 * the channel before calling the callback, so the callback runs only after that send returns.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

public final class ChannelEndAction implements an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel;
    public final an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> onComplete;

    public ChannelEndAction(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel, an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> onComplete) {
        this.channel = channel;
        this.onComplete = onComplete;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        this.channel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.END);
        an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> callback = this.onComplete;
        // A null callback is allowed, and the END send still happens.
        if (callback != null) {
            callback.invoke();
        }
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
