/*
 * Provider whose invoke returns the note manager activity's default view model factory. It asks
 * the activity again on every call and keeps no copy.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

import function.Provider;

public final class NoteManagerFactorySupplier implements Provider {
    public final NoteManagerActivity activity;

    public NoteManagerFactorySupplier(NoteManagerActivity noteManagerActivity) {
        this.activity = noteManagerActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
