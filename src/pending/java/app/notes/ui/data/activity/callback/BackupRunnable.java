/*
 * Expansion-panel listener that forwards each expand or collapse change, with its layout and new
 * state flag, to BraroVexActivity.handleExpansionChanged.
 */
package app.notes.ui.data.activity.callback;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

//布局展开/收起操作
public final class BackupRunnable implements ExpansionLayout.Listener {
    public final BraroVexActivity activity;

    public BackupRunnable ( BraroVexActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onExpansionChanged (ExpansionLayout expansionLayout, boolean z) {
        // The handler is static, so the captured activity is passed in explicitly with each
        // change.
        BraroVexActivity.handleExpansionChanged( activity, expansionLayout, z);
    }

}
