/*
 * Supplies the content of each row in a lazy list as a four-argument function. It takes the item
 * scope, the row index, the composer and a change-flag integer, then draws one row. The
 * constructor chosen sets the mode: mode 0 reads a group list at the index and draws it with
 * bookGroupItem, and mode 1 reads a single BookItemVo and draws it with bookItem. In both modes it
 * records whether the scope and index changed and lets the composer skip the row when neither did.
 * Otherwise it reads the title style and alpha-key setting from the fragment's view model at draw
 * time and delegates, passing every click, swipe and long-press handler through unchanged.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.BookItemVo;
import com.lorrovik.common.model.vo.BookTitleStyle;
import functions.ItemActionHandler;
import functions.ItemEventHandler;
import functions.ItemHandler;
import kotlin.jvm.functions.Function4;
import util.VoidResult;
import views.BookListComposables;

import java.util.ArrayList;
import java.util.List;

public final class BookListItemContent implements kotlin.jvm.functions.Function4 {
    // 0: rows built from grouped book lists, 1: rows built from single books
    public final int caseIndex;
    /**
     * In mode 0 this holds the first constructor list and is indexed per row; in mode 1 it holds
     * the trailing list argument and is only forwarded to bookItem.
     */
    public final List groups;
    public final DefaultBookListFragment fragment;
    public final int sortOrder;
    public final int bookListType;
    public final String keyword;
    public final boolean selectable;
    public final int sourceType;
    /**
     * The reverse of groups: indexed per row in mode 1, and only forwarded as the extra list in
     * mode 0.
     */
    public final List books;
    public final ItemHandler onItemClick;
    public final ItemHandler onItemLongClick;
    public final ItemHandler onCoverClick;
    public final ItemActionHandler onAddClick;
    public final ItemActionHandler onDeleteClick;
    public final ItemHandler onSelectClick;
    public final ItemHandler onMoreClick;
    public final ItemHandler onShareClick;
    public final ItemHandler onExportClick;
    public final ItemHandler onMoveClick;
    public final ItemHandler onRefreshClick;
    public final ItemHandler onLoadClick;
    public final ItemEventHandler onSwipeClick;
    public final ItemHandler onLongPressClick;
    /**
     * Java overload resolution picks this constructor only when the first argument's static type
     * is ArrayList. A caller holding the same list as a plain List reaches the other constructor
     * and gets mode 1, with the roles of the two lists swapped.
     */
    public BookListItemContent(ArrayList list, DefaultBookListFragment fragment, int i, int i1, String s, boolean z, int i2,
    List list1, functions.ItemHandler onItemClick,
            functions.ItemHandler onItemLongClick,
            functions.ItemHandler onCoverClick,
            functions.ItemActionHandler onAddClick,
            functions.ItemActionHandler onDeleteClick,
            functions.ItemHandler onSelectClick,
            functions.ItemHandler onMoreClick,
            functions.ItemHandler onShareClick,
            functions.ItemHandler onExportClick,
            functions.ItemHandler onMoveClick,
            functions.ItemHandler onRefreshClick,
            functions.ItemHandler onLoadClick,
            functions.ItemEventHandler onSwipeClick,
            functions.ItemHandler onLongPressClick) {
        this.caseIndex = 0;
        this.groups = list;
        this.fragment = fragment;
        this.sortOrder = i;
        this.bookListType = i1;
        this.keyword = s;
        this.selectable = z;
        this.sourceType = i2;
        this.books = list1;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onCoverClick = onCoverClick;
        this.onAddClick = onAddClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectClick = onSelectClick;
        this.onMoreClick = onMoreClick;
        this.onShareClick = onShareClick;
        this.onExportClick = onExportClick;
        this.onMoveClick = onMoveClick;
        this.onRefreshClick = onRefreshClick;
        this.onLoadClick = onLoadClick;
        this.onSwipeClick = onSwipeClick;
        this.onLongPressClick = onLongPressClick;
    }

    /**
     * Mode 1 constructor: the first list becomes books and list1 becomes groups, the reverse of
     * the mode 0 constructor.
     */
    public  BookListItemContent(  List list, DefaultBookListFragment fragment, int i, int i1, String s, boolean z, int i2,
    List list1, functions.ItemHandler onItemClick,
            functions.ItemHandler onItemLongClick,
            functions.ItemHandler onCoverClick,
            functions.ItemActionHandler onAddClick,
            functions.ItemActionHandler onDeleteClick,
            functions.ItemHandler onSelectClick,
            functions.ItemHandler onMoreClick,
            functions.ItemHandler onShareClick,
            functions.ItemHandler onExportClick,
            functions.ItemHandler onMoveClick,
            functions.ItemHandler onRefreshClick,
            functions.ItemHandler onLoadClick,
            functions.ItemEventHandler onSwipeClick,
            functions.ItemHandler onLongPressClick) {
        this.caseIndex = 1;
        this.books = list;
        this.fragment = fragment;
        this.sortOrder = i;
        this.bookListType = i1;
        this.keyword = s;
        this.selectable = z;
        this.sourceType = i2;
        this.groups = list1;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onCoverClick = onCoverClick;
        this.onAddClick = onAddClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectClick = onSelectClick;
        this.onMoreClick = onMoreClick;
        this.onShareClick = onShareClick;
        this.onExportClick = onExportClick;
        this.onMoveClick = onMoveClick;
        this.onRefreshClick = onRefreshClick;
        this.onLoadClick = onLoadClick;
        this.onSwipeClick = onSwipeClick;
        this.onLongPressClick = onLongPressClick;
    }


    @Override 
    public final Object invoke(Object p02, Object p12, Object p22, Object p32) {
        // Any caseIndex other than 0 falls to default, but the two constructors only ever set 0 or
        // 1.
        switch (this.caseIndex) {
            case 0:
                LazyItemScope $this$items = (LazyItemScope) p02;
                int index = ((Number) p12).intValue();
                Composer $composer = (Composer) p22;
                int $dirty = ((Number) p32).intValue();
                // Bits under mask 6 describe the scope argument. When the caller left them clear,
                // they are filled here: 4 if the composer reports the scope changed, 2 if it did
                // not.
                if (($dirty & 6) == 0) {
                    $dirty |= (((ComposerImpl) $composer).changed($this$items) ? 4 : 2);
                }
                // The same is done for the index under mask 48: 32 if it changed, 16 if not. For
                // example, an unchanged scope and index give 2 | 16 = 18.
                if (($dirty & 48) == 0) {
                    $dirty |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when the scope
                // and index are both unchanged, the caller set bit 128, and bit 1 is clear. Only
                // in that case is false passed as the changed argument, letting the composer skip
                // the row. For example, an incoming 128 plus the 18 above gives 146.
                if ((((ComposerImpl)$composer).shouldExecute((($dirty & 147) != 146), $dirty & 1)) == true) {
                    // Throws IndexOutOfBoundsException if index is outside groups.
                    List grouped = (List) this.groups.get(index);
                    ((ComposerImpl)$composer).startReplaceGroup(782060874);
                    // Read on every recomposition of the row instead of being stored in a field,
                    // so the row shows the view model's current values.
                    BookTitleStyle titleStyle = this.fragment.getViewModel().getTitleStyle();
                    boolean displayAlphaKey = this.fragment.getViewModel().isDisplayAlphaKey();
                    BookListComposables.bookGroupItem(grouped, this.sortOrder, this.bookListType, this.keyword, true, titleStyle, displayAlphaKey, this.selectable, this.sourceType, this.books, this.onItemClick, this.onItemLongClick, this.onCoverClick, this.onAddClick, this.onDeleteClick, this.onSelectClick, this.onMoreClick, this.onShareClick, this.onExportClick, this.onMoveClick, this.onRefreshClick, this.onLoadClick, this.onSwipeClick, this.onLongPressClick, $composer, 0, 0);
                    ((ComposerImpl)$composer).endReplaceGroup();
                } else {
                    ((ComposerImpl)$composer).skipToGroupEnd();
                }
                // Function4 must return an object; the shared unit instance means there is no
                // result.
                return VoidResult.INSTANCE;
            default:
                LazyItemScope $this$items2 = (LazyItemScope) p02;
                int index2 = ((Number) p12).intValue();
                Composer $composer2 = (Composer) p22;
                int $dirty2 = ((Number) p32).intValue();
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= (((ComposerImpl) $composer2).changed($this$items2) ? 4 : 2);
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= (((ComposerImpl) $composer2).changed(index2) ? 32 : 16);
                }
                if ((((ComposerImpl)$composer2).shouldExecute((($dirty2 & 147) != 146), $dirty2 & 1)) == true) {
                    // The cast throws if the element at this index of books is not a BookItemVo.
                    BookItemVo data = (BookItemVo) this.books.get(index2);
                    ((ComposerImpl)$composer2).startReplaceGroup(1742022737);
                    BookTitleStyle titleStyle2 = this.fragment.getViewModel().getTitleStyle();
                    boolean displayAlphaKey2 = this.fragment.getViewModel().isDisplayAlphaKey();
                    // Here groups fills the extra-list position, which the grouped branch fills
                    // with books.
                    BookListComposables.bookItem(data, this.sortOrder, this.bookListType, this.keyword, true, titleStyle2, displayAlphaKey2, this.selectable, this.sourceType, this.groups, this.onItemClick, this.onItemLongClick, this.onCoverClick, this.onAddClick, this.onDeleteClick, this.onSelectClick, this.onMoreClick, this.onShareClick, this.onExportClick, this.onMoveClick, this.onRefreshClick, this.onLoadClick, this.onSwipeClick, this.onLongPressClick, $composer2, 0, 0);
                    ((ComposerImpl)$composer2).endReplaceGroup();
                } else {
                    ((ComposerImpl)$composer2).skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
        }
    }
}
