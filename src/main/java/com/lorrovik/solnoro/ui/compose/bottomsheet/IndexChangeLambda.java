/*
 * A no-argument Kotlin function object that holds an index, the index already expected and a
 * one-argument callback; calling it may hand the index, boxed as an Integer, to the callback, and
 * it always returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class IndexChangeLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final int expectedIndex;
    public final kotlin.jvm.functions.Function1 onIndexSelected;

    public IndexChangeLambda(int index, int expectedIndex, kotlin.jvm.functions.Function1 onIndexSelected) {
        this.index = index;
        this.expectedIndex = expectedIndex;
        this.onIndexSelected = onIndexSelected;
    }

    @Override
    public final Object invoke() {
        int current = this.index;
        // Only reports the index when it differs from expectedIndex.
        if (current != this.expectedIndex) {
            // For example, index 2 with expectedIndex 3 calls onIndexSelected(2), while index 3
            // with expectedIndex 3 makes no call at all.
            Integer integer = current;
            this.onIndexSelected.invoke(integer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
