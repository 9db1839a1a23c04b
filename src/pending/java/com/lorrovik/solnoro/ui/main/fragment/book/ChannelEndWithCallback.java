/*
 * Sends END to the stored channel and then, if one was given, invokes the completion callback. The
 * body is the same as ChannelEndAction's, with the same order of steps.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

public final class ChannelEndWithCallback implements an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel;
    public final an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> onComplete;

    public ChannelEndWithCallback(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel, an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> onComplete) {
        this.channel = channel;
        this.onComplete = onComplete;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        this.channel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.END);
        an.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<om.Wwwww_2> callback = this.onComplete;
        // The null check makes the callback optional; if the send throws, the callback is not
        // reached.
        if (callback != null) {
            callback.invoke();
        }
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
