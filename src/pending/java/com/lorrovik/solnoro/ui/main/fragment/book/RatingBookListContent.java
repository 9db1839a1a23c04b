/*
 * Holds the arguments of one RatingBookList call so that invoke can repeat that call on the
 * fragment with the composer it is given.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingBookListContent implements Function2 {
    public final RatingBookListFragment fragment;
    public final List books;
    public final int firstOption;
    public final int secondOption;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    /**
     * These are the change flags of the call being repeated, kept so the repeat starts from the
     * same change information.
     */
    public final int changedFlags;

    public RatingBookListContent(RatingBookListFragment ratingBookListFragment, List list, int firstOption, int secondOption,
                                 kotlin.jvm.functions.Function1 firstCallback,
                                 kotlin.jvm.functions.Function1 secondCallback,
                                 int changedFlags) {
        this.fragment = ratingBookListFragment;
        this.books = list;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Restart of the composable: mark the flags as forced before re-invoking it
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.fragment.RatingBookList(this.books, this.firstOption, this.secondOption, this.firstCallback, this.secondCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
