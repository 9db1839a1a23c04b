/*
 * Recomposition callback shared by four composables. Each constructor fixes $variant and files its
 * arguments into the same generic fields. invoke casts those fields back to the types that variant
 * expects and calls its target with the captured changed bits plus bit 1. What a field holds
 * depends on $variant: $dismiss is a Function1 in variant 0, a String in variants 1 and 3, and a
 * Modifier in variant 2.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorChipsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 多个组合函数共用的重组回调，由 $variant 选择调用目标，其余字段按目标存放各自的参数。
 */
public final class ChapterContentLambda4 implements Function2<Composer, Integer, Unit> {
    public final int $variant;
    public final int $position;
    public final boolean $isSelected;
    public final Object $action;
    public final Object $chapter;
    public final Object $dismiss;
    /**
     * Changed bits captured at construction; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int $$changed;

    /**
     * Variant 2 is the book selector chip, with its two callbacks held in $action and $chapter and
     * the Modifier in $dismiss.
     */
    public ChapterContentLambda4(int i, boolean z, kotlin.jvm.functions.Function0 onFirst,
            kotlin.jvm.functions.Function0 onSecond, Modifier modifier, int i2) {
        this.$variant = 2;
        this.$position = i;
        this.$isSelected = z;
        this.$action = onFirst;
        this.$chapter = onSecond;
        this.$dismiss = modifier;
        this.$$changed = i2;
    }

    /**
     * Variant 1 is the chapter sheet item, with the Modifier in $action and the string in
     * $dismiss.
     */
    public ChapterContentLambda4(Modifier modifier, Chapter chapter, int i, boolean z, String str, int i2) {
        this.$variant = 1;
        this.$action = modifier;
        this.$chapter = chapter;
        this.$position = i;
        this.$isSelected = z;
        this.$dismiss = str;
        this.$$changed = i2;
    }

    /**
     * Variant 3 is the read calendar option, reached through the default branch; that branch casts
     * $chapter and $dismiss to String and $action to Function0.
     */
    public ChapterContentLambda4(String str, String str2, boolean z, int i,
            kotlin.jvm.functions.Function0 callback, int i2) {
        this.$variant = 3;
        this.$isSelected = z;
        this.$position = i;
        this.$chapter = str;
        this.$dismiss = str2;
        this.$action = callback;
        this.$$changed = i2;
    }

    /**
     * Variant 0 is the chapter menu, with the Function0 in $action and the Function1 in $dismiss.
     */
    public ChapterContentLambda4(boolean z, int i, Chapter chapter, kotlin.jvm.functions.Function0 function0,
            kotlin.jvm.functions.Function1 function02, int i2) {
        this.$variant = 0;
        this.$isSelected = z;
        this.$position = i;
        this.$chapter = chapter;
        this.$action = function0;
        this.$dismiss = function02;
        this.$$changed = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$variant) {
            case 0: {
                Chapter chapter = (Chapter) this.$chapter;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$action;
                kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.$dismiss;
                num.intValue();
                // For example, a captured value of 6 becomes 6 | 1 = 7 before updateChangedFlags,
                // so the low bit is set whatever was captured.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChapterComposables.ChapterMenu(this.$isSelected, this.$position, chapter, action, dismiss, composer, flags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.$action;
                Chapter chapter = (Chapter) this.$chapter;
                String str = (String) this.$dismiss;
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomSheetsKt.ChapterSheetItem(modifier, chapter, this.$position, this.$isSelected, str, composer, flags);
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) this.$action;
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) this.$chapter;
                Modifier modifier = (Modifier) this.$dismiss;
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BookSelectorChipsKt.BookSelectorChip(this.$position, this.$isSelected, onFirst, onSecond, modifier, composer, flags);
                break;
            }
            default: {
                String str = (String) this.$chapter;
                String str2 = (String) this.$dismiss;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.$action;
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // ReadCalendarOption takes its arguments in a different order: position, flags and
                // composer come before the two strings, the callback and the selection flag.
                ReadCalendarComposables.ReadCalendarOption(this.$position, flags, composer, str, str2, callback, this.$isSelected);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
