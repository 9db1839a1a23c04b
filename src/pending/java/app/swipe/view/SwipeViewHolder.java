/*
 * A concrete SwipeViewBase that adds nothing of its own and passes both constructor arguments
 * straight to the superclass.
 */
package app.swipe.view;

import app.loader2.StreamLoader;

import keys.KeyNames;

import widget.SwipeViewBase;

public final class SwipeViewHolder extends SwipeViewBase {
    public SwipeViewHolder(StreamLoader streamLoader, KeyNames upperLimitLane) {
        super(streamLoader, upperLimitLane);
    }


}
