/*
 * Provider whose invoke returns the note edit activity's default view model factory. It reads the
 * factory from the activity on each call instead of storing it.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

import function.Provider;

public final class NoteEditFactorySupplier implements Provider {
    public final NoteEditActivity activity;

    public NoteEditFactorySupplier(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
