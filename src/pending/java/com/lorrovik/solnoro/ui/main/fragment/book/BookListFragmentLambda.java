/*
 * Packages the arguments of one of three fragment list-rendering calls and replays them when
 * Compose invokes it with a Composer and an Integer. The two untyped fields change meaning by
 * constructor. For branches 0 and 1, list holds a Modifier and onDismiss a Function1; for branch
 * 2, they hold a List and a Function0. invoke casts the fragment to the type its branch expects,
 * so a mismatched fragment throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;
import java.util.List;

public final class BookListFragmentLambda implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public final Fragment fragment;
    public final Object list;
    public final int offset;
    public final int count;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final Object onDismiss;
    public final int offsetSpan;

    /**
     * Fixes the branch at 2, pairing this ReadingStatusBookListFragment with a List and a
     * Function0 so the casts in the default case hold.
     */
    public BookListFragmentLambda(ReadingStatusBookListFragment readingStatusBookListFragment, List list, int i, int i2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 delegateFunction, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i3) {
        this.branch = 2;
        this.fragment = readingStatusBookListFragment;
        this.list = list;
        this.offset = i;
        this.count = i2;
        this.onSelect = function1;
        this.onRefresh = function12;
        this.onLoad = function13;
        this.onDismiss = delegateFunction;
        this.offsetSpan = i3;
    }

    /**
     * Used for branches 0 and 1, with the branch taken from the last argument. The fragment must
     * match it: AuthorBookListFragment for 0 and PressBookListFragment for 1.
     */
    public BookListFragmentLambda(Fragment fragment, Modifier modifier, int i, int i2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 delegateFunction, int i3, int i4) {
        this.branch = i4;
        this.fragment = fragment;
        this.list = modifier;
        this.offset = i;
        this.count = i2;
        this.onSelect = function1;
        this.onRefresh = function12;
        this.onLoad = function13;
        this.onDismiss = delegateFunction;
        this.offsetSpan = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((AuthorBookListFragment) this.fragment).authorBookList((Modifier) this.list, this.offset, this.count, this.onSelect, this.onRefresh, this.onLoad, (kotlin.jvm.functions.Function1) this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.offsetSpan | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((PressBookListFragment) this.fragment).pressBookListContent((Modifier) this.list, this.offset, this.count, this.onSelect, this.onRefresh, this.onLoad, (kotlin.jvm.functions.Function1) this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.offsetSpan | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ReadingStatusBookListFragment) this.fragment).groupedBookList((List) this.list, this.offset, this.count, this.onSelect, (kotlin.jvm.functions.Function0) this.onDismiss, this.onRefresh, this.onLoad, composer3, RecomposeScopeImplKt.updateChangedFlags(this.offsetSpan | 1));
                return unit;
        }
    }
}
