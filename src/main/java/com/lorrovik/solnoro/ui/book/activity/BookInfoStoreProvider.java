/*
 * Hands BookInfoActivity's view model store or its default creation extras to a caller that asks
 * through a no-argument function; index 0 yields the store and any other value yields the extras.
 */
package com.lorrovik.solnoro.ui.book.activity;

import kotlin.jvm.functions.Function0;

public final class BookInfoStoreProvider implements Function0 {

    // Selects whether the view model store or the creation extras are returned.
    private final int index;

    private final BookInfoActivity contextRef;

    public BookInfoStoreProvider(BookInfoActivity contextRef, int index) {
        this.index = index;
        this.contextRef = contextRef;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return contextRef.getViewModelStore();
            default:
                return contextRef.getDefaultViewModelCreationExtras();
        }
    }
}
