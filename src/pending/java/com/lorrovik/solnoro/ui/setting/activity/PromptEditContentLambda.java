/*
 * Wraps one of two PromptEditActivity header composables as a Function2 that takes a composer and
 * a changed-flags object. Index 0 calls ContentHeaderTitle and any other index calls
 * ContentHeaderAction. Both receive the stored modifier and block, and the call returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class PromptEditContentLambda implements kotlin.jvm.functions.Function2 {
    public final int switchIndex;
    public final PromptEditActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final function.Provider block;

    /**
     * The changed argument is accepted here but not kept in any field.
     */
    public PromptEditContentLambda(final PromptEditActivity activity, final androidx.compose.ui.Modifier modifier, final function.Provider block, final int changed, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
        this.modifier = modifier;
        this.block = block;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object composerObject, final java.lang.Object changedObject) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        final int stable = PromptEditActivity.$stable;
        switch (this.switchIndex) {
            case 0:
                // The flags passed on come from the constant 7 rather than the changedObject
                // argument, so every call forwards the same flags.
                this.activity.ContentHeaderTitle(this.modifier, this.block, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.ContentHeaderAction(this.modifier, this.block, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
