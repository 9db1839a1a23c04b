/*
 * Captures a LifecycleOwner, a one-argument effects function and two ints, and on invoke forwards
 * them with the runtime's Composer and changed value to one of two LifecycleEffectKt functions,
 * returning that function's result. lambdaId 0 picks the first function and any other value picks
 * the second.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

/** Two lifecycle effect restart lambdas merged into one class; {@link #lambdaId} selects the body. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final LifecycleOwner owner;
    public final kotlin.jvm.functions.Function1 effects;
    public final int firstInt;
    public final int secondInt;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(LifecycleOwner owner,
            kotlin.jvm.functions.Function1 effects, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = owner;
        this.effects = effects;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The changed value is unboxed without any bit adjustment here; a null or
                    // non-Integer argument throws before the call is made.
                    int intValue = (Integer) changedArg;
                    return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwww(owner, effects, firstInt, secondInt,
                            composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwww(owner, effects, firstInt, secondInt,
                            composer, intValue);
                }
        }
    }
}
