/*
 * Builds the click callback for one row of a choice list. On invoke it takes the entry at index
 * from both items and values, hands that pair to onItemSelected, and then runs afterSelect.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import java.util.List;

public final class ListItemActionProvider implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onItemSelected;
    public final List items;
    public final int index;
    public final List values;
    public final kotlin.jvm.functions.Function0 afterSelect;

    public ListItemActionProvider(kotlin.jvm.functions.Function2 function2, List list, int i, List list2,
            kotlin.jvm.functions.Function0 provider) {
        this.onItemSelected = function2;
        this.items = list;
        this.index = i;
        this.values = list2;
        this.afterSelect = provider;
    }

    @Override
    public final Object invoke() {
        int stable = AIConfigurationActivity.$stable;
        List list = this.items;
        int i = this.index;
        // Both lists are read at the same index, so they must be parallel and at least index + 1
        // long; otherwise List.get throws IndexOutOfBoundsException before either callback runs.
        Object item = list.get(i);
        Object value = this.values.get(i);
        this.onItemSelected.invoke(item, value);
        // afterSelect runs only after onItemSelected returns normally; if the selection callback
        // throws, afterSelect is skipped.
        this.afterSelect.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
