/*
 * Wraps a text, a line limit, an expanded flag and two callbacks into a two-argument callback that
 * composes them with a supplied Composer. caseIndex 0 routes to
 * TimelineComposables.ExpandableText, and any other index routes to ReadTimingLauncher.launch.
 * Each target gets the same five values plus a flags value.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineBinaryAction implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((java.lang.Integer) arg1).intValue();
                int bitField = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TimelineComposables.ExpandableText(this.text, this.maxLines, this.expanded, this.onToggle, this.onLayout, composer, bitField);
                break;
            default:
                final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) arg0;
                ((java.lang.Integer) arg1).intValue();
                // This branch derives its flags from 24577 rather than the 1 used in case 0, so
                // the two targets receive different changed-flag values.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher.launch(this.text, this.maxLines, this.expanded, this.onToggle, this.onLayout, composer1, changedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final java.lang.String text;
    public final int maxLines;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onLayout;
    public final int caseIndex;

    public TimelineBinaryAction(java.lang.String text, int maxLines, boolean expanded, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onLayout, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.maxLines = maxLines;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onLayout = onLayout;
    }
}
