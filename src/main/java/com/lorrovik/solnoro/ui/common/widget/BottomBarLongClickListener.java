/*
 * Long-click handler for a bottom navigation bar that, on every long click, runs the bar's add
 * long-click action when one is set.
 */
package com.lorrovik.solnoro.ui.common.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BottomBarLongClickListener implements View.OnLongClickListener {

    public final BottomNavigationBar bar;

    public BottomBarLongClickListener(BottomNavigationBar bottomNavigationBar) {
        this.bar = bottomNavigationBar;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function0 action = this.bar.getAddLongClickListener();
        if (action != null) {
            action.invoke();
        }
        // Returning true even when no action is set marks every long click as handled.
        return true;
    }
}
