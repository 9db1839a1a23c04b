/*
 * Stores every argument of one animatedText call, including its Double value and animation spec,
 * so the call can be replayed with the same inputs. invoke casts the first argument to Composer,
 * unboxes the second as an Integer without using its value, and reruns animatedText with the
 * stored arguments and adjusted flags, returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;

public final class AnimatedTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final Double value;
    public final CountMode countMode;
    public final long delayMillis;
    public final long durationMillis;
    public final IIlllll.Kkkkkkkk_2 style;
    public final androidx.compose.animation.core.Wwwww_2 animationSpec;
    /**
     * Changed flags from the original call; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public AnimatedTextLambda(String text, androidx.compose.ui.Modifier modifier, Double value, CountMode countMode, long delayMillis, long durationMillis, IIlllll.Kkkkkkkk_2 style, androidx.compose.animation.core.Wwwww_2 animationSpec, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.countMode = countMode;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.style = style;
        this.animationSpec = animationSpec;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting the lowest bit forces the restarted call to recompose
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        // Same order as the constructor, with the composer and the updated flags appended.
        AnimatedNumberKt.animatedText(this.text, this.modifier, this.value, this.countMode, this.delayMillis, this.durationMillis, this.style, this.animationSpec, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
