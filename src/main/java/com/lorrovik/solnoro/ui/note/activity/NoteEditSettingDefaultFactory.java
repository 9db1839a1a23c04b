/*
 * Supplies, as a Kotlin Function0, the NoteEditSettingActivity's default ViewModelProvider
 * factory, fetched fresh on every invoke call.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.jvm.functions.Function0;

public final class NoteEditSettingDefaultFactory implements Function0 {

    public final NoteEditSettingActivity activity;

    public NoteEditSettingDefaultFactory(NoteEditSettingActivity noteEditSettingActivity) {
        this.activity = noteEditSettingActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is asked at call time, not when this object is built.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
