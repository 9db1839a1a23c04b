/*
 * Restart block for one of two label composables, with the constructor overload deciding which:
 * (String, Modifier) gives classId 0 and TimelineComponents.TimelineLabel, while (Modifier,
 * String) gives classId 1 and Labels.SectionLabel. invoke takes the Composer from its first
 * argument, ignores the second, and re-issues the call with the same modifier and text.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.Labels;

public final class TimelineHeaderLambda2 implements Function2 {
    // Selects which label composable this lambda restarts
    public final int classId;
    public final Modifier modifier;
    public final String text;
    public final int flags;
    public final int extraFlags;

    public TimelineHeaderLambda2(Modifier modifier, String str, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.text = str;
        this.flags = i;
        this.extraFlags = i2;
    }

    public TimelineHeaderLambda2(String str, Modifier modifier, int i, int i2) {
        this.classId = 0;
        this.text = str;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            // TimelineLabel takes its recomposition mask in flags, so the low bit is set there;
            // SectionLabel below takes it in extraFlags and gets flags unchanged.
            case 0:
                TimelineComponents.TimelineLabel(
                        updateChangedFlags(this.flags | 1),
                        this.extraFlags,
                        composer,
                        this.modifier,
                        this.text);
                break;
            // Any classId other than 0 lands here.
            default:
                Labels.SectionLabel(
                        this.flags,
                        updateChangedFlags(this.extraFlags | 1),
                        composer,
                        this.modifier,
                        this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
