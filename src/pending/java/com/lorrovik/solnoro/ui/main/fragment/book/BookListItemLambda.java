/*
 * Wraps one call to the fragment's PressGroupsAlphabetGrid method as a two-argument Kotlin
 * function. Every argument that call needs sits in a final field, set once by the constructor.
 * When invoked with a Composer, it builds flags from a fixed constant, ignores the second argument
 * and forwards the stored values in the order the fragment expects.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.common.model.vo.TitleStyle;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class BookListItemLambda implements Function2 {

    public final PressBookListFragment fragment;
    public final TitleStyle bookVo;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final List bookList;
    public final int index;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;

    /**
     * The second parameter is accepted but never stored. Parameter order differs from field order,
     * so callers must match arguments by position.
     */
    public BookListItemLambda(int index, int ignored, androidx.compose.foundation.lazy.LazyListState lazyListState, TitleStyle titleStyle, PressBookListFragment fragment, List bookList, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction) {
        this.fragment = fragment;
        this.bookList = bookList;
        this.lazyListState = lazyListState;
        this.bookVo = titleStyle;
        this.index = index;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException. The changed
     * argument is never read.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // Flags come only from this fixed constant through the Compose runtime helper, never from
        // the caller's changed value.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        PressBookListFragment fragment = this.fragment;
        int index = this.index;
        androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
        TitleStyle bookVo = this.bookVo;
        Function1 onFirstAction = this.onFirstAction;
        List bookList = this.bookList;
        Function1 onSecondAction = this.onSecondAction;
        Function1 onThirdAction = this.onThirdAction;
        Function1 onFourthAction = this.onFourthAction;
        // The fragment takes index, flags, state and composer first, then the data and the four
        // callbacks.
        fragment.PressGroupsAlphabetGrid(index, flags, lazyListState, composer, bookVo, bookList, onFirstAction, onSecondAction, onThirdAction, onFourthAction);
        // Unit is returned because Function2 must produce an Object.
        return kotlin.Unit.INSTANCE;
    }
}
