/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer, so it can be run again later from the saved values. Each constructor fixes arity and
 * fills the shared fields with its own types. invoke switches on arity, casts the fields back and
 * forwards them. The stored changed flags go along with their lowest bit set, passed through
 * RecomposeScopeImplKt.updateChangedFlags. Because both paths share the Object fields, each
 * field's runtime type depends on which constructor built the instance.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sheet.SheetStyle;

public final class ChapterBottomSheetLambda implements Function2 {
    // 0 renders the selection action bar, 1 the year/month picker sheet
    public final int arity;
    /**
     * Holds a Function0 when arity is 0 and a YearMonth2 when arity is 1, and invoke casts it by
     * the same rule, so the two must stay in step.
     */
    public final Object sheetState;
    public final boolean isExpanded;
    public final boolean isDarkTheme;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Modifier modifier;
    /**
     * Holds a Function0 on the action-bar path and a Function1 on the picker path; onClick
     * likewise holds a SheetStyle or a second Function1.
     */
    public final kotlin.Function content;
    public final Object onClick;
    public final int changedFlags;

    /**
     * Builds the picker variant (arity 1); isEnabled and isLoading are forwarded unchanged as the
     * fourth and fifth picker arguments.
     */
    public ChapterBottomSheetLambda(YearMonth2 yearMonth, boolean z, boolean z2, boolean z3, boolean z4, Modifier modifier, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.arity = 1;
        this.sheetState = yearMonth;
        this.isExpanded = z;
        this.isDarkTheme = z2;
        this.isEnabled = z3;
        this.isLoading = z4;
        this.modifier = modifier;
        this.content = function1;
        this.onClick = function12;
        this.changedFlags = i;
    }

    /**
     * Builds the action-bar variant (arity 0): the first Function0 is kept in sheetState, the
     * second in content, and the style in onClick.
     */
    public ChapterBottomSheetLambda(boolean z, boolean z2, boolean z3, boolean z4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, SheetStyle sheetStyle, Modifier modifier, int i) {
        this.arity = 0;
        this.isExpanded = z;
        this.isDarkTheme = z2;
        this.isEnabled = z3;
        this.isLoading = z4;
        this.sheetState = function0;
        this.content = function02;
        this.onClick = sheetStyle;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set arity, and they store only 0 or 1, so the default branch is
        // always the picker path.
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.functions.Function0 sheetState = (kotlin.jvm.functions.Function0) this.sheetState;
                boolean isExpanded = this.isExpanded;
                boolean isDarkTheme = this.isDarkTheme;
                boolean isEnabled = this.isEnabled;
                boolean isLoading = this.isLoading;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;
                SheetStyle style = (SheetStyle) this.onClick;
                int changedFlags = this.changedFlags;
                Modifier modifier = this.modifier;
                // Setting bit 0 turns stored flags of 6, for example, into 7 before
                // updateChangedFlags rewrites them for this call.
                int i = changedFlags | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
                ChapterCapsuleKt.SelectionActionBar(
                        isExpanded,
                        isDarkTheme,
                        isEnabled,
                        isLoading,
                        sheetState,
                        content,
                        style,
                        modifier,
                        composer,
                        updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                YearMonth2 sheetState2 = (YearMonth2) this.sheetState;
                boolean isExpanded2 = this.isExpanded;
                boolean isDarkTheme2 = this.isDarkTheme;
                Modifier modifier2 = this.modifier;
                kotlin.jvm.functions.Function1 pagerState = (kotlin.jvm.functions.Function1) this.content;
                kotlin.jvm.functions.Function1 yearList = (kotlin.jvm.functions.Function1) this.onClick;
                int changedFlags2 = this.changedFlags;
                int i2 = changedFlags2 | 1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                BottomSheetsKt.YearMonthPickerMonth(sheetState2, isExpanded2, isDarkTheme2, this.isEnabled, this.isLoading, modifier2, pagerState, yearList, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
