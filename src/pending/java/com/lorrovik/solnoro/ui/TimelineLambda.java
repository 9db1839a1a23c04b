/*
 * Captures two strings, a click callback and three flags, and replays them into one of two
 * composables when invoked with a composer. Variant 0 calls OverscrollPlaygroundPage and variant 1
 * calls TimelineOrientation.TimelineItem; both receive the same fields in the same order, after
 * the mask and the composer.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation;

public final class TimelineLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean checked;
    public final boolean visible;
    public final boolean enabled;

    /**
     * Both constructors store identical fields and differ only in parameter order and in the
     * variant they set; neither stores defaults.
     */
    public TimelineLambda(String title, String subtitle, kotlin.jvm.functions.Function0 onClick, boolean checked, boolean visible, boolean enabled, int defaults) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.checked = checked;
        this.visible = visible;
        this.enabled = enabled;
    }

    public TimelineLambda(String title, String subtitle, boolean checked, boolean visible, boolean enabled, kotlin.jvm.functions.Function0 onClick, int defaults) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The mask here is a fixed constant run through updateChangedFlags, independent of
                // any stored value.
                OverscrollPlaygroundKt.OverscrollPlaygroundPage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224695), composer, this.title, this.subtitle, this.onClick, this.checked, this.visible, this.enabled);
                break;
            default:
                androidx.compose.runtime.Composer timelineComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch uses updateChangedFlags(1), so its mask also ignores the incoming
                // changed argument.
                TimelineOrientation.TimelineItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), timelineComposer, this.title, this.subtitle, this.onClick, this.checked, this.visible, this.enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
