/*
 * Holds every argument of one ContentItems.ContentItem call so that Compose can replay the call
 * later as a two-argument function of Composer and flags. invoke forwards the stored values
 * unchanged, together with the new Composer. The content can then be redrawn without the caller
 * running again.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {

    public final int iconRes;

    public final String title;

    public final String value;

    public final long titleColor;

    public final long valueColor;

    public final style.TextAppearance appearance;

    public final androidx.compose.ui.Modifier modifier;

    /**
     * Change mask captured from the original call. It is reused on every replay rather than taken
     * from invoke's argument.
     */
    public final int changed;

    /**
     * Defaults mask telling ContentItem which parameters to fill with their default values. It is
     * passed through untouched.
     */
    public final int defaults;

    public ContentLambda2(int iconRes, String title, String value, long titleColor, long valueColor, style.TextAppearance appearance, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.titleColor = titleColor;
        this.valueColor = valueColor;
        this.appearance = appearance;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask is ORed with 1 before updateChangedFlags. For example, a captured 6
        // becomes 7. The incoming Integer is only null-checked.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentItems.ContentItem(this.iconRes, this.title, this.value, this.titleColor, this.valueColor, this.appearance, this.modifier, composer, updatedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
