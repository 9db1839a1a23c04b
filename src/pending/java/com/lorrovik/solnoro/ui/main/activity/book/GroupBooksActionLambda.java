/*
 * A two-argument callback bound to one GroupBooksActivity; when called with a composer and a
 * change mask, it either takes the composer's skip path or has the activity draw a menu item with
 * a fixed icon resource, a string resource label and two colors.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import me.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class GroupBooksActionLambda implements om.Wwwwwwwwwwwwwwwwwww_2 {
    public final GroupBooksActivity $activity;

    public GroupBooksActionLambda(GroupBooksActivity groupBooksActivity) {
        this.$activity = groupBooksActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This generic entry point casts the first argument to the composer type and unboxes the
        // second as an int, then returns the constant from dm.Wwwww_2.
        invoke((androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj, ((Number) obj2).intValue());
        return dm.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    public final void invoke(androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer, int changed) {
        // The skip path is taken only when the low two bits of changed equal 2 (for example 6 & 3
        // = 2) and the composer's check returns true.
        if ((changed & 3) == 2 && composer.Wwwwwwwwwwwwwwww()) {
            composer.Wwwwwwwwwwwww();
        } else {
            GroupBooksActivity activity = this.$activity;
            // Both colors are fields of the object returned by the same static accessor.
            long color = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww;
            String label = fe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2131886719);
            // The composer is passed before the label, not in the order the locals were built.
            activity.MenuActionItem(2131231261, 0, color, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwww, composer, label);
        }
    }
}
