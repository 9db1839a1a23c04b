/*
 * A loader subclass that adds nothing to AbstractResultLoader and only passes its client id
 * straight to the superclass constructor.
 */
package app.cardstack.holder;

import app.loader.AbstractResultLoader;

public final class SwipeAttrHolder extends AbstractResultLoader {

    public SwipeAttrHolder(final int clientId) {
        super(clientId);
    }

}
