/*
 * Provider that returns one of the note manager activity's view model inputs, picked by the type
 * fixed at construction. Each invoke reads the value from the activity again, so nothing is cached
 * here.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

import function.Provider;

public final class NoteManagerStoreSupplier implements Provider {
    /**
     * Set once in the constructor; negative values take the same branch as any other non-zero
     * value.
     */
    public final int type;
    public final NoteManagerActivity activity;

    public NoteManagerStoreSupplier(NoteManagerActivity noteManagerActivity, int type) {
        this.type = type;
        this.activity = noteManagerActivity;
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
