/*
 * Draws one of three activity composables, a dialog, a sheet or a panel, chosen by tabIndex. Each
 * receives the same stored action callback, title, subtitle and three further callbacks. The
 * object is built once with those values and then invoked with a Composer and a changed value. It
 * forwards the composer together with a flags value derived from the stored flags, and returns
 * Unit in every branch.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

public final class GroupBooksSwitchContent implements kotlin.jvm.functions.Function2 {
    public final int tabIndex;
    public final GroupBooksActivity activity;
    public final kotlin.jvm.functions.Function0 onAction;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onSecondaryAction;
    public final kotlin.jvm.functions.Function0 onTertiaryAction;
    public final kotlin.jvm.functions.Function0 onQuaternaryAction;
    /**
     * Caller-supplied changed bits; invoke ORs in 1 before conversion, so the stored value itself
     * may have bit 0 clear.
     */
    public final int flags;

    /**
     * Keeps every argument as given; tabIndex fixes the branch for the object's whole life.
     */
    public GroupBooksSwitchContent(GroupBooksActivity activity, kotlin.jvm.functions.Function0 onAction, String title, String subtitle, kotlin.jvm.functions.Function1 onSecondaryAction, kotlin.jvm.functions.Function0 onTertiaryAction, kotlin.jvm.functions.Function0 onQuaternaryAction, int flags, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.tabIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i1 = this.flags;
        // tabIndex selects which content composable is rendered
        switch (i) {
            case 0:
                // As in the other branches, a non-Composer or non-Integer argument throws
                // ClassCastException, and a null changed value throws NullPointerException at the
                // getClass call; the changed value is otherwise unused.
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int defaultInt = GroupBooksActivity.staticFlag;
                // Example: flags 4 gives 4 | 1 = 5 as input to updateChangedFlags, and flags 0
                // gives 1, so bit 0 is always set in that input.
                int flags =androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i1 | 1);
                this.activity.TitledActionDialog(this.onAction, this.title, this.subtitle, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, currentComposer, flags);
                return unit;
            case 1:
                androidx.compose.runtime.Composer currentComposer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int defaultInt2 = GroupBooksActivity.staticFlag;
                int flags2 =androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i1 | 1);
                this.activity.TitledActionSheet(this.onAction, this.title, this.subtitle, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, currentComposer2, flags2);
                return unit;
            // Every index besides 0 and 1, including negative ones, draws the panel.
            default:
                androidx.compose.runtime.Composer currentComposer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int defaultInt3 = GroupBooksActivity.staticFlag;
                int flags3 =androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i1 | 1);
                this.activity.TitledActionPanel(this.onAction, this.title, this.subtitle, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, currentComposer3, flags3);
                return unit;
        }
    }
}
