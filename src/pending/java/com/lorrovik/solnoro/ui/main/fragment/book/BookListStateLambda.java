/*
 * Stores one set of list arguments as a two-argument Kotlin function. When invoked with a
 * Composer, it forwards them to one of three fragment methods chosen by the state field:
 * PressListByAlphabet, PressListGroupedSection or PressGroupsAlphabetList. All fields are final
 * and set once. The first constructor fixes state at 0, while the second takes it from the caller.
 * Each branch builds its flags from its own fixed constant and ignores the changed argument, so
 * which method runs, and with what, depends only on the stored fields and the Composer passed in.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.common.model.vo.TitleStyle;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class BookListStateLambda implements Function2 {
    public final int index;
    public final PressBookListFragment fragment;
    public final TitleStyle bookVo;
    // Selects which of the fragment's list composables invoke() renders: 0, 1 or any other value
    public final int state;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;
    public final List bookList;

    /**
     * Here state is forced to 0, so invoke always reaches PressListByAlphabet. The second
     * parameter is discarded.
     */
    public BookListStateLambda(int index, int ignored, androidx.compose.foundation.lazy.LazyListState lazyListState, TitleStyle bookVo, PressBookListFragment fragment, List bookList, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction) {
        this.index = index;
        this.state = 0;
        this.fragment = fragment;
        this.bookList = bookList;
        this.lazyListState = lazyListState;
        this.bookVo = bookVo;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    /**
     * Any state other than 0 or 1, negatives included, reaches the default branch. For example,
     * state 1 selects PressListGroupedSection, while 2 or -1 selects PressGroupsAlphabetList. The
     * int just before state is discarded.
     */
    public BookListStateLambda(PressBookListFragment fragment, List bookList, androidx.compose.foundation.lazy.LazyListState lazyListState, TitleStyle bookVo, int index, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction, int ignored, int state) {
        this.state = state;
        this.fragment = fragment;
        this.bookList = bookList;
        this.lazyListState = lazyListState;
        this.bookVo = bookVo;
        this.index = index;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    /**
     * Every branch casts composerObject to Composer, so a non-Composer argument throws
     * ClassCastException whatever the state. The changed argument is never read.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each case casts, builds flags and copies fields into locals before making its single
        // fragment call.
        switch(this.state) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                // This flag constant differs from the one used by the other two branches.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                PressBookListFragment fragment = this.fragment;
                int index = this.index;
                androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
                TitleStyle bookVo = this.bookVo;
                Function1 onFirstAction = this.onFirstAction;
                List bookList = this.bookList;
                Function1 onSecondAction = this.onSecondAction;
                Function1 onThirdAction = this.onThirdAction;
                Function1 onFourthAction = this.onFourthAction;
                fragment.PressListByAlphabet(index, flags, lazyListState, composer, bookVo, bookList, onFirstAction, onSecondAction, onThirdAction, onFourthAction);
                // Without this break, control would fall through and also render the grouped
                // section.
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                // The grouped-section branch and the default branch use the same flag constant.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PressBookListFragment fragment = this.fragment;
                int index = this.index;
                androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
                TitleStyle bookVo = this.bookVo;
                Function1 onFirstActionSection = this.onFirstAction;
                List bookListSection = this.bookList;
                Function1 onSecondActionSection = this.onSecondAction;
                Function1 onThirdActionSection = this.onThirdAction;
                Function1 onFourthActionSection = this.onFourthAction;
                fragment.PressListGroupedSection(index, flags, lazyListState, composer, bookVo, bookListSection, onFirstActionSection, onSecondActionSection, onThirdActionSection, onFourthActionSection);
                // This break keeps the grouped-section call from falling into the default branch.
                break;
            }
            // Only state values other than 0 and 1 reach this branch. It is last, so it needs no
            // break.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PressBookListFragment fragment = this.fragment;
                int index = this.index;
                androidx.compose.foundation.lazy.LazyListState lazyListState = this.lazyListState;
                TitleStyle bookVo = this.bookVo;
                Function1 onFirstAction = this.onFirstAction;
                List bookList = this.bookList;
                Function1 onSecondAction = this.onSecondAction;
                Function1 onThirdAction = this.onThirdAction;
                Function1 onFourthAction = this.onFourthAction;
                fragment.PressGroupsAlphabetList(index, flags, lazyListState, composer, bookVo, bookList, onFirstAction, onSecondAction, onThirdAction, onFourthAction);
            }
        }

        // Every branch ends here and returns Unit to satisfy Function2.
        return kotlin.Unit.INSTANCE;
    }
}
