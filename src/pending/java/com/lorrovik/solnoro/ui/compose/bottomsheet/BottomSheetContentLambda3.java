/*
 * Wraps three composable calls in the two-argument Compose function shape of composer and changed
 * flags, so one class can act as the restart lambda for a bottom sheet item, a timeline text
 * bottom sheet and a month treemap cell. Each constructor fixes kind and stores its arguments in
 * shared Object-typed fields whose meaning depends on kind. invoke switches on kind, casts the
 * fields back and forwards them together with the composer. The changed argument is only unboxed;
 * the flags passed on come from updateChangedFlags instead.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.compose.components.TextRole;
import com.lorrovik.solnoro.ui.read_calendar.compose.MonthTreemapItem;
import com.lorrovik.solnoro.ui.read_calendar.compose.StringMethodInvoker;

public final class BottomSheetContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the target in invoke: 0 for BottomSheetItem, 1 for TextBottomSheet, and any other
     * value (2 as set here) for MonthTreemapCell.
     */
    public final int kind;
    public final int firstInt;
    public final int secondInt;
    /**
     * label holds a String for kinds 0 and 1 and a MonthTreemapItem for kind 2; detail, modifier
     * and onClick likewise have a type that depends on kind, so each must be read with the cast
     * invoke uses for that kind.
     */
    public final Object label;
    public final boolean enabled;
    public final boolean selected;
    public final Object modifier;
    public final Object detail;
    public final kotlin.Function onClick;
    public final int flags;

    /**
     * Kind 0 constructor; unusedInt is not stored, and every other argument goes into the field of
     * the same name.
     */
    public BottomSheetContentLambda3(int firstInt, int secondInt, String label, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, String detail, kotlin.jvm.functions.Function0 onClick, int unusedInt, int flags) {
        this.kind = 0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.detail = detail;
        this.onClick = onClick;
        this.flags = flags;
    }

    public BottomSheetContentLambda3(MonthTreemapItem item, StringMethodInvoker invoker, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, int firstInt, kotlin.jvm.functions.Function0 onClick, int secondInt, int flags) {
        this.kind = 2;
        this.label = item;
        this.detail = invoker;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.onClick = onClick;
        this.secondInt = secondInt;
        this.flags = flags;
    }

    /**
     * Kind 1 constructor: here the modifier field holds a Function1 callback, not a Modifier, and
     * invoke passes it to TextBottomSheet as the first click action.
     */
    public BottomSheetContentLambda3(String label, TextRole detail, int firstInt, boolean enabled, kotlin.jvm.functions.Function1 modifier, kotlin.jvm.functions.Function1 onClick, boolean selected, int secondInt, int flags) {
        this.kind = 1;
        this.label = label;
        this.detail = detail;
        this.firstInt = firstInt;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.secondInt = secondInt;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        switch (this.kind) {
            case 0: {
                String text = (String) label;
                androidx.compose.ui.Modifier modifierValue = (androidx.compose.ui.Modifier) modifier;
                String detailText = (String) detail;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // In kind 0, secondInt is passed as an ordinary argument, while kinds 1 and 2 use
                // it as the base of their changed flags.
                BottomSheetsKt.BottomSheetItem(firstInt, secondInt, text, enabled, selected, modifierValue, detailText, clickAction, composerScope, updatedFlags, flags);
                break;
            }
            case 1: {
                String text = (String) label;
                TextRole textRole = (TextRole) detail;
                kotlin.jvm.functions.Function1 clickAction = (kotlin.jvm.functions.Function1) modifier;
                kotlin.jvm.functions.Function1 clickAction1 = (kotlin.jvm.functions.Function1) onClick;
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                // secondInt | 1 sets the low bit, so for secondInt 6 the value given to
                // updateChangedFlags is 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables.TextBottomSheet(text, textRole, firstInt, enabled, clickAction, clickAction1, selected, composerScope, updatedFlags, flags);
                break;
            }
            default: {
                MonthTreemapItem item = (MonthTreemapItem) label;
                StringMethodInvoker invoker = (StringMethodInvoker) detail;
                androidx.compose.ui.Modifier modifierValue = (androidx.compose.ui.Modifier) modifier;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                androidx.compose.runtime.Composer composerScope = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                // Same flag rule as kind 1: secondInt 4 becomes 5 before updateChangedFlags.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.MonthTreemapCell(item, invoker, enabled, selected, modifierValue, firstInt, clickAction, composerScope, updatedFlags, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
