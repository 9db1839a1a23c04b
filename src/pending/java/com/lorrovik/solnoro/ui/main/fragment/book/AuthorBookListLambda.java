/*
 * Holds everything one of three AuthorBookListFragment list renderings needs, and runs that
 * rendering when Compose calls it with a Composer and an Integer. The branch field picks the
 * fragment method: 0 calls groupsAlphabetGrid, 1 calls listByAlphabet, and any other value calls
 * listGroupedSection. The stored list, position, state object and four callbacks are passed
 * through in the same order to all three.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

public final class AuthorBookListLambda implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public final AuthorBookListFragment fragment;
    public final List books;
    public final Www_2 lazyListState;
    public final int position;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final kotlin.jvm.functions.Function1 onDismiss;

    /**
     * Fixes the branch at 2, so instances built here fall to the default case and render through
     * listGroupedSection.
     */
    public AuthorBookListLambda(AuthorBookListFragment authorBookListFragment, List list, Www_2 lazyListState, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, int i2) {
        this.branch = 2;
        this.fragment = authorBookListFragment;
        this.books = list;
        this.lazyListState = lazyListState;
        this.position = i;
        this.onSelect = function1;
        this.onRefresh = function12;
        this.onLoad = function13;
        this.onDismiss = function14;
    }

    /**
     * Takes the branch from its last argument. For example, 0 selects groupsAlphabetGrid and 1
     * selects listByAlphabet, while any other number behaves like the first constructor.
     */
    public AuthorBookListLambda(AuthorBookListFragment authorBookListFragment, Www_2 lazyListState, List list, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, int i2, int i3) {
        this.branch = i3;
        this.fragment = authorBookListFragment;
        this.lazyListState = lazyListState;
        this.books = list;
        this.position = i;
        this.onSelect = function1;
        this.onRefresh = function12;
        this.onLoad = function13;
        this.onDismiss = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first two cases pass updateChangedFlags(385), while the default case passes
                // updateChangedFlags(1), so the flag value differs by rendering.
                this.fragment.groupsAlphabetGrid(this.position, RecomposeScopeImplKt.updateChangedFlags(385), this.lazyListState, composer, this.books, this.onSelect, this.onRefresh, this.onLoad, this.onDismiss);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.fragment.listByAlphabet(this.position, RecomposeScopeImplKt.updateChangedFlags(385), this.lazyListState, composer2, this.books, this.onSelect, this.onRefresh, this.onLoad, this.onDismiss);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.fragment.listGroupedSection(this.position, RecomposeScopeImplKt.updateChangedFlags(1), this.lazyListState, composer3, this.books, this.onSelect, this.onRefresh, this.onLoad, this.onDismiss);
                return unit;
        }
    }
}
