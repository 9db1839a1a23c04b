package com.lorrovik.solnoro.ui.setting.activity;

public final class NoteCreateSettingActivity extends app.ui3.BaseActivity {

    public static final int $stable = 0;
    /**
     * The view model is created on the first getValue call, not when the activity is constructed.
     */
    public final core.Lazy viewModel = util.PairHolder.lazy(new NoteCreateSettingLambda(this, 0));

    @Override
    public final void Content(androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww composer, int changed) {
        final androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
        composerImpl.Illlllllllllllllllllllllllll(927752679);
        // dirty is 4 or 2 depending on the check of this, OR-ed with the caller's flags. For
        // example, changed 0 with an unchanged activity gives 2, so (dirty & 3) != 2 is false.
        final int dirty = (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this) ? 4 : 2) | changed;
        if (composerImpl.Kkkkkkkkkkk(dirty & 1, (dirty & 3) != 2)) {
            // Reads the preference's current value at composition time. Unboxing a null value
            // would throw NullPointerException.
            final boolean booleanValue = (Boolean) ((com.lorrovik.solnoro.viewmodel.setting.QuickCreateNoteViewModel) this.viewModel.getValue()).preferencesFlow.getValue();
            // Remembered callbacks are recreated only when this activity instance changes
            final boolean activityChanged = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            Object rememberedAction = composerImpl.Kkkkkkkkkkkkkkkk();
            final androidx.compose.runtime.Kkkkkkk_2 empty = androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            if (activityChanged || rememberedAction == empty) {
                rememberedAction = new NoteCreateSettingLambda(this, 1);
                composerImpl.Illllllllllllllllll(rememberedAction);
            }
            final function.Provider action = (function.Provider) rememberedAction;
            // The second remembered slot must be read after the first, in the same order on every
            // composition.
            final boolean activityChangedAgain = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this);
            Object rememberedToggle = composerImpl.Kkkkkkkkkkkkkkkk();
            if (activityChangedAgain || rememberedToggle == empty) {
                rememberedToggle = new QuickCreateNoteToggle(this);
                composerImpl.Illllllllllllllllll(rememberedToggle);
            }
            NoteCreateSettingScreenKt.NoteCreateSettingScreen(0, composerImpl, action, (function.Callback) rememberedToggle, booleanValue);
        }
        else {
            composerImpl.Kkkkkkkk();
        }
        final androidx.compose.runtime.IIlllll_2 scope = composerImpl.Wwwwwwwwwwwwww();
        // The scope can be null. When it is present, it keeps a lambda holding this activity and
        // the original changed flags.
        if (scope != null) {
            scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new com.lorrovik.solnoro.ui.note.view.ComposeActionLambda(this, changed, 11);
        }
    }
}
