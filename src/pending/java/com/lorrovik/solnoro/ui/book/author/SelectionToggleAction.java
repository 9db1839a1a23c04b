/*
 * Handles a tap on a list item for one of three screens, with kind choosing the branch. For author
 * and press items, in selection mode it flips the item's selection through a callback, and
 * otherwise it hands the item to a click callback. For read calendar items it updates a selection
 * map keyed by the calendar state's key, then stores that state in a mutable state holder. The
 * constructors put values of different types into first, second and item, and invoke casts them
 * back by kind, so kind must agree with the constructor used.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionToggleAction implements Function0 {
    // 0: author item, 1: press item, 2: read calendar item.
    public final int kind;
    public final boolean selectionMode;
    public final Object first;
    public final Object second;
    public final boolean selected;
    public final Object item;

    /**
     * Fixes kind at 2, so invoke reads first as the selection map, second as the calendar state
     * and item as the state holder.
     */
    public SelectionToggleAction(boolean selectionMode, SnapshotStateMap selectionMap, ReadCalendarState calendarState, boolean selected, MutableState currentState) {
        this.kind = 2;
        this.selectionMode = selectionMode;
        this.first = selectionMap;
        this.second = calendarState;
        this.selected = selected;
        this.item = currentState;
    }

    /**
     * Kind must be 0 with an Author model or 1 with a BookCollection model, because any other
     * value sends invoke to the calendar branch, whose casts expect a map and a calendar state.
     */
    public SelectionToggleAction(boolean selectionMode, Function1 toggleAction, boolean selected, Function1 clickAction, BaseModel model, int kind) {
        this.kind = kind;
        this.selectionMode = selectionMode;
        this.first = toggleAction;
        this.selected = selected;
        this.second = clickAction;
        this.item = model;
    }

    @Override
    public final Object invoke() {
        Function1 toggleAction;
        Function1 clickAction;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object itemValue = this.item;
        boolean isSelected = this.selected;
        Object secondValue = this.second;
        Object firstValue = this.first;
        boolean inSelectionMode = this.selectionMode;
        switch (i) {
            case 0:
                toggleAction = (Function1) firstValue;
                clickAction = (Function1) secondValue;
                Author author = (Author) itemValue;
                int authorStable = AuthorManagementActivity.stable;
                // The toggle callback gets the negated flag, so selected true passes false and
                // selected false passes true. Outside selection mode the selection is left alone
                // and the author goes to the click callback.
                if (inSelectionMode) {
                    toggleAction.invoke(Boolean.valueOf(!isSelected));
                    break;
                } else {
                    clickAction.invoke(author);
                    break;
                }
            case 1:
                toggleAction = (Function1) firstValue;
                clickAction = (Function1) secondValue;
                BookCollection bookCollection = (BookCollection) itemValue;
                int pressStable = PressManagementActivity.stable;
                if (inSelectionMode) {
                    toggleAction.invoke(Boolean.valueOf(!isSelected));
                    break;
                } else {
                    clickAction.invoke(bookCollection);
                    break;
                }
            default:
                SnapshotStateMap selectionMap = (SnapshotStateMap) firstValue;
                ReadCalendarState readCalendarState = (ReadCalendarState) secondValue;
                MutableState mutableState = (MutableState) itemValue;
                // Selection mode adds an unselected key; in either mode a selected key is removed,
                // and outside selection mode an unselected one is left as is.
                if (inSelectionMode && !isSelected) {
                    selectionMap.put(Long.valueOf(readCalendarState.key), true);
                }
                else if (isSelected) {
                    selectionMap.remove(Long.valueOf(readCalendarState.key));
                }
                // Runs after every map branch, so the holder points at this calendar state even
                // when the map is left unchanged.
                mutableState.setValue(readCalendarState);
                break;
        }
        return unit;
    }
}
