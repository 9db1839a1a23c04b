/*
 * Holds the owner item, layout mode and title for one sheetTitleRow call and replays that call
 * when invoked as a two-argument function with a Composer and an Integer. The work reaches the
 * title row only through invoke, which always returns Unit.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final /* synthetic */ class BottomSheetHeaderLambda implements Function2 {
    /** 选择 invoke 中要调用的组合函数分支。 */
    public final /* synthetic */ int arity;
    public final /* synthetic */ BookSearchResultUiItem owner;
    public final /* synthetic */ LayoutMode content;
    public final /* synthetic */ String title;

    public /* synthetic */ BottomSheetHeaderLambda(BookSearchResultUiItem bookSearchResultUiItem, LayoutMode layoutMode, String str, int i, int i2) {
        // Only i2 is kept, as the branch selector.
        this.arity = i2;
        this.owner = bookSearchResultUiItem;
        this.content = layoutMode;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so every arity value ends in the same sheetTitleRow call.
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the lowest bit of the mask is set, and updateChangedFlags adapts it before
                // sheetTitleRow receives it.
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.sheetTitleRow(this.owner, this.content, this.title, composer, iChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.sheetTitleRow(this.owner, this.content, this.title, composer2, iChangedFlags2);
                break;
        }
        // Unit is returned because Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
