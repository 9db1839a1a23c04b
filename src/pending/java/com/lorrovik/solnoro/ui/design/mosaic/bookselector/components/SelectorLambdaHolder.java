/*
 * Builds selectorLambda once at class load, wrapping the empty body under a fixed key with
 * tracking off. Callers needing an empty slot all share this one instance.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.internal.ComposableLambda;
import com.lorrovik.solnoro.ui.compose.widgets.ComposableSingletons;

public final class SelectorLambdaHolder {
    public static final ComposableLambda selectorLambda;

    static {
        final SelectorLambdaHolder$SelectorEmptyLambda instance = SelectorLambdaHolder$SelectorEmptyLambda.INSTANCE;
        final Object singletons = ComposableSingletons.INSTANCE;
        selectorLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(548295371, false, instance);
    }
}
