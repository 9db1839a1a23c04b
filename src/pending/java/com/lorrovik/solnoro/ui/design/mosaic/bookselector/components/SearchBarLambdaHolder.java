package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import ObneRen.ComposableLambda;
import com.lorrovik.solnoro.ui.compose.widgets.ComposableSingletons;

public final class SearchBarLambdaHolder {
    public static final ComposableLambda searchBarLambda;

    static {
        final SearchBarLambdaHolder$SearchBarContentLambda instance = SearchBarLambdaHolder$SearchBarContentLambda.INSTANCE;
        final Object singletons = ComposableSingletons.INSTANCE;
        // Created once at class load, so every caller shares this single wrapper around the
        // stateless INSTANCE.
        searchBarLambda = new ComposableLambda(-382241178, instance, false);
    }
}
