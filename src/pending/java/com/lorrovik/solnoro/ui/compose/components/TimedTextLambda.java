/*
 * Stores the arguments of a TimedText call so Compose can run it again with a new Composer and the
 * same values.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TimedTextLambda implements Function2 {
    public final String subtitle2;
    public final String subtitle;
    public final Modifier modifier;
    public final long durationMillis;
    public final String tag;
    public final Function0 onClick;
    /**
     * Despite its name, this is not passed to TimedText as padding; invoke ORs it with 1 and uses
     * the result as the changed flags.
     */
    public final int startPadding;
    /**
     * Passed unchanged as the last argument of TimedText, after the Composer and the changed
     * flags.
     */
    public final int endPadding;

    public TimedTextLambda(String subtitle2, String subtitle, Modifier modifier, long durationMillis, String tag, Function0 onClick, int startPadding, int endPadding) {
        this.subtitle2 = subtitle2;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.tag = tag;
        this.onClick = onClick;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Example: startPadding 2 becomes 2 | 1 = 3 before updateChangedFlags. The int in obj2 is
        // unboxed but its value is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.startPadding | 1);
        ComponentsKt.TimedText(this.subtitle2, this.subtitle, this.modifier, this.durationMillis, this.tag, this.onClick, (Composer) obj, flags, this.endPadding);
        return Unit.INSTANCE;
    }
}
