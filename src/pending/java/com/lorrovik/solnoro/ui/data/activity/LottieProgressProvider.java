/*
 * Produces a float progress value from a held Lottie Compose state: the state's current value when
 * visible is true, otherwise 0f. Because visible is fixed at construction, a hidden instance
 * returns 0f without reading the state.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// () -> visible ? progressState.getValue().floatValue() : 0f
public final class LottieProgressProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final boolean visible;
    public final com.airbnb.lottie.compose.Wwwwwwwwwwwwww_2 progressState;

    public LottieProgressProvider(boolean visible, com.airbnb.lottie.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 progressState, int index) {
        this.index = index;
        this.visible = visible;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The state's value is cast to Number and narrowed to float, so a value that is
                // not a Number would throw ClassCastException.
                return this.visible ? ((Number) ((com.airbnb.lottie.compose.Wwwwwwwwwwwwwwwwwwwwwww) this.progressState).getValue()).floatValue() : 0.0f;
            default:
                return this.visible ? ((Number) ((com.airbnb.lottie.compose.Wwwwwwwwwwwwwwwwwwwwwww) this.progressState).getValue()).floatValue() : 0.0f;
        }
    }
}
