/*
 * Forwards a long click to the bar's static handleAddLongClick, passing the bar and the pressed
 * view.
 */
package app.common.support.callback;

import android.view.View;

import com.lorrovik.common.widget.BottomNavigationBar;

public final class BottomNavigationBarLongClickListener implements android.view.View.OnLongClickListener {
    public final BottomNavigationBar bar;

    public BottomNavigationBarLongClickListener(BottomNavigationBar bottomNavigationBar) {
        this.bar = bottomNavigationBar;
    }

    @Override
    public final boolean onLongClick(View it) {
        BottomNavigationBar bottomNavigationBar = this.bar;
        BottomNavigationBar.handleAddLongClick(bottomNavigationBar, it);
        // Returning true marks the long click as consumed, so no regular click follows it.
        return true;
    }
}
