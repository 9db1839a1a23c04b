/*
 * Composable content that wraps the default book list body in a content container and passes the
 * fragment through to that body.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.solnoro.ui.compose.components.ComposeComponents;

import formatting.BookNameFormatter;

public final class DefaultBookListContent implements kotlin.jvm.functions.Function2 {
    public final DefaultBookListFragment fragment;

    public DefaultBookListContent(DefaultBookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low flag bits equal 2 and skipping is allowed, the whole container is skipped
        // and nothing is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body gets the same fragment this object holds; -2045567347 is the key passed
            // with it when the lambda is created.
            ComposeComponents.ContentContainer(0.0f, lambdas.ComposableLambdas.create(-2045567347, new DefaultBookListBody(this.fragment), composer), composer, 48, 1);
        }
        return BookNameFormatter.INSTANCE;
    }
}
