/*
 * Holds the arguments for one of two composable calls and replays that call when Compose invokes
 * it with a composer and an integer of change flags. Mode 0, set by the four-argument constructor,
 * runs MosaicComponentsKt2.ShapeBorderItem with the stored size, offset and modifier. Mode 1
 * passes a painter, the stored string, a badge modifier and the offset to the Ssssss_2 call. The
 * text field carries a Modifier in mode 0 and a String in mode 1, so its type must match the mode
 * the constructor set.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import modifiers.ModifierExtensions;

import androidx.compose.material.Ssssss_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import flags.MathUtils;

public final class BadgeLambda implements Function2 {
    public final int switchId;
    public final float size;
    public final long offset;
    public final Object text;

    /**
     * Mode 0 keeps the modifier in text; the last argument is not stored.
     */
    public BadgeLambda(float size, long offset, Modifier modifier, int unusedFlags) {
        this.switchId = 0;
        this.size = size;
        this.offset = offset;
        this.text = modifier;
    }

    public BadgeLambda(float size, String text, long offset) {
        this.switchId = 1;
        this.size = size;
        this.text = text;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchId) {
            case 0:
                Modifier modifier = (Modifier) this.text;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The fixed value 1 goes through updateChangedFlags in place of the caller's
                // flags, so every invocation forwards the same flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MosaicComponentsKt2.ShapeBorderItem(this.size, this.offset, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                String str = (String) this.text;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Change state sits in the two low bits. For changedArg 2 the test is false and i2
                // is 0, so shouldExecute may skip. For 3, 3 & 3 = 3 gives true and the body runs.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl kComposer = (ComposerImpl) composer2;
                if (kComposer.shouldExecute(z, i2)) {
                    // The drawable resource is the same for every instance; only the string, size
                    // and offset vary, and the trailing zeros are passed as flags.
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MathUtils.painterResource(2131231215, composer2, 6), str, ModifierExtensions.badgeModifier(Modifier.Companion, this.size), this.offset, composer2, 0, 0);
                } else {
                    // On a skip, skipToGroupEnd moves the composer past the contents recorded last
                    // time.
                    kComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
