/*
 * Stores every argument of one animatedNumber call so the call can be replayed later with the same
 * inputs. invoke receives a composer and a boxed changed-flags Integer, unboxes that Integer
 * without using its value, and calls animatedNumber with the stored arguments and adjusted flags,
 * returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;

public final class AnimatedNumericTextLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AnimatedNumericTextTransitionPlan config;
    public final float spacing;
    /**
     * Holds the CountDirection given as the fourth constructor argument, and is passed back to
     * animatedNumber in that same position.
     */
    public final CountDirection textStyle;
    public final long delayMillis;
    public final long durationMillis;
    public final IIlllll.Kkkkkkkk_2 style;
    public final int flags;

    public AnimatedNumericTextLambda(androidx.compose.ui.Modifier modifier, AnimatedNumericTextTransitionPlan config, float spacing, CountDirection countDirection, long delayMillis, long durationMillis, IIlllll.Kkkkkkkk_2 style, int flags) {
        this.modifier = modifier;
        this.config = config;
        this.spacing = spacing;
        this.textStyle = countDirection;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting the lowest bit forces the restarted call to recompose
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        // Arguments keep the constructor order, with the composer and the updated flags last.
        AnimatedNumberKt.animatedNumber(this.modifier, this.config, this.spacing, this.textStyle, this.delayMillis, this.durationMillis, this.style, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
