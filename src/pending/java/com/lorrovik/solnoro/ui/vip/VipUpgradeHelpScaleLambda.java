/*
 * Takes a packed value, converts its low 32 bits through the captured density object, wraps the
 * float in a BoxedDp and passes it to the callback, returning Unit. The two constructors differ
 * only in argument order and in the kind they set. Both kinds run the same steps, so the result
 * does not depend on which constructor was used.
 */
package com.lorrovik.solnoro.ui.vip;

import kotlin.Unit;

public final class VipUpgradeHelpScaleLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 density;
    public final kotlin.jvm.functions.Function1 callback;

    public VipUpgradeHelpScaleLambda(O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 density, kotlin.jvm.functions.Function1 callback) {
        this.kind = 1;
        this.density = density;
        this.callback = callback;
    }

    public VipUpgradeHelpScaleLambda(kotlin.jvm.functions.Function1 callback, O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 density) {
        this.kind = 0;
        this.callback = callback;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is cast without a check, so any other type throws ClassCastException before
        // the callback runs.
        O00.Wwwwwwwwwwwwwwwwwwwwwww packed = (O00.Wwwwwwwwwwwwwwwwwwwwwww) obj;
        switch (i) {
            case 0:
                {
                    // Lower 32 bits of the packed value
                    int lowBits = (int) (packed.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww & 4294967295L);
                    float f = this.density.Kkkkkkkkkkkkkkkk(lowBits);
                    O00.BoxedDp converted = new O00.BoxedDp(f);
                    this.callback.invoke(converted);
                    break;
                }
            default:
                {
                    // Masking with 4294967295L keeps the lower 32 bits before the int cast. For
                    // example, a packed value of 0x0000000500000003 yields 3.
                    int lowBits = (int) (packed.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww & 4294967295L);
                    float f = this.density.Kkkkkkkkkkkkkkkk(lowBits);
                    O00.BoxedDp converted = new O00.BoxedDp(f);
                    // The callback receives a new BoxedDp on every invocation, and its return
                    // value is ignored.
                    this.callback.invoke(converted);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
