/*
 * Runs two callbacks in a fixed order, onAction and then onPreAction, and returns Unit. The int id
 * picks a switch branch, but every branch does the same two calls. The branches differ only in
 * that ids 0 and 1 skip a null onAction.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import function.Provider;
import kotlin.Unit;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

public final class ChapterSheetAction implements Provider {
    /**
     * Ids 0 and 1 accept a null onAction. Every other value calls it without a check, including
     * values above 22 or below 0, which go to default.
     */
    public final int actionId;
    /**
     * Runs first in invoke, before onPreAction, whatever its name says.
     */
    public final Provider onAction;
    /**
     * Runs second in every branch and is never null-checked, so it must be non-null for every id.
     */
    public final Provider onPreAction;

    /**
     * The constructor arguments are in a different order from the fields: the first provider
     * becomes onAction, the second becomes onPreAction, and the id comes last.
     */
    public ChapterSheetAction(Provider provider, Provider provider2, int i) {
        this.actionId = i;
        this.onAction = provider;
        this.onPreAction = provider2;
    }

    @Override
    public final Object invoke() {
        int actionId2 = this.actionId;
        Unit unit = Unit.INSTANCE;
        Provider provider = this.onPreAction;
        Provider provider2 = this.onAction;
        switch (actionId2) {
            // Example: new ChapterSheetAction(null, p, 0).invoke() skips the missing onAction,
            // runs p and returns Unit.
            case 0:
                if (provider2 != null) {
                    provider2.invoke();
                }
                provider.invoke();
                return unit;
            case 1:
                if (provider2 != null) {
                    provider2.invoke();
                }
                provider.invoke();
                return unit;
            // From this case on, onAction is called with no check. With id 2 and a null onAction,
            // a NullPointerException is thrown before onPreAction runs.
            case 2:
                int i = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 3:
                int i2 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 4:
                int i3 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 5:
                int i4 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 6:
                int i5 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 7:
                int i6 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 8:
                int i7 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 9:
                int i8 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 10:
                int i9 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 11:
                int i10 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 12:
                int i11 = GroupBooksActivity.stable;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 13:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 14:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 15:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 16:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 17:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 18:
                int i12 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 19:
                int i13 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                provider2.invoke();
                provider.invoke();
                return unit;
            case 20:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 21:
                provider2.invoke();
                provider.invoke();
                return unit;
            case 22:
                provider2.invoke();
                provider.invoke();
                return unit;
            // Any id outside 0 to 22 behaves the same as ids 2 to 22.
            default:
                provider2.invoke();
                provider.invoke();
                return unit;
        }
    }
}
