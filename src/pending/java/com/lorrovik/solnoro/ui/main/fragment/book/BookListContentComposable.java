/*
 * Called by Compose with a Composer as its first argument, it re-runs one of two composables with
 * the arguments captured at construction, then returns Unit; the second argument is ignored.
 * caseSelector picks the target: 0 calls BookListContent on a SourceBookListFragment, and any
 * other value calls BookListKt.GroupItem for a Group. The Object-typed fields bookItem, item and
 * bookList are shared by both shapes and hold different types in each, so invoke casts them back
 * according to caseSelector.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import booklist.BookListKt;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.TitleStyle;
import java.util.List;

public final class BookListContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set this: the Group constructor stores 1 and the fragment constructor
     * stores 0.
     */
    public final int caseSelector;
    /**
     * Holds a Group when caseSelector is 1 and a SourceBookListFragment when it is 0; invoke casts
     * it without a check.
     */
    public final Object bookItem;
    public final int position;
    public final boolean selected;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function0 onItemClick;
    /**
     * Holds a Function0 callback for GroupItem in case 1 and a TitleStyle in case 0.
     */
    public final Object item;
    public final kotlin.jvm.functions.Function1 onItemSelect;
    public final kotlin.jvm.functions.Function1 onLoadMore;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * Holds the Function0 callback passed last to GroupItem in case 1 and the List of books in
     * case 0.
     */
    public final Object bookList;
    /**
     * In case 1 this is the changed mask fed to updateChangedFlags; in case 0 it is passed on as
     * an ordinary int argument of BookListContent.
     */
    public final int flags;

    public BookListContentComposable(Group group, int position, boolean selected, boolean selectable,
            kotlin.jvm.functions.Function0 onItemClick,
            kotlin.jvm.functions.Function0 item,
            kotlin.jvm.functions.Function1 onItemSelect,
            kotlin.jvm.functions.Function1 onLoadMore,
            kotlin.jvm.functions.Function1 onRefresh,
            kotlin.jvm.functions.Function0 bookList, int flags) {
        this.caseSelector = 1;
        this.bookItem = group;
        this.position = position;
        this.selected = selected;
        this.selectable = selectable;
        this.onItemClick = onItemClick;
        this.item = item;
        this.onItemSelect = onItemSelect;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.bookList = bookList;
        this.flags = flags;
    }

    /**
     * The trailing changedFlags is not stored; for this shape invoke always passes
     * updateChangedFlags(1) as the changed mask.
     */
    public BookListContentComposable(SourceBookListFragment sourceBookListFragment, boolean selected,
            TitleStyle titleStyle, boolean selectable, List list, int position, int flags,
            kotlin.jvm.functions.Function1 onItemSelect,
            kotlin.jvm.functions.Function0 onItemClick,
            kotlin.jvm.functions.Function1 onLoadMore,
            kotlin.jvm.functions.Function1 onRefresh, int changedFlags) {
        this.caseSelector = 0;
        this.bookItem = sourceBookListFragment;
        this.selected = selected;
        this.item = titleStyle;
        this.selectable = selectable;
        this.bookList = list;
        this.position = position;
        this.flags = flags;
        this.onItemSelect = onItemSelect;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseSelector) {
            case 0: {
                SourceBookListFragment fragment = (SourceBookListFragment) this.bookItem;
                TitleStyle titleStyle = (TitleStyle) this.item;
                List list = (List) this.bookList;
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                fragment.BookListContent(this.selected, titleStyle, this.selectable, list, this.position, this.flags,
                        this.onItemSelect, this.onItemClick, this.onLoadMore, this.onRefresh, composer, changed);
                break;
            }
            default: {
                Group group = (Group) this.bookItem;
                kotlin.jvm.functions.Function0 itemCallback = (kotlin.jvm.functions.Function0) this.item;
                kotlin.jvm.functions.Function0 bookListCallback = (kotlin.jvm.functions.Function0) this.bookList;
                Composer composer = (Composer) obj;
                // OR-ing with 1 sets the lowest bit of the captured mask before
                // updateChangedFlags, so flags 6 becomes 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BookListKt.GroupItem(group, this.position, this.selected, this.selectable, this.onItemClick,
                        itemCallback, this.onItemSelect, this.onLoadMore, this.onRefresh,
                        bookListCallback, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
