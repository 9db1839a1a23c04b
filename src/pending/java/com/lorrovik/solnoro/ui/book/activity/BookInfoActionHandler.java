/*
 * Routes Compose calls from BookInfoActivity to its InfoText and ActionText composables, passing
 * along the captured label string. caseIndex picks both the target and the calling style. Cases 0
 * and 1 re-enter a composable with updateChangedFlags(1). Case 2 and the default case act as
 * composable lambda bodies that first ask the composer whether to run at all.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookInfoActionHandler implements Function2 {
    public final int caseIndex;
    public final BookInfoActivity activity;
    public final String label;

    public BookInfoActionHandler(BookInfoActivity bookInfoActivity, String str, int i) {
        this.caseIndex = i;
        this.activity = bookInfoActivity;
        this.label = str;
    }

    /**
     * Here the trailing int selects the case and the third int is not stored, so the two
     * constructors differ only in where the selector comes from.
     */
    public BookInfoActionHandler(BookInfoActivity bookInfoActivity, String str, int i, int i2) {
        this.caseIndex = i2;
        this.activity = bookInfoActivity;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        String str = this.label;
        BookInfoActivity bookInfoActivity = this.activity;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                {
                    int index = BookInfoActivity.DEFAULT_INDEX;
                    bookInfoActivity.InfoText(RecomposeScopeImplKt.updateChangedFlags(1), composer, str);
                    return unit;
                }
            case 1:
                {
                    int index = BookInfoActivity.DEFAULT_INDEX;
                    bookInfoActivity.ActionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, str);
                    return unit;
                }
            case 2:
                {
                    // obj2 carries Compose's changed bits boxed as an Integer; unboxing it throws
                    // NullPointerException if it is null.
                    int intValue = (Integer) obj2;
                    int index = BookInfoActivity.DEFAULT_INDEX;
                    // changed is false only when the low two bits are exactly 2: with intValue 2,
                    // changed is false and forceFlag is 0, while intValue 3 gives changed true and
                    // forceFlag 1.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd skips the group so the
                    // composer's group structure stays consistent; when InfoText does run, it
                    // receives 0 as its own changed flags.
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        bookInfoActivity.InfoText(0, composer, str);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int intValue = (Integer) obj2;
                    int index = BookInfoActivity.DEFAULT_INDEX;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Same gate as case 2, applied to ActionText instead.
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        bookInfoActivity.ActionText(0, composer, str);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
