/*
 * Gives the NoteEditSettingActivity's ViewModelStore for kind 0 and its default creation extras
 * for any other kind, read on each invoke call.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.jvm.functions.Function0;

public final class NoteEditSettingViewModelSupplier implements Function0 {
    public final int kind;

    public final NoteEditSettingActivity activity;

    public NoteEditSettingViewModelSupplier(NoteEditSettingActivity noteEditSettingActivity, int kind) {
        this.kind = kind;
        this.activity = noteEditSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            // Every kind other than 0, negatives included, yields the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
