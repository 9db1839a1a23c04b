/*
 * Supplies the per-item content lambda for a lazy list of books in a group screen. Compose calls
 * it with an item scope, an index, the composer and a change bitmask. One of two constructors
 * fixes the mode: a whole row (a list taken from rowList) rendered by GroupBookItems.BookRow, or a
 * single Book from bookList rendered by GroupBookItems.BookItem. Both paths read title settings
 * from the activity's view model, cache wrapped click, cover, check and footer callbacks in the
 * composer's remembered slots, and pass the other callbacks through unchanged.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.TitleStyle;
import groupbooks.GroupBookItems;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the four-argument Kotlin function type so one instance can be handed to a lazy list
 * as item content; all state is final and set once by a constructor.
 */
public final class ActivityClickLambda implements kotlin.jvm.functions.Function4 {
    // 0: each lazy item renders a row of books, 1: each lazy item renders a single book
    public final int $digitIndex;
    /**
     * In row mode this is indexed by the item index and each element is itself a list of books; in
     * single-book mode it is only forwarded to BookItem.
     */
    public final List rowList;
    public final GroupBooksActivity activity;
    public final int coverWidth;
    public final int coverHeight;
    public final String groupName;
    public final boolean editMode;
    public final boolean selectionEnabled;
    public final int columnCount;
    /**
     * In single-book mode this is indexed by the item index and each element must be a Book; in
     * row mode it is only forwarded to BookRow.
     */
    public final List bookList;
    /**
     * These callbacks are stored as given. Book click, cover click, check change and footer click
     * are wrapped and remembered in invoke; the rest are passed to the item composables as they
     * are.
     */
    public final kotlin.jvm.functions.Function1 onBookClick;
    public final kotlin.jvm.functions.Function1 onBookLongClick;
    public final kotlin.jvm.functions.Function0 onSelectChange;
    public final kotlin.jvm.functions.Function0 onSortChange;
    public final kotlin.jvm.functions.Function1 onCoverClick;
    public final kotlin.jvm.functions.Function1 onCheckChange;
    public final kotlin.jvm.functions.Function1 onEditClick;
    public final kotlin.jvm.functions.Function1 onDeleteClick;
    public final kotlin.jvm.functions.Function1 onMoveClick;
    public final kotlin.jvm.functions.Function1 onShareClick;
    public final kotlin.jvm.functions.Function1 onDetailClick;
    public final kotlin.jvm.functions.Function2 onReorder;
    public final kotlin.jvm.functions.Function1 onFooterClick;

    /**
     * Row-mode constructor: it requires an ArrayList because invoke casts rowList to ArrayList
     * before indexing, so passing another List type here is ruled out at compile time.
     */
    public ActivityClickLambda(ArrayList rowList, GroupBooksActivity activity, int coverWidth, int coverHeight,
            String groupName, boolean editMode, boolean selectionEnabled, int columnCount, List bookList,
            kotlin.jvm.functions.Function1 onBookClick,
            kotlin.jvm.functions.Function1 onBookLongClick,
            kotlin.jvm.functions.Function0 onSelectChange,
            kotlin.jvm.functions.Function0 onSortChange,
            kotlin.jvm.functions.Function1 onCoverClick,
            kotlin.jvm.functions.Function1 onCheckChange,
            kotlin.jvm.functions.Function1 onEditClick,
            kotlin.jvm.functions.Function1 onDeleteClick,
            kotlin.jvm.functions.Function1 onMoveClick,
            kotlin.jvm.functions.Function1 onShareClick,
            kotlin.jvm.functions.Function1 onDetailClick,
            kotlin.jvm.functions.Function2 onReorder,
            kotlin.jvm.functions.Function1 onFooterClick) {
        // Selects the row branch (case 0) of the switch in invoke.
        this.$digitIndex = 0;
        this.rowList = rowList;
        this.activity = activity;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.groupName = groupName;
        this.editMode = editMode;
        this.selectionEnabled = selectionEnabled;
        this.columnCount = columnCount;
        this.bookList = bookList;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.onSelectChange = onSelectChange;
        this.onSortChange = onSortChange;
        this.onCoverClick = onCoverClick;
        this.onCheckChange = onCheckChange;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onMoveClick = onMoveClick;
        this.onShareClick = onShareClick;
        this.onDetailClick = onDetailClick;
        this.onReorder = onReorder;
        this.onFooterClick = onFooterClick;
    }

    /**
     * Single-book constructor: bookList comes first and rowList ninth, the reverse of the row-mode
     * constructor, so keep argument order in mind when calling either one.
     */
    public ActivityClickLambda(List bookList, GroupBooksActivity activity, int coverWidth, int coverHeight,
            String groupName, boolean editMode, boolean selectionEnabled, int columnCount, List rowList,
            kotlin.jvm.functions.Function1 onBookClick,
            kotlin.jvm.functions.Function1 onBookLongClick,
            kotlin.jvm.functions.Function0 onSelectChange,
            kotlin.jvm.functions.Function0 onSortChange,
            kotlin.jvm.functions.Function1 onCoverClick,
            kotlin.jvm.functions.Function1 onCheckChange,
            kotlin.jvm.functions.Function1 onEditClick,
            kotlin.jvm.functions.Function1 onDeleteClick,
            kotlin.jvm.functions.Function1 onMoveClick,
            kotlin.jvm.functions.Function1 onShareClick,
            kotlin.jvm.functions.Function1 onDetailClick,
            kotlin.jvm.functions.Function2 onReorder,
            kotlin.jvm.functions.Function1 onFooterClick) {
        // Any value other than 0 reaches the default branch of invoke, which renders one Book.
        this.$digitIndex = 1;
        this.bookList = bookList;
        this.activity = activity;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.groupName = groupName;
        this.editMode = editMode;
        this.selectionEnabled = selectionEnabled;
        this.columnCount = columnCount;
        this.rowList = rowList;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.onSelectChange = onSelectChange;
        this.onSortChange = onSortChange;
        this.onCoverClick = onCoverClick;
        this.onCheckChange = onCheckChange;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onMoveClick = onMoveClick;
        this.onShareClick = onShareClick;
        this.onDetailClick = onDetailClick;
        this.onReorder = onReorder;
        this.onFooterClick = onFooterClick;
    }

    /**
     * Arguments are the lazy item scope, the item index as a Number, the Composer and the caller's
     * change bitmask as a Number. Both branches follow the same steps: compute the dirty bits,
     * decide whether to run, look up the item by index, open a replace group, render, close the
     * group, and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.$digitIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GroupBooksActivity activity = this.activity;
        kotlin.jvm.functions.Function1 bookClick = this.onBookClick;
        // Sentinel that rememberedValue returns for a slot that has never been written; comparing
        // against it is how each cache below detects its first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.jvm.functions.Function1 coverClick = this.onCoverClick;
        kotlin.jvm.functions.Function1 checkChange = this.onCheckChange;
        kotlin.jvm.functions.Function1 footerClick = this.onFooterClick;
        // Bit ORed into dirty when the composer reports the index argument as unchanged, matching
        // the literal 16 used in the default branch.
        int unchangedIndexFlag = 16;
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When neither of the two low bits of changed is set, the caller gave no
                    // stability information for the item scope, so the composer is asked directly:
                    // 4 means changed, 2 means the same.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The same check for the index, using bits 0x30: 32 if the index differs from
                    // the stored one, 16 if it matches.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(index) ? 32 : unchangedIndexFlag;
                    }
                    // Worked example: with changed 0, an unchanged scope gives 2 and an unchanged
                    // index adds 16, so dirty is 18. Then 18 & 0x93 is 18, which is not 146, so
                    // shouldCompose is true. It is false only when exactly the 0x80, 0x10 and 0x02
                    // bits are set within the mask.
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The composer combines shouldCompose with the low dirty bit to decide between
                    // running the body and skipping the group; both outcomes must keep the group
                    // structure balanced.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The index comes from the lazy list, so it has to be within rowList's
                        // bounds; an out-of-range index throws here before any group is opened.
                        List row = (List) ((ArrayList) rowList).get(index);
                        // Opens a replace group that must be closed by the endReplaceGroup after
                        // BookRow. Everything remembered below lives in this group's slots.
                        composerImpl.startReplaceGroup(-1443061324);
                        int stability = GroupBooksActivity.composeStability;
                        // Title style and title visibility are read from the view model on every
                        // execution rather than cached, so a recomposition picks up their current
                        // values.
                        TitleStyle titleStyle = activity.getViewModel()
                                .getTitleStyle();
                        boolean showTitle = activity.getViewModel().isShowTitle();
                        // changed() compares the callback with the value stored at this slot, and
                        // rememberedValue then reads the next slot. The wrapper is rebuilt only
                        // when the callback instance differs or on first composition, so later
                        // passes reuse the same wrapper object.
                        boolean bookClickChanged = composerImpl.changed(bookClick);
                        Object bookClickValue = composerImpl.rememberedValue();
                        if (bookClickChanged || bookClickValue == empty) {
                            bookClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(11, bookClick);
                            composerImpl.updateRememberedValue(bookClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedBookClick = (kotlin.jvm.functions.Function1) bookClickValue;
                        // A fixed callback is remembered only once, when its slot is empty.
                        // Because each rememberedValue call consumes the next slot in order, this
                        // read must stay between the book-click and cover-click caches.
                        Object staticValue = composerImpl.rememberedValue();
                        if (staticValue == empty) {
                            staticValue = GroupBooksLambdas.defaultRowCallback;
                            composerImpl.updateRememberedValue(staticValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedStatic = (kotlin.jvm.functions.Function1) staticValue;
                        // Same changed-or-empty caching as for the book click. The order of these
                        // four caches must not change between compositions, or the stored values
                        // would be read back from the wrong slots.
                        boolean coverClickChanged = composerImpl.changed(coverClick);
                        Object coverClickValue = composerImpl.rememberedValue();
                        if (coverClickChanged || coverClickValue == empty) {
                            coverClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(12, coverClick);
                            composerImpl.updateRememberedValue(coverClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedCoverClick = (kotlin.jvm.functions.Function1) coverClickValue;
                        boolean checkChangeChanged = composerImpl.changed(checkChange);
                        Object checkChangeValue = composerImpl.rememberedValue();
                        if (checkChangeChanged || checkChangeValue == empty) {
                            checkChangeValue = new androidx.compose.runtime.IndexedCallbackWrapper(13, checkChange);
                            composerImpl.updateRememberedValue(checkChangeValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedCheckChange = (kotlin.jvm.functions.Function1) checkChangeValue;
                        // Last cached wrapper. With it, BookRow receives four remembered callbacks
                        // and the fixed callback; all other callbacks are passed without wrapping.
                        boolean footerClickChanged = composerImpl.changed(footerClick);
                        Object footerClickValue = composerImpl.rememberedValue();
                        if (footerClickChanged || footerClickValue == empty) {
                            footerClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(14, footerClick);
                            composerImpl.updateRememberedValue(footerClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedFooterClick = (kotlin.jvm.functions.Function1) footerClickValue;
                        // The row, all layout values, bookList and the callbacks are handed to
                        // BookRow together with the composer and two trailing integer flags.
                        GroupBookItems.BookRow(row, coverWidth, coverHeight, groupName, editMode,
                                titleStyle, showTitle, selectionEnabled, columnCount, bookList, rememberedBookClick,
                                onBookLongClick, rememberedStatic, onSelectChange, onSortChange,
                                rememberedCoverClick, rememberedCheckChange, onEditClick, onDeleteClick,
                                onMoveClick, onShareClick, onDetailClick, onReorder, rememberedFooterClick,
                                composer, 0, 3072);
                        // Closes the replace group opened before the row was read, so the
                        // composer's group nesting stays balanced.
                        composerImpl.endReplaceGroup();
                    } else {
                        // When execution is not needed, the composer jumps over this item's stored
                        // group and the previously emitted UI remains in place.
                        composerImpl.skipToGroupEnd();
                    }
                    // Both branches return Unit, the Kotlin result for a content lambda that emits
                    // UI instead of returning a value.
                    return unit;
                }
            // Single-book branch. Its dirty-bit handling and caching follow the row branch, but it
            // uses its own group key and its own wrapper indices.
            default:
                {
                    androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer)
                                .changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The cast to Book assumes that every element of bookList is a Book; any
                        // other element type fails here with a ClassCastException.
                        Book book = (Book) bookList.get(index);
                        // A group key distinct from the row branch's key keeps the slot layouts of
                        // the two item kinds separate.
                        composerImpl.startReplaceGroup(526580380);
                        int stability = GroupBooksActivity.composeStability;
                        TitleStyle titleStyle = activity.getViewModel()
                                .getTitleStyle();
                        boolean showTitle = activity.getViewModel().isShowTitle();
                        boolean bookClickChanged = composerImpl.changed(bookClick);
                        Object bookClickValue = composerImpl.rememberedValue();
                        if (bookClickChanged || bookClickValue == empty) {
                            bookClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(15, bookClick);
                            composerImpl.updateRememberedValue(bookClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedBookClick = (kotlin.jvm.functions.Function1) bookClickValue;
                        Object staticValue = composerImpl.rememberedValue();
                        if (staticValue == empty) {
                            // The single-book branch remembers a different fixed callback from the
                            // row branch, so the two modes do not share this value.
                            staticValue = GroupBooksLambdas.defaultItemCallback;
                            composerImpl.updateRememberedValue(staticValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedStatic = (kotlin.jvm.functions.Function1) staticValue;
                        boolean coverClickChanged = composerImpl.changed(coverClick);
                        Object coverClickValue = composerImpl.rememberedValue();
                        if (coverClickChanged || coverClickValue == empty) {
                            coverClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(16, coverClick);
                            composerImpl.updateRememberedValue(coverClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedCoverClick = (kotlin.jvm.functions.Function1) coverClickValue;
                        boolean checkChangeChanged = composerImpl.changed(checkChange);
                        Object checkChangeValue = composerImpl.rememberedValue();
                        if (checkChangeChanged || checkChangeValue == empty) {
                            checkChangeValue = new androidx.compose.runtime.IndexedCallbackWrapper(17, checkChange);
                            composerImpl.updateRememberedValue(checkChangeValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedCheckChange = (kotlin.jvm.functions.Function1) checkChangeValue;
                        boolean footerClickChanged = composerImpl.changed(footerClick);
                        Object footerClickValue = composerImpl.rememberedValue();
                        if (footerClickChanged || footerClickValue == empty) {
                            footerClickValue = new androidx.compose.runtime.IndexedCallbackWrapper(18, footerClick);
                            composerImpl.updateRememberedValue(footerClickValue);
                        }
                        kotlin.jvm.functions.Function1 rememberedFooterClick = (kotlin.jvm.functions.Function1) footerClickValue;
                        int bookStability = Book.$stable;
                        // Mirrors the BookRow call, except that the single book and rowList are
                        // passed where the row and bookList were. The first trailing flag is taken
                        // from Book's stability constant instead of 0.
                        GroupBookItems.BookItem(book, coverWidth, coverHeight, groupName,
                                editMode, titleStyle, showTitle, selectionEnabled, columnCount, rowList,
                                rememberedBookClick, onBookLongClick, rememberedStatic, onSelectChange,
                                onSortChange, rememberedCoverClick, rememberedCheckChange,
                                onEditClick, onDeleteClick, onMoveClick, onShareClick, onDetailClick, onReorder, rememberedFooterClick,
                                composer, bookStability, 384);
                        // Closes the group opened before BookItem, just as the row branch does.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
