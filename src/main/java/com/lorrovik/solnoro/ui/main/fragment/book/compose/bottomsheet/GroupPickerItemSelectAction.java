/*
 * Turns a one-argument selection callback and a fixed group into a no-argument action that passes
 * that group to the callback and returns Unit when invoked.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.data.repository.GroupPickerItem;

public final class GroupPickerItemSelectAction implements kotlin.jvm.functions.Function0 {

    public final int switchIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final GroupPickerItem group;

    public GroupPickerItemSelectAction(kotlin.jvm.functions.Function1 onSelect, GroupPickerItem group, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onSelect = onSelect;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call; the item body builds this action with 0 for grid cells
        // and 1 for list rows.
        switch (this.switchIndex) {
            case 0:
                this.onSelect.invoke(this.group);
                return kotlin.Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.group);
                return kotlin.Unit.INSTANCE;
        }
    }

}
