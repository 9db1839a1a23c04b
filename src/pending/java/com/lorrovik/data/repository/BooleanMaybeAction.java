/*
 * Calls the owner's delete-in-list method when mode2 is 0 and its delete-not-in-list method for
 * any other mode, then emits TRUE.
 */
package com.lorrovik.data.repository;

/** Deletes tags by an id list and reports success to the emitter. */
public final class BooleanMaybeAction implements app.ui.util2.CompletableSource {
    public final int mode2;
    public final BitmapMaybeSource mode1;
    /**
     * With mode2 0 these ids are the ones deleted; with any other mode they are the ones kept.
     */
    public final int[] ids;

    public BooleanMaybeAction(BitmapMaybeSource owner, int[] keepIds, int mode2) {
        this.mode2 = mode2;
        this.mode1 = owner;
        this.ids = keepIds;
    }

    @Override
    public final void subscribe(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        switch (mode2) {
            case 0 -> {
                mode1.deleteTagsInList(ids);
                // Success is emitted only after the delete returns, so onSuccess is never reached
                // if the delete throws.
                emitter.onSuccess(Boolean.TRUE);
            }
            default -> {
                mode1.deleteTagsNotInList(ids);
                emitter.onSuccess(Boolean.TRUE);
            }
        }
    }
}
