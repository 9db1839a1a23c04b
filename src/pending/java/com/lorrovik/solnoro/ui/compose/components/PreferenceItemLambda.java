/*
 * Restart callback for PreferenceItem: the constructor copies seventeen captured values into final
 * fields, and invoke passes them back with a fresh composer. Fourteen of the values are passed in
 * the same order as PreferenceItem's own arguments. The remaining three ints are not passed as
 * values: width and height become the two changed-flag words, and padding becomes the final
 * argument.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PreferenceItemLambda implements Function2 {
    public final Function0 icon;
    public final boolean checked;
    public final String summary;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final long duration;
    public final Function0 trailing;
    public final String tag;
    public final boolean visible;
    public final long interval;
    public final Function0 leading;
    public final boolean selected;
    public final long count;
    public final int width;
    public final int height;
    public final int padding;

    public PreferenceItemLambda(Function0 iconParam, boolean checkedParam, String summaryParam,
                                String subtitleParam, String labelParam, boolean enabledParam, long durationParam,
                                Function0 trailingParam, String tagParam, boolean visibleParam,
                                long intervalParam, Function0 leadingParam, boolean selectedParam, long countParam,
                                int widthParam, int heightParam, int paddingParam) {
        this.icon = iconParam;
        this.checked = checkedParam;
        this.summary = summaryParam;
        this.subtitle = subtitleParam;
        this.label = labelParam;
        this.enabled = enabledParam;
        this.duration = durationParam;
        this.trailing = trailingParam;
        this.tag = tagParam;
        this.visible = visibleParam;
        this.interval = intervalParam;
        this.leading = leadingParam;
        this.selected = selectedParam;
        this.count = countParam;
        this.width = widthParam;
        this.height = heightParam;
        this.padding = paddingParam;
    }

    // Restart lambda: re-runs the composable with the captured arguments
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Only the first flag word gets bit 0, which forces the rerun; width 8, for example,
        // reaches updateChangedFlags as 9.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        // height becomes the second flag word as it is, without the force bit.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.height);
        // padding goes last, after the two flag words, unchanged.
        ComponentsKt.PreferenceItem(this.icon, this.checked, this.summary, this.subtitle, this.label, this.enabled, this.duration, this.trailing, this.tag, this.visible, this.interval, this.leading, this.selected, this.count, composer, changed, changed1, this.padding);
        return Unit.INSTANCE;
    }
}
