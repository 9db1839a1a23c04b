/*
 * Has the same shape as the owner and effects lambda, with an extra key object captured and passed
 * first; invoke hands key, owner, effects, both ints, the Composer and the unboxed changed value
 * to one of two LifecycleEffectKt functions and returns its result. lambdaId 0 selects the first
 * function, and every other value selects the second.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

/** Two keyed lifecycle effect restart lambdas merged into one class; {@link #lambdaId} selects the body. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    /**
     * Passed as the first argument in both branches; the class stores it without inspecting it, so
     * a null key is forwarded as is.
     */
    public final Object key;
    public final LifecycleOwner owner;
    public final kotlin.jvm.functions.Function1 effects;
    public final int firstInt;
    public final int secondInt;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object key, LifecycleOwner owner,
            kotlin.jvm.functions.Function1 effects, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.key = key;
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
                    int intValue = (Integer) changedArg;
                    return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key, owner, effects,
                            firstInt, secondInt, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key, owner, effects,
                            firstInt, secondInt, composer, intValue);
                }
        }
    }
}
