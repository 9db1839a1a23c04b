/*
 * A Compose function object that stores five booleans and six click callbacks. When invoked with a
 * Composer, it passes them unchanged to BackupPathScreenKt.OcrSettingsContent. The constructor's
 * flags argument is not kept.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ServiceIntegrationComposable implements Function2 {
    public final boolean enabled1;
    public final boolean enabled2;
    public final boolean enabled3;
    public final boolean enabled4;
    public final boolean enabled5;
    public final Function0 onClick1;
    public final Function1 onClick2;
    public final Function1 onClick3;
    public final Function1 onClick4;
    public final Function1 onClick5;
    public final Function1 onClick6;

    public ServiceIntegrationComposable(boolean enabled1, boolean enabled2, boolean enabled3, boolean enabled4, boolean enabled5, Function0 onClick1, Function1 onClick2, Function1 onClick3, Function1 onClick4, Function1 onClick5, Function1 onClick6, int flags) {
        this.enabled1 = enabled1;
        this.enabled2 = enabled2;
        this.enabled3 = enabled3;
        this.enabled4 = enabled4;
        this.enabled5 = enabled5;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.onClick6 = onClick6;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The caller's changedObject is ignored. The changed flags are always derived from the
        // constant 1 rather than from what the caller passed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go in field order: the five booleans, then onClick1 (the only no-argument
        // callback), then the five single-argument callbacks. Reordering fields means reordering
        // this call.
        BackupPathScreenKt.OcrSettingsContent(this.enabled1, this.enabled2, this.enabled3, this.enabled4, this.enabled5, this.onClick1, this.onClick2, this.onClick3, this.onClick4, this.onClick5, this.onClick6, composer, changedFlags);
        // Returns Unit.INSTANCE only because Function2 must return a result.
        return Unit.INSTANCE;
    }
}
