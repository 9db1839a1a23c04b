/*
 * Provider that returns one of the note edit activity's view model inputs, picked by the type
 * fixed at construction. Each invoke reads the value from the activity again, so nothing is cached
 * here.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

import function.Provider;

public final class NoteEditStoreSupplier implements Provider {
    /**
     * Set once in the constructor; negative values take the same branch as any other non-zero
     * value.
     */
    public final int type;
    public final NoteEditActivity activity;

    public NoteEditStoreSupplier(NoteEditActivity noteEditActivity, int type) {
        this.type = type;
        this.activity = noteEditActivity;
    }

    @Override
    public final Object invoke() {
        // 0 supplies the view model store, anything else the creation extras
        switch (type) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
