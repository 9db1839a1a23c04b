/*
 * Captures the arguments of one of three composable calls so that a Composer can replay the call
 * later through invoke. Each constructor fixes variant and spreads its arguments over the same
 * eleven shared slots, and the slot a value lands in depends on the constructor. invoke switches
 * on variant, casts each slot back to the type that constructor stored, and derives changed flags.
 * It then calls HistoryItem, SummaryPanel or the activity's ReadTimeRecordItem, ignores its second
 * argument and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryInlineText;
import com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Composable lambda shared by three call sites; {@code variant} selects which content is rendered
 * and how the captured values are interpreted.
 */
public final class ReadingHistoryComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 for HistoryItem, 1 for SummaryPanel, and anything else for the
     * default branch, which expects the slots filled by the activity constructor.
     */
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 2 but the title String for variant 1, so its cast in
     * invoke must match the variant.
     */
    public final Object modifierOrTitle;
    public final Object owner;
    public final Serializable item;
    /**
     * Passed as an ordinary argument in variants 0 and 2, but in variant 1 it is the first
     * changed-flags word and is ORed with 1 before use.
     */
    public final int number;
    public final boolean flag;
    public final boolean otherFlag;
    /**
     * Variant 0 forwards it as an ordinary HistoryItem argument, while variants 1 and 2 feed it to
     * updateChangedFlags as a flags word.
     */
    public final int changed;
    /**
     * Holds a Function0 in variants 0 and 1 but the String argument in variant 2.
     */
    public final Object action;
    public final Object extra;
    public final Object handler;
    public final Object listener;

    public ReadingHistoryComposable(androidx.compose.ui.Modifier modifier, ItemColors colors, ItemState state, int i, boolean z, boolean z2, int i2, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, int i3) {
        this.variant = 0;
        this.modifierOrTitle = modifier;
        this.owner = colors;
        this.item = state;
        this.number = i;
        this.flag = z;
        this.otherFlag = z2;
        this.changed = i2;
        this.action = firstAction;
        this.extra = secondAction;
        this.handler = firstHandler;
        this.listener = secondHandler;
    }

    /**
     * Keeps the activity in owner so invoke can call ReadTimeRecordItem on that instance; the
     * third handler goes into extra.
     */
    public ReadingHistoryComposable(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, androidx.compose.ui.Modifier modifier, ReadTimeRecord readTimeRecord, String str, boolean z, boolean z2, int i, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, int i2) {
        this.variant = 2;
        this.owner = readingTimeRecordHistoryActivity;
        this.modifierOrTitle = modifier;
        this.item = readTimeRecord;
        this.action = str;
        this.flag = z;
        this.otherFlag = z2;
        this.number = i;
        this.handler = firstHandler;
        this.listener = secondHandler;
        this.extra = thirdHandler;
        this.changed = i2;
    }

    /**
     * Puts the list in extra, str2 in handler and the swipe direction in listener, and treats i
     * and i2 as the caller's two changed-flag words.
     */
    public ReadingHistoryComposable(String title, SummaryInlineText summaryInlineText, String str, List list, String str2, boolean z, SwipeDirection swipeDirection, boolean z2, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
        this.variant = 1;
        this.modifierOrTitle = title;
        this.owner = summaryInlineText;
        this.item = str;
        this.extra = list;
        this.handler = str2;
        this.flag = z;
        this.listener = swipeDirection;
        this.otherFlag = z2;
        this.action = onClick;
        this.number = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Builds the flags from the fixed value 7 rather than from any stored field.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ComponentsKt.HistoryItem((androidx.compose.ui.Modifier) this.modifierOrTitle, (ItemColors) this.owner, (ItemState) this.item, this.number, this.flag, this.otherFlag, this.changed, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.listener, composer, changedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // ORing with 1 sets the low force bit, so 4 becomes 5; the second word at the next
                // step is passed on without that bit.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed);
                ReadCalendarComposables.SummaryPanel((String) this.modifierOrTitle, (SummaryInlineText) this.owner, (String) this.item, (List) this.extra, (String) this.handler, this.flag, (SwipeDirection) this.listener, this.otherFlag, (kotlin.jvm.functions.Function0) this.action, composer, changedFlags, changedFlags1);
                break;
            }
            default: {
                ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) this.owner;
                Composer composer = (Composer) obj;
                int stability = ReadingTimeRecordHistoryActivity.stability;
                // Applies the same forcing to changed, so 0 becomes 1.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                activity.ReadTimeRecordItem((androidx.compose.ui.Modifier) this.modifierOrTitle, (ReadTimeRecord) this.item, (String) this.action, this.flag, this.otherFlag, this.number, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.listener, (kotlin.jvm.functions.Function1) this.extra, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
