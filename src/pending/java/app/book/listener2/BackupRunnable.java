/*
 * Passes each expand or collapse event of an ExpansionLayout to a separate static panel handler on
 * the book edit activity, together with the activity captured at construction.
 */
package app.book.listener2;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class BackupRunnable implements ExpansionLayout.Listener {
    public final EditOrAddBookActivity activity;

    public BackupRunnable(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        EditOrAddBookActivity.onPanelExpansionChanged(this.activity, expansionLayout, expanded);
    }
}
