/*
 * Picks its behavior by kind and reads its three untyped slots differently for each kind. Kind 0
 * runs a chapter action gated by a flag, kind 1 selects a calendar item or runs a fallback, and
 * kind 2 selects a day with haptic feedback. Any other kind runs an enable or disable callback
 * followed by a finishing one. The constructor only stores values and every cast happens when
 * invoke runs, so a slot holding the wrong type fails then with ClassCastException rather than at
 * construction.
 */
package com.lorrovik.solnoro.ui.note.compose;

import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import calendar.CalendarDayItem;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionRunner implements Function0 {
    public final int kind;
    public final /* synthetic */ boolean condition;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public ComposeActionRunner(int kind, Object first, Object second, Object third, boolean condition) {
        this.kind = kind;
        this.condition = condition;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects a Function2, a Chapter and a MutableState. The state's value
                    // is read at invoke time, so the callback gets the current value rather than
                    // the one at construction. When condition is false nothing is called.
                    Function2 onChapterAction = (Function2) this.first;
                    Chapter chapter = (Chapter) this.second;
                    State state = (MutableState) this.third;
                    if (this.condition) {
                        onChapterAction.invoke(chapter, state.getValue());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 reads the id through the item's record.item, and exactly one of the
                    // two callbacks runs.
                    Function1 onItemSelected = (Function1) this.first;
                    ReadCalendarItem readCalendarItem = (ReadCalendarItem) this.second;
                    Function0 onFallback = (Function0) this.third;
                    if (this.condition) {
                        onItemSelected.invoke(readCalendarItem.record.item.getId());
                    } else {
                        onFallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    View view = (View) this.first;
                    Function1 onDaySelected = (Function1) this.second;
                    CalendarDayItem dayItem = (CalendarDayItem) this.third;
                    // Kind 2 acts only when condition is false. Feedback fires before the
                    // callback, which receives the result of the day's date.getTime().
                    if (!this.condition) {
                        // 0 is the long-press haptic feedback constant
                        view.performHapticFeedback(0);
                        onDaySelected.invoke(dayItem.date.getTime());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here. Either onDisabled or onEnabled
                    // runs depending on condition, and onFinished runs afterward in both cases.
                    Function0 onDisabled = (Function0) this.first;
                    Function0 onEnabled = (Function0) this.second;
                    Function0 onFinished = (Function0) this.third;
                    if (!this.condition) {
                        onDisabled.invoke();
                    } else {
                        onEnabled.invoke();
                    }
                    onFinished.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
