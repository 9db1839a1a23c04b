/*
 * A Compose function object holding five flag and callback pairs. When run, it emits a
 * SettingClickableRow whose content is a composable lambda keyed -331186766, wrapping a
 * SecondarySettingContentLambda built from the same ten values in the same order. If the composer
 * reports nothing to redo, it skips instead.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import compose.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceIntegrationSettingContent implements Function2 {
    public final boolean flag1;
    public final Function1 callback1;
    public final boolean flag2;
    public final Function1 callback2;
    public final boolean flag3;
    public final Function1 callback3;
    public final boolean flag4;
    public final Function1 callback4;
    public final boolean flag5;
    public final Function1 callback5;

    public ServiceIntegrationSettingContent(boolean flag1, Function1 callback1, boolean flag2, Function1 callback2, boolean flag3, Function1 callback3, boolean flag4, Function1 callback4, boolean flag5, Function1 callback5) {
        this.flag1 = flag1;
        this.callback1 = callback1;
        this.flag2 = flag2;
        this.callback2 = callback2;
        this.flag3 = flag3;
        this.callback3 = callback3;
        this.flag4 = flag4;
        this.callback4 = callback4;
        this.flag5 = flag5;
        this.callback5 = callback5;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The low two bits come from the caller. The value 2 means "unchanged", which allows
        // skipping, while 0, 1 or 3 force execution. Bit 0 is passed on separately as the force
        // flag.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, force)) {
            // A new SecondarySettingContentLambda is built on each execution from the current
            // fields. The row receives null as its first argument, and 48 is the changed-flags
            // value passed down.
            BackupPathScreenKt.SettingClickableRow(null,
                    ComposableLambdas.composableLambda(-331186766,
                    new SecondarySettingContentLambda(this.flag1, this.callback1, this.flag2, this.callback2, this.flag3, this.callback3, this.flag4,
                    this.callback4, this.flag5, this.callback5), composer), composer, 48);
        } else {
            // Leaves the row emitted by the previous composition in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
