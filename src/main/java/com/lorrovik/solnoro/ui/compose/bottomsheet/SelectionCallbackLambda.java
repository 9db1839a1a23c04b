/*
 * A no-argument Kotlin function object that sends a stored index to one of two one-argument
 * callbacks and always returns Unit; the stored hasCallback flag picks which callback runs.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class SelectionCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final boolean hasCallback;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final int index;
    public final kotlin.jvm.functions.Function1 onFallback;

    public SelectionCallbackLambda(boolean hasCallback, kotlin.jvm.functions.Function1 onSelected, int index, kotlin.jvm.functions.Function1 onFallback) {
        this.hasCallback = hasCallback;
        this.onSelected = onSelected;
        this.index = index;
        this.onFallback = onFallback;
    }

    @Override
    public final Object invoke() {
        boolean useSelected = this.hasCallback;
        int selectedIndex = this.index;
        // onSelected may be null; onFallback is used when hasCallback is false.
        if (useSelected) {
            kotlin.jvm.functions.Function1 callback = this.onSelected;
            // When hasCallback is true and onSelected is null, the call does nothing, and
            // onFallback is not touched either.
            if (callback != null) {
                callback.invoke(selectedIndex);
            }
        } else {
            // onFallback gets no null check, so it must be non-null whenever hasCallback is false.
            Integer integer = selectedIndex;
            this.onFallback.invoke(integer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
