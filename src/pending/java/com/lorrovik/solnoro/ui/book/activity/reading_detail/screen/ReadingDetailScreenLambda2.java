/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The first constructor captures the reading-detail arguments, and
 * invoke() passes them back to ReadingDetailScreen. The second constructor captures a search
 * category with its UI state and callbacks, and invoke() renders that category's
 * SearchResultSection. Both constructors store into the same untyped fields, so invoke() must cast
 * each field back to exactly the type its constructor stored there.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.common.model.vo.ReadInfo;

import java.util.List;

public final class ReadingDetailScreenLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which of the two merged lambda bodies invoke() runs.
    public final int classId;
    /**
     * From here down, each slot holds a different value depending on classId; for example items
     * holds a List in case 0 but a Function2 in case 1.
     */
    public final Object key;
    public final Object state;
    public final Object items;
    public final Object otherItems;
    public final Object info;
    public final Object extraItems;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function1 onThirdAction;
    public final kotlin.jvm.functions.Function1 onFourthAction;
    public final Object handler;
    public final kotlin.jvm.functions.Function1 onFifthAction;
    public final core.Function callback;
    public final core.Function secondCallback;
    public final core.Function thirdCallback;
    public final int flags;

    /**
     * Fills the slots for case 0; each field keeps the constructor argument of the same position,
     * and i is kept as the change flags for the later call.
     */
    public ReadingDetailScreenLambda2(okhttp3.Wwwwwwwwwwwwwww_2 source,
            com.lorrovik.common.model.vo.BookInfo book, List list,
            List list1, ReadInfo readInfo, List list2,
            kotlin.jvm.functions.Function1 firstAction,
            kotlin.jvm.functions.Function1 secondAction,
            kotlin.jvm.functions.Function1 thirdAction,
            kotlin.jvm.functions.Function1 fourthAction,
            kotlin.jvm.functions.Function0 action,
            kotlin.jvm.functions.Function1 fifthAction,
            kotlin.jvm.functions.Function1 sixthAction,
            kotlin.jvm.functions.Function1 seventhAction,
            kotlin.jvm.functions.Function0 secondActionHandler, int i) {
        // Routes invoke() to the ReadingDetailScreen branch.
        classId = 0;
        key = source;
        state = book;
        items = list;
        otherItems = list1;
        info = readInfo;
        extraItems = list2;
        onFirstAction = firstAction;
        onSecondAction = secondAction;
        onThirdAction = thirdAction;
        onFourthAction = fourthAction;
        handler = action;
        onFifthAction = fifthAction;
        callback = sixthAction;
        secondCallback = seventhAction;
        thirdCallback = secondActionHandler;
        flags = i;
    }

    /**
     * Fills the slots for case 1, but not in argument order: thirdFunction goes to extraItems and
     * fourthFunction to info, so the casts in the default branch must read those two fields
     * crosswise to match.
     */
    public ReadingDetailScreenLambda2(search.SearchCategory category,
            search.SearchUiState uiState,
            kotlin.jvm.functions.Function1 firstAction,
            kotlin.jvm.functions.Function1 secondAction,
            kotlin.jvm.functions.Function1 thirdAction,
            kotlin.jvm.functions.Function1 fourthAction,
            kotlin.jvm.functions.Function1 fifthAction,
            kotlin.jvm.functions.Function2 firstFunction,
            kotlin.jvm.functions.Function2 secondFunction,
            kotlin.jvm.functions.Function2 thirdFunction,
            kotlin.jvm.functions.Function2 fourthFunction,
            kotlin.jvm.functions.Function2 fifthFunction, int i,
            kotlin.jvm.functions.Function2 sixthFunction,
            search.SearchActions actions,
            kotlin.jvm.functions.Function2 seventhFunction) {
        // Any classId other than 0 falls to the default branch of invoke(), which is the search
        // branch.
        classId = 1;
        key = category;
        state = uiState;
        onFirstAction = firstAction;
        onSecondAction = secondAction;
        onThirdAction = thirdAction;
        onFourthAction = fourthAction;
        onFifthAction = fifthAction;
        items = firstFunction;
        otherItems = secondFunction;
        extraItems = thirdFunction;
        info = fourthFunction;
        callback = fifthFunction;
        flags = i;
        secondCallback = sixthFunction;
        handler = actions;
        thirdCallback = seventhFunction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Case 0 only forwards the stored arguments, while the default branch decides for itself
        // whether to draw or skip.
        switch (classId) {
            case 0:
                {
                    okhttp3.Wwwwwwwwwwwwwww_2 source = (okhttp3.Wwwwwwwwwwwwwww_2) key;
                    com.lorrovik.common.model.vo.BookInfo book = (com.lorrovik.common.model.vo.BookInfo) state;
                    List list = (List) items;
                    List list1 = (List) otherItems;
                    ReadInfo readInfo = (ReadInfo) info;
                    List list2 = (List) extraItems;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) handler;
                    kotlin.jvm.functions.Function1 sixthAction = (kotlin.jvm.functions.Function1) callback;
                    kotlin.jvm.functions.Function1 seventhAction = (kotlin.jvm.functions.Function1) secondCallback;
                    kotlin.jvm.functions.Function0 secondActionHandler = (kotlin.jvm.functions.Function0) thirdCallback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set on the stored flags before updateChangedFlags turns them into
                    // the change flags for the repeated call; for example, stored flags 6 become 7
                    // before the update.
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The arguments go back in the same order as the first constructor took them,
                    // so the screen is redrawn with the values captured at construction.
                    ReadingDetailScreenKt.ReadingDetailScreen(source, book, list,
                            list1, readInfo, list2, onFirstAction, onSecondAction, onThirdAction, onFourthAction,
                            action, onFifthAction, sixthAction,
                            seventhAction, secondActionHandler,
                            composer, i);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    search.SearchCategory category = (search.SearchCategory) key;
                    search.SearchUiState uiState = (search.SearchUiState) state;
                    kotlin.jvm.functions.Function2 firstFunction = (kotlin.jvm.functions.Function2) items;
                    kotlin.jvm.functions.Function2 secondFunction = (kotlin.jvm.functions.Function2) otherItems;
                    kotlin.jvm.functions.Function2 thirdFunction = (kotlin.jvm.functions.Function2) extraItems;
                    kotlin.jvm.functions.Function2 fourthFunction = (kotlin.jvm.functions.Function2) info;
                    kotlin.jvm.functions.Function2 fifthFunction = (kotlin.jvm.functions.Function2) callback;
                    kotlin.jvm.functions.Function2 sixthFunction = (kotlin.jvm.functions.Function2) secondCallback;
                    search.SearchActions actions = (search.SearchActions) handler;
                    kotlin.jvm.functions.Function2 seventhFunction = (kotlin.jvm.functions.Function2) thirdCallback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    // z is false only when the low two bits are exactly 2. For example, intValue 2
                    // gives z false and i 0, which lets shouldExecute skip the body, while
                    // intValue 3 gives z true and i 1.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // The result for this category comes from the state's results map, and a
                        // missing entry gives null.
                        search.SearchResult result = (search.SearchResult) uiState.results.get(category);
                        if (result == null) {
                            // A missing category gets a result built from these five arguments and
                            // 4095, so SearchResultSection always receives a non-null result.
                            result = new search.SearchResult(null, null, false, 0L, 0L,
                                    4095);
                        }
                        String s = uiState.query;
                        kotlin.jvm.functions.Function1 firstAction = onFirstAction;
                        // The bitwise | makes both changed() calls run even when the first is
                        // true, so the composer checks its stored values in the same order on
                        // every pass.
                        boolean z1 = composerImpl.changed(firstAction)
                                | composerImpl.changed(category.ordinal());
                        Object o2 = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The stored lambda is rebuilt only on the first pass, when nothing is
                        // stored yet, or when the action or the category ordinal has changed;
                        // otherwise the same instance is reused across recompositions.
                        if (z1 || o2 == empty) {
                            o2 = new com.lorrovik.solnoro.ui.search.compose.SearchCategoryLambda(firstAction,
                                    category, 0);
                            composerImpl.updateRememberedValue(o2);
                        }
                        kotlin.jvm.functions.Function0 firstHandler = (kotlin.jvm.functions.Function0) o2;
                        kotlin.jvm.functions.Function1 secondAction = onSecondAction;
                        boolean z2 = composerImpl.changed(secondAction)
                                | composerImpl.changed(category.ordinal());
                        Object o3 = composerImpl.rememberedValue();
                        // This follows the same rebuild rule as the first handler but wraps
                        // secondAction with tag 1 instead of 0.
                        if (z2 || o3 == empty) {
                            o3 = new com.lorrovik.solnoro.ui.search.compose.SearchCategoryLambda(secondAction,
                                    category, 1);
                            composerImpl.updateRememberedValue(o3);
                        }
                        // The captured flags value goes in as an ordinary argument between
                        // fifthFunction and sixthFunction, and the final change-flags argument is
                        // 0.
                        com.lorrovik.solnoro.ui.search.compose.SearchResultSectionKt.SearchResultSection(category,
                                result, s, firstHandler,
                                (kotlin.jvm.functions.Function0) o3, onThirdAction, onFourthAction, onFifthAction,
                                firstFunction, secondFunction,
                                thirdFunction, fourthFunction,
                                fifthFunction, flags, sixthFunction,
                                actions, seventhFunction, composer,
                                0);
                    } else {
                        // When shouldExecute refuses, the composer skips this group and keeps what
                        // it drew before.
                        composerImpl.skipToGroupEnd();
                    }
                    // Both branches return Unit, as a Function2 standing in for a composable call
                    // with no result must.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
