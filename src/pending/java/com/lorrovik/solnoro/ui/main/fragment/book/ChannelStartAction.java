/*
 * Sends START to the stored channel each time it is invoked with a single argument, and returns
 * the same shared result object as the end actions.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

public final class ChannelStartAction implements an.Wwwwwwwwwwwwwwwwwwwwwww_2 {
    public final qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel;

    public ChannelStartAction(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 channel) {
        this.channel = channel;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj) {
        // The argument must be of the cast type, or a ClassCastException is thrown before START is
        // sent.
        long packedValue = ((Illlllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.channel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(qf.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.START);
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
