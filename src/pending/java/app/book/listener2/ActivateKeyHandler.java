/*
 * Forwards each expand or collapse event of an ExpansionLayout to a static section handler on the
 * book edit activity, along with the activity captured at construction.
 */
package app.book.listener2;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class ActivateKeyHandler implements ExpansionLayout.Listener {
    public final EditOrAddBookActivity activity;

    public ActivateKeyHandler(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        EditOrAddBookActivity.onSectionExpansionChanged(this.activity, expansionLayout, expanded);
    }
}
