/*
 * A no-argument action whose index chooses how its two untyped fields are read. For index 0,
 * callback is a Function1 and item is a Group, and the callback runs only when add is false. For
 * any other index, callback is a share-book filter item and item is a MutableState holding a Set
 * of book ids. The id is added or removed by swapping in a new set.
 */
package com.lorrovik.solnoro.ui.group.activity;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import function.Provider;

import com.lorrovik.common.model.vo.Group;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem;

import java.util.Set;

import kotlin.Unit;

import kotlin.collections.SetsKt;

public final class GroupToggleAction implements Provider {
    public final int index;
    public final boolean add;
    public final Object callback;
    public final Object item;

    public GroupToggleAction(boolean add, Object callback, Object item, int index) {
        this.index = index;
        this.add = add;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // When add is true this branch does nothing and still gives Unit.
                if (!this.add) {
                    ((Function1) this.callback).invoke((Group) this.item);
                }
                return Unit.INSTANCE;
            default:
                // Any other index casts both fields, so wrong types throw ClassCastException. With
                // add true, {3, 7} becomes {3, 7, 5} for book 5. Removing an absent id leaves the
                // same elements.
                long bookId = ((ReadCalendarShareBookFilterItem) this.callback).getBookId();
                Object value = ((MutableState) this.item).getValue();
                Long boxedId = Long.valueOf(bookId);
                ((MutableState) this.item).setValue(this.add ? SetsKt.plus((Set) value, boxedId) : SetsKt.minus((Set) value, boxedId));
                return Unit.INSTANCE;
        }
    }
}
