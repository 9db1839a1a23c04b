/*
 * Packages one of three Compose bodies as a lambda over a Composer and an Integer of changed
 * flags, with the body picked by a mode code that the constructor fixes. Mode 0 renders
 * SettingComponents.PopupSlider. Modes 1 and 2 render a cascade menu with a remembered dismiss
 * wrapper and remembered content built from the two stored callbacks. Each constructor and its
 * invoke branch must agree on which callback sits in which field.
 */
package com.lorrovik.solnoro.ui;

public final class PopupSliderComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The three constructors set this to 0, 2 and 1 in order, and mode 2 is served by the default
     * branch.
     */
    public final int stateIndex;
    public final float threshold;
    public final boolean enabled;
    /**
     * Holds the value-change callback in mode 0, the item-selection callback in mode 1 and the
     * dismiss callback in mode 2; invoke casts it back per mode, so a mismatched type throws
     * ClassCastException.
     */
    public final lang.Function firstContent;
    /**
     * Holds the finish callback in mode 0, the dismiss callback in mode 1 and the action callback
     * in mode 2.
     */
    public final lang.Function secondContent;

    public PopupSliderComposable(float f, boolean z, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onValueChangeFinished, int i) {
        this.stateIndex = 0;
        this.threshold = f;
        this.enabled = z;
        this.firstContent = onValueChange;
        this.secondContent = onValueChangeFinished;
    }

    public PopupSliderComposable(boolean z, kotlin.jvm.functions.Function0 onDismiss, float f, kotlin.jvm.functions.Function0 onAction) {
        this.stateIndex = 2;
        this.enabled = z;
        this.firstContent = onDismiss;
        this.threshold = f;
        this.secondContent = onAction;
    }

    public PopupSliderComposable(boolean z, kotlin.jvm.functions.Function0 onDismiss, float f, kotlin.jvm.functions.Function1 onItemSelected) {
        this.stateIndex = 1;
        this.enabled = z;
        this.secondContent = onDismiss;
        this.threshold = f;
        this.firstContent = onItemSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // stateIndex selects which composable body this lambda runs
        switch (this.stateIndex) {
            case 0:
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) this.firstContent;
                kotlin.jvm.functions.Function1 onValueChangeFinished = (kotlin.jvm.functions.Function1) this.secondContent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only cast and null-checked through getClass, and
                // PopupSlider gets flags derived from the constant 1 instead.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingComponents.PopupSlider(this.threshold, this.enabled, onValueChange, onValueChangeFinished, composer, i);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.secondContent;
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) this.firstContent;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is false only when the low two bits equal 2, so flags 6 give false and flags 3
                // give true; z and the low bit decide whether shouldExecute lets the body run.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                // Runs the content unless the composer can skip this group
                if (composerImpl.shouldExecute(z, i2)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 menuProperties = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    // The dismiss wrapper is rebuilt only when the composer reports onDismiss
                    // changed or nothing has been remembered yet, so recompositions with the same
                    // callback reuse one instance.
                    boolean changed = composerImpl.changed(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher(15, onDismiss);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) remembered;
                    // The content object pairs onItemSelected with onDismiss and is passed under a
                    // fixed integer key.
                    androidx.compose.runtime.internal.ComposableLambda menuContent = lambdas.ComposableLambdas.rememberLambda(112905670, new androidx.compose.foundation.text.selection.Illlllllllllllllllllllll(onItemSelected, onDismiss, 3), composer2);
                    // Enabled and threshold fill the first and fourth arguments, with the
                    // remembered dismiss action second and the menu content ninth.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.enabled, dismissAction, null, this.threshold, 0.0f, menuProperties, null, null, menuContent, composer2, 806879232, 428);
                } else {
                    // When skipped, none of the stored callbacks are read or wrapped.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Mirrors mode 1 but reads the dismiss callback from firstContent, wraps it with
                // ActionDispatcher code 22 instead of 15, and builds the content from onAction and
                // onDismissRequest under its own key.
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.firstContent;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.secondContent;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z3 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(z3, i3)) {
                    androidx.compose.ui.window.Kkkkkkkkk_2 menuProperties2 = new androidx.compose.ui.window.Kkkkkkkkk_2(31);
                    boolean changed2 = composerImpl2.changed(onDismissRequest);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher(22, onDismissRequest);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 dismissAction2 = (kotlin.jvm.functions.Function0) remembered2;
                    androidx.compose.runtime.internal.ComposableLambda menuContent2 = lambdas.ComposableLambdas.rememberLambda(1990920193, new com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportSheetLambda(onAction, onDismissRequest, 1), composer3);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.enabled, dismissAction2, null, this.threshold, 0.0f, menuProperties2, null, null, menuContent2, composer3, 806879232, 428);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
