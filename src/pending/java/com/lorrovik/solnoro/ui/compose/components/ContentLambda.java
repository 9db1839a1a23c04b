/*
 * Restart callback for three composables: it captures one call's arguments and, when Compose
 * invokes it with a composer, re-runs OffsetContent, OffsetOverlay or DurationContent according to
 * kind. The first constructor takes an OffsetValue and an explicit kind and suits kinds 0 and 1.
 * The second takes a Modifier and fixes kind 2, whose default branch casts content back to
 * Modifier. In every branch width supplies the changed flags, and height is passed through as the
 * final argument.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import geometry.OffsetValue;

public final class ContentLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    public final long duration;
    /**
     * Typed Object because it holds an OffsetValue for kinds 0 and 1 and a Modifier for kind 2.
     */
    public final Object content;
    public final int width;
    public final int height;

    public ContentLambda(OffsetValue offset,
                         long duration, int width, int height, int kind) {
        this.kind = kind;
        this.content = offset;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public ContentLambda(long duration, Modifier modifier,
                         int width, int height) {
        this.kind = 2;
        this.duration = duration;
        this.content = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                OffsetValue offset = (OffsetValue) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in 1 sets bit 0, which Compose reads as a forced run, so the restarted
                // call does not skip; width 6, for example, becomes 7 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(width | 1);
                ComponentsKt.OffsetContent(offset, duration, composer, changed, height);
                break;
            }
            case 1: {
                OffsetValue offset = (OffsetValue) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(width | 1);
                ComponentsKt.OffsetOverlay(offset, duration, composer, changed, height);
                break;
            }
            default: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(width | 1);
                ComponentsKt.DurationContent(duration, modifier, composer, changed, height);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
