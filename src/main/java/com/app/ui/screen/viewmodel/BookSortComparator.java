/*
 * Singleton zero-argument function that builds a fresh, empty MutableLiveData of item lists on
 * each invocation, so it can serve as a lazy initializer.
 */
package com.app.ui.screen.viewmodel;

import app.ui.attach.Item;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookSortComparator extends Lambda implements Function0 {

    public static final BookSortComparator INSTANCE;

    static {
        INSTANCE = new BookSortComparator();
    }

    public BookSortComparator() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final MutableLiveData<List<Item>> createLiveData() {
        return new MutableLiveData<>();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return createLiveData();
    }
}
