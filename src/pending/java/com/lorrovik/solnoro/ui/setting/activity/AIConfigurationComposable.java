/*
 * Supplies two composable bodies for the AI configuration screen from one Function2 class, chosen
 * by the constructor that built the instance. The two-argument constructor sets variant 0. That
 * variant shows the author bottom sheet, taking its visibility from the book view model's
 * aiEnabled state. The three-argument constructor sets variant 1 and ignores its int, so any value
 * works; that variant renders ConfigurationContent. Both variants take the Composer and the
 * changed-flags int that Compose passes to a Function2 content lambda.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AIConfigurationComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final AIConfigurationActivity activity;
    public final kotlin.jvm.functions.Function1 onEvent;

    public AIConfigurationComposable(AIConfigurationActivity activity, kotlin.jvm.functions.Function1 onEvent) {
        this.variant = 0;
        this.activity = activity;
        this.onEvent = onEvent;
    }

    public AIConfigurationComposable(AIConfigurationActivity activity, kotlin.jvm.functions.Function1 onEvent,
            int i) {
        this.variant = 1;
        this.activity = activity;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stable = AIConfigurationActivity.$stable;
                // z is false only when the low two bits of changed equal 2. Example: changed 6
                // gives 6 & 3 = 2, so z is false and shouldExecute may skip the body. Changed 0
                // gives z true, and bit 0 of changed is passed separately as i2.
                boolean z = (changed & 3) != 2;
                int i2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    AIConfigurationActivity activity = this.activity;
                    boolean visible = (Boolean) activity.getBookViewModelState().aiEnabled.getValue();
                    // The provider is cached in the composition slot and rebuilt only when the
                    // activity instance changes or the slot is still empty, so recompositions
                    // reuse the same callback object.
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    if (activityChanged || remembered
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Id 5 reaches the default branch of AIConfigurationProvider's switch, so
                        // invoking this callback sends a back press through the activity.
                        remembered = new AIConfigurationProvider(activity, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    activity.ShowAuthorBottomSheet(0, composer, (kotlin.jvm.functions.Function0) remembered,
                            this.onEvent, visible);
                } else {
                    // When skipping, skipToGroupEnd keeps what the group emitted last time instead
                    // of calling the sheet again.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stable = AIConfigurationActivity.$stable;
                // The incoming changed value is only cast; a fresh flag of 1, passed through
                // updateChangedFlags, is handed to ConfigurationContent instead.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                this.activity.ConfigurationContent(this.onEvent, composer, flags);
                return result;
            }
        }
    }
}
