/*
 * Wraps the shared search-bar content body in a Compose ComposableLambda once, when the class is
 * first loaded, so every read of searchBarLambda gets the same instance.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.internal.ComposableLambda;
import com.lorrovik.solnoro.ui.compose.widgets.ComposableSingletons;

public final class SearchBarLambdaHolder {
    public static final ComposableLambda searchBarLambda;

    static {
        final SearchBarLambdaHolder$SearchBarContentLambda instance = SearchBarLambdaHolder$SearchBarContentLambda.INSTANCE;
        final Object singletons = ComposableSingletons.INSTANCE;
        // The false argument turns tracking off for this lambda.
        searchBarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-382241178, false, instance);
    }
}
