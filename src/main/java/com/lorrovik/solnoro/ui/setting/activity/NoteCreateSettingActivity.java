/*
 * Shows the quick-create-note setting screen with Jetpack Compose. Content reads the current
 * boolean from the view model's preferencesFlow and remembers two callbacks, a
 * NoteCreateSettingLambda with index 1 and a QuickCreateNoteToggle. It passes the value and both
 * callbacks to NoteCreateSettingScreen. The view model is built lazily on first use. After the
 * group ends, a restart lambda is registered so Compose can call Content again for this activity.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class NoteCreateSettingActivity extends app.ui3.BaseActivity {

    public static final int $stable = 0;
    /**
     * Nothing is built until the first getValue, which comes from Content or
     * changeQuickCreateNote; the lambda with index 0 supplies the instance.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new NoteCreateSettingLambda(this, 0));

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(927752679);
        // Bit value 4 marks a changed activity instance and 2 an unchanged one, OR'd with the
        // caller's flags; with an unchanged instance and changed = 0, dirty = 2 and (dirty & 3) !=
        // 2 is false, so Compose may skip the body.
        final int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Takes the flow's current value and unboxes it, so a null value would throw
            // NullPointerException.
            final boolean booleanValue = (Boolean) ((com.lorrovik.solnoro.viewmodel.setting.QuickCreateNoteViewModel) this.viewModel.getValue()).preferencesFlow.getValue();
            // Remembered callbacks are recreated only when this activity instance changes
            final boolean activityChanged = composerImpl.changedInstance(this);
            Object rememberedAction = composerImpl.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker on first composition, so the callback is
            // created and stored then.
            if (activityChanged || rememberedAction == empty) {
                rememberedAction = new NoteCreateSettingLambda(this, 1);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            final function.Provider action = (function.Provider) rememberedAction;
            // Remembered slots are read in call order, so the two remember blocks must keep this
            // order in every composition.
            final boolean activityChangedAgain = composerImpl.changedInstance(this);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (activityChangedAgain || rememberedToggle == empty) {
                rememberedToggle = new QuickCreateNoteToggle(this);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            NoteCreateSettingScreenKt.NoteCreateSettingScreen(booleanValue, action, (kotlin.jvm.functions.Function1) rememberedToggle, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the lambda re-enters Content with the
        // same changed flags.
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.lorrovik.solnoro.ui.note.view.ComposeActionLambda(this, changed, 11));
        }
    }

    /** Stores the quick-create-note switch through the view model. */
    public final void changeQuickCreateNote(boolean enabled) {
        ((com.lorrovik.solnoro.viewmodel.setting.QuickCreateNoteViewModel) this.viewModel.getValue()).setQuickCreateNote(enabled);
    }
}
