/*
 * Supplies one of two actions for the note-create settings screen, picked by an index fixed at
 * construction. Index 0 returns the activity's QuickCreateNoteViewModel, and any other index runs
 * the activity's back handling.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.setting.QuickCreateNoteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoteCreateSettingAction implements Function0 {
    public final int index;
    public final NoteCreateSettingActivity activity;

    public NoteCreateSettingAction(NoteCreateSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        NoteCreateSettingActivity noteCreateSettingActivity = this.activity;
        // Only 0 is matched. 1, any other positive value and any negative value all fall through
        // to the back-press branch.
        switch (i) {
            case 0:
                {
                    int i2 = NoteCreateSettingActivity.$stable;
                    // ViewModelProviders.of(activity) uses the activity's ViewModelStore, so
                    // repeated calls get the same QuickCreateNoteViewModel instance until that
                    // store is cleared.
                    return ViewModelProviders.of(noteCreateSettingActivity).get(QuickCreateNoteViewModel.class);
                }
            default:
                {
                    int i3 = NoteCreateSettingActivity.$stable;
                    noteCreateSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                    // The back branch has no value to hand back, so it yields Kotlin's Unit
                    // singleton.
                    return Unit.INSTANCE;
                }
        }
    }
}
