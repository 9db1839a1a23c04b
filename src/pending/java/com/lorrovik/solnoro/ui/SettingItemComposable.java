/*
 * Packages one of two Compose bodies as a lambda over a Composer and an Integer of changed flags.
 * Mode 1 lets the composer skip when it may; otherwise it calls SettingWrapper.Wrap with a
 * remembered lambda that is a new mode-0 instance carrying the same label, callbacks and enabled
 * flag. That mode-0 instance then renders SettingComponents.SettingItem.
 */
package com.lorrovik.solnoro.ui;

public final class SettingItemComposable implements kotlin.jvm.functions.Function2 {
    public final int stateIndex;
    public final boolean enabled;
    public final String label;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function0 secondaryAction;

    /**
     * The leading int is not stored, and instances built here always render SettingItem directly.
     */
    public SettingItemComposable(int i, String str, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 secondaryAction, boolean z) {
        this.stateIndex = 0;
        this.enabled = z;
        this.label = str;
        this.callback = callback;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Builds the wrapping variant, which defers to a mode-0 copy of itself.
     */
    public SettingItemComposable(String str, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 secondaryAction, boolean z) {
        this.stateIndex = 1;
        this.label = str;
        this.enabled = z;
        this.callback = callback;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // stateIndex selects which composable body this lambda runs
        switch (this.stateIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only cast and null-checked through getClass, and
                // SettingItem gets flags derived from the constant 1.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingComponents.SettingItem(this.enabled, this.label, this.callback, this.secondaryAction, composer, i);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                // Runs the content unless the composer can skip this group
                if (composerImpl.shouldExecute(z, i2)) {
                    // Each execution allocates a fresh mode-0 instance, hands it to rememberLambda
                    // under the fixed key 1611582882, and passes the result to Wrap with a null
                    // first argument.
                    com.lorrovik.solnoro.ui.setting.activity.SettingWrapper.Wrap(null, lambdas.ComposableLambdas.rememberLambda(1611582882, new SettingItemComposable(1, this.label, this.callback, this.secondaryAction, this.enabled), composer2), composer2, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
