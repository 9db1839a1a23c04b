/*
 * Stores arguments for one of two composable calls and replays it when invoked with a Composer and
 * an Integer. Arity 0 and 1 call loadSheetState with name and changed, while any other arity calls
 * BottomSheetItemRow with switchIndex, name and changed. In the first case switchIndex feeds the
 * changed mask, and in the second it is a row argument. Which constructor built the object
 * therefore decides the meaning of switchIndex.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final /* synthetic */ class BottomSheetOptionLambda implements Function2 {
    /** 选择 invoke 中要调用的组合函数分支。 */
    public final /* synthetic */ int arity;
    public final /* synthetic */ int switchIndex;
    public final /* synthetic */ String name;
    public final /* synthetic */ String changed;

    public /* synthetic */ BottomSheetOptionLambda(int i, String str, String str2, int i2) {
        // This constructor fixes arity at 2, so invoke always takes the BottomSheetItemRow branch.
        this.arity = 2;
        this.switchIndex = i;
        this.name = str;
        this.changed = str2;
    }

    public /* synthetic */ BottomSheetOptionLambda(String str, String str2, int i, int i2) {
        // Here the last argument picks the branch: 0 or 1 give loadSheetState, and any other value
        // gives the item row.
        this.arity = i2;
        this.name = str;
        this.changed = str2;
        this.switchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                Integer intValue = (Integer) obj2;
                // getClass throws NullPointerException on a null Integer before any composition
                // work starts.
                intValue.getClass();
                // OR-ing with 1 sets the lowest bit. For example, switchIndex 6 gives 7, and
                // switchIndex 7 stays 7.
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.switchIndex | 1);
                BookBottomSheetComponents.loadSheetState(this.name, this.changed, composer, iChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                Integer intValue2 = (Integer) obj2;
                intValue2.getClass();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.switchIndex | 1);
                BookBottomSheetComponents.loadSheetState(this.name, this.changed, composer2, iChangedFlags2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                Integer intValue3 = (Integer) obj2;
                intValue3.getClass();
                // Unlike the other branches, this one passes the constant mask 1 because
                // switchIndex is used as a row argument.
                int iChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.BottomSheetItemRow(this.switchIndex, this.name, this.changed, composer3, iChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
