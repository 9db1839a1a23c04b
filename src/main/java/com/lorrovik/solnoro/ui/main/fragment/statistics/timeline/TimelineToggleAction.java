/*
 * Runs as a no-argument Kotlin callback that either flips a boolean filter or selects a category
 * with an export scope, chosen by useBooleanPath at construction.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import notes.model.ExportScope;

public final class TimelineToggleAction implements Function0 {
    public final boolean useBooleanPath;
    public final Function1 onToggle;
    public final boolean toggleValue;
    public final Function2 onSelect;
    public final TimelineFilterCategoryOption categoryOption;
    public final ExportScope scope;

    public TimelineToggleAction(boolean useBooleanPath, Function1 onToggle, boolean toggleValue,
                                 Function2 onSelect, TimelineFilterCategoryOption categoryOption,
                                 ExportScope scope) {
        this.useBooleanPath = useBooleanPath;
        this.onToggle = onToggle;
        this.toggleValue = toggleValue;
        this.onSelect = onSelect;
        this.categoryOption = categoryOption;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Only the fields of the chosen path are read, so onSelect, categoryOption and scope are
        // ignored when useBooleanPath is true, and onToggle when it is false.
        if (useBooleanPath) {
            Function1 onToggle = this.onToggle;
            // Passes the negation, so a current value of true sends false to onToggle.
            boolean toggleBool = !toggleValue;
            onToggle.invoke(toggleBool);
        } else {
            Function2 onSelect = this.onSelect;
            Integer category = categoryOption.getCategory();
            onSelect.invoke(category, scope);
        }
        return Unit.INSTANCE;
    }
}
