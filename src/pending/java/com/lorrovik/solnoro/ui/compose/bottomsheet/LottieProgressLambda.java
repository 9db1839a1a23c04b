/*
 * A no-argument Kotlin function object that reads the current value of a Lottie animatable each
 * time it is called and returns it as a boxed Float, so the value is read at call time and not
 * when the object is built.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class LottieProgressLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.airbnb.lottie.compose.LottieAnimationState progressState;

    /**
     * The field is declared as LottieAnimationState, but invoke casts it to LottieAnimatableImpl,
     * so the argument must be that implementation or invoke throws a ClassCastException.
     */
    public LottieProgressLambda(com.airbnb.lottie.compose.LottieAnimatable progressState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        // Every kind reads the same value in the same way, so kind never affects the result.
        switch (this.kind) {
            case 0:
                floatValue = ((Number) ((com.airbnb.lottie.compose.LottieAnimatableImpl) progressState).getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) ((com.airbnb.lottie.compose.LottieAnimatableImpl) progressState).getValue()).floatValue();
                break;
            case 2:
                floatValue = ((Number) ((com.airbnb.lottie.compose.LottieAnimatableImpl) progressState).getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) ((com.airbnb.lottie.compose.LottieAnimatableImpl) progressState).getValue()).floatValue();
                break;
        }
        return floatValue;
    }
}
