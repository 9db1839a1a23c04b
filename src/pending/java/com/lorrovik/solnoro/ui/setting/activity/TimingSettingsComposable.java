/*
 * Holds one set of arguments for a timing settings screen so the screen can be run later as a
 * Compose Function2. The constructor stores the state flags, the texts, four no-argument
 * callbacks, two one-argument callbacks and two content lambdas. invoke passes all of them, in the
 * same order, to BackupPathScreenKt.TimingSettingsScreen together with the Composer it receives.
 * The redrawn screen therefore sees exactly the values captured when the instance was made.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;

public final class TimingSettingsComposable implements kotlin.jvm.functions.Function2 {
    public final boolean isEnabled;
    public final boolean isChecked;
    public final String title;
    public final String summary;
    public final boolean isVisible;
    public final String valueText;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onTitleChange;
    public final kotlin.jvm.functions.Function1 onSummaryChange;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 leadingContent;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 trailingContent;

    /**
     * Parameter order matches the field order and the order in which invoke passes the values on.
     * Swapping two parameters of the same type, such as two of the four Function0 callbacks, still
     * compiles but wires the wrong handler.
     */
    public TimingSettingsComposable(boolean z, boolean z2, String str, String str2, boolean z3, String str3,
            kotlin.jvm.functions.Function0 provider,
            kotlin.jvm.functions.Function0 provider2,
            kotlin.jvm.functions.Function0 provider3,
            kotlin.jvm.functions.Function0 provider4,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function1 function12,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda2, int i) {
        this.isEnabled = z;
        this.isChecked = z2;
        this.title = str;
        this.summary = str2;
        this.isVisible = z3;
        this.valueText = str3;
        this.onToggle = provider;
        this.onItemClick = provider2;
        this.onConfirm = provider3;
        this.onDismiss = provider4;
        this.onTitleChange = function1;
        this.onSummaryChange = function12;
        this.leadingContent = composableLambda;
        this.trailingContent = composableLambda2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg matters only through its Integer cast; a flag of 1 is sent through
        // updateChangedFlags, so the call does not depend on the caller's change bits.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Every field is final and passed as stored, so repeated invocations send identical
        // arguments; showing different values requires a new instance.
        BackupPathScreenKt.TimingSettingsScreen(this.isEnabled, this.isChecked, this.title, this.summary, this.isVisible,
                this.valueText, this.onToggle, this.onItemClick, this.onConfirm, this.onDismiss, this.onTitleChange,
                this.onSummaryChange, this.leadingContent, this.trailingContent, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
