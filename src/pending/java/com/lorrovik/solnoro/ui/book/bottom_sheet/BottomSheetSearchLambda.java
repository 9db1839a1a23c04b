/*
 * Captures arguments for one of two composable calls and replays it when invoked with a Composer
 * and an Integer. The first constructor sets arity 0 and leads to searchResultRow with an item,
 * layout mode, text, three flags, a callback and a modifier. The second sets arity 1 and leads to
 * sheetTextStyle with two flags, three strings, a SearchOption and the callback. The fields itemA,
 * itemB and modifier are plain Objects shared by both shapes. invoke casts them back, so what a
 * constructor stores must match the branch its arity selects.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.search.compose.SearchDialogsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import model.SearchOption;

public final /* synthetic */ class BottomSheetSearchLambda implements Function2 {
    /** 选择 invoke 中要调用的组合函数分支。 */
    public final /* synthetic */ int arity;
    public final /* synthetic */ Object itemA;
    public final /* synthetic */ Object itemB;
    public final /* synthetic */ String content;
    public final /* synthetic */ boolean showBadge;
    public final /* synthetic */ boolean title;
    public final /* synthetic */ boolean showSubtitle;
    public final /* synthetic */ Function1 showCover;
    public final /* synthetic */ Object modifier;

    public /* synthetic */ BottomSheetSearchLambda(BookSearchResultUiItem bookSearchResultUiItem, LayoutMode layoutMode, String str, boolean z, boolean z2, boolean z3, Function1 callback, Modifier modifier, int i) {
        // Arity 0 is fixed here, with the result item in itemA and the layout mode in itemB.
        this.arity = 0;
        this.itemA = bookSearchResultUiItem;
        this.itemB = layoutMode;
        this.content = str;
        this.showBadge = z;
        this.title = z2;
        this.showSubtitle = z3;
        this.showCover = callback;
        this.modifier = modifier;
    }

    public /* synthetic */ BottomSheetSearchLambda(boolean z, boolean z2, String str, String str2, boolean z3, String str3, SearchOption searchOption, Function1 callback, int i) {
        // Arity 1 is fixed here. itemA and itemB hold strings and modifier holds the SearchOption,
        // so these field names follow the first shape rather than this one.
        this.arity = 1;
        this.showBadge = z;
        this.title = z2;
        this.content = str;
        this.itemA = str2;
        this.showSubtitle = z3;
        this.itemB = str3;
        this.modifier = searchOption;
        this.showCover = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                // The casts mirror the first constructor, and a mismatched type would throw
                // ClassCastException at this point.
                BookSearchResultUiItem bookSearchResultUiItem = (BookSearchResultUiItem) this.itemA;
                LayoutMode layoutMode = (LayoutMode) this.itemB;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.searchResultRow(bookSearchResultUiItem, layoutMode, this.content, this.showBadge, this.title, this.showSubtitle, this.showCover, modifier, composer, iChangedFlags);
                break;
            default:
                // The casts mirror the second constructor, whose string and SearchOption arguments
                // were stored in the Object fields.
                String str = (String) this.itemA;
                String str2 = (String) this.itemB;
                SearchOption searchOption = (SearchOption) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes the fixed mask 221185 to updateChangedFlags instead of 1.
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(221185);
                SearchDialogsKt.sheetTextStyle(this.showBadge, this.title, this.content, str, this.showSubtitle, str2, searchOption, this.showCover, composer2, iChangedFlags2);
                break;
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
