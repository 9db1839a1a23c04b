/*
 * Captures every argument of one ApiIntegrationActivity.setupItem call so that, when invoked with
 * a Composer and an integer, it repeats that call with the same index, title, checked flag and
 * three actions. The integer argument is unboxed but ignored, and the stored changed mask is
 * adjusted before it is passed on.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

import compose.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import util.BookNameFormatter;

public final class ApiIntegrationItemRestartLambda implements Function2 {
    public final ApiIntegrationActivity activity;
    public final int index;
    public final String title;
    public final boolean checked;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * Changed-flag mask from the original call; invoke sets its lowest bit before forwarding it.
     */
    public final int changed;

    public ApiIntegrationItemRestartLambda(ApiIntegrationActivity activity, int index, String title, boolean checked, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.activity = activity;
        this.index = index;
        this.title = title;
        this.checked = checked;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // value is not used
        int stable = ApiIntegrationActivity.stable;
        // For example, a stored mask of 6 becomes 7 before ComposerKt.updateChangedFlags is
        // applied to it.
        this.activity.setupItem(this.index, this.title, this.checked, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, ComposerKt.updateChangedFlags(this.changed | 1));
        return BookNameFormatter.INSTANCE;
    }
}
