/*
 * Connects an appcompat Toolbar's menu clicks to BraroVexActivity.onToolbarMenuItemClick. It
 * passes the activity captured at construction along with the clicked MenuItem. onMenuItemClick
 * runs a hash-dispatched state loop in which one case performs that forward and another returns
 * true.
 */
package app.feature.note.ui.data.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Routes toolbar menu clicks to BraroVexActivity.onToolbarMenuItemClick, using the activity
 * stored at construction.
 */
public final class BraroVexToolbarListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Activity supplied to the static toolbar handler; final and assigned only in the constructor.
     */
    public final BraroVexActivity activity2;
    public BraroVexToolbarListener(BraroVexActivity activity) {this.activity2 = activity;}
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Flattened control flow: the state string selects the next step
        String state = "\u06da\u06e7\u06d7\u06e5\u06eb\u06e8\u06d8\u06d9\u06d7\u06db\u06e5\u06dc\u06eb\u06eb\u06e5\u06d6\u06d8\u06df\u06e8\u06e0\u06d7\u06eb\u06e4\u06d7\u06db\u06d8\u06d8\u06e5\u06ec\u06d7\u06e2\u06d6\u06e1\u06da\u06db\u06d8\u06eb\u06d7\u06dc";
        while (true) {
            // XORs the state string's hashCode with fixed constants to choose a case. Any value
            // without a case reaches default and re-runs the switch on the same string.
            switch (state.hashCode() ^ 0x17b ^ 0xb7 ^ 0x153 ^ 0x39f05348) {
                case -724102595: {
                    return true;
                }
                case 843354929: {
                    state = "\u06d7\u06ec\u06e4\u06e4\u06e8\u06e2\u06df\u06e5\u06dc\u06e2\u06d9\u06d8\u06e5\u06dc\u06e8\u06d8\u06e6\u06e0\u06dc\u06e0\u06dc\u06e5\u06d8\u06e8\u06ec\u06e8\u06d8\u06db\u06e5\u06d9\u06d7\u06e4\u06dc\u06d8\u06e6\u06e7\u06e8\u06d8\u06e4\u06ec\u06e2\u06e1\u06dc\u06db\u06e5\u06e6\u06d8\u06da\u06ec\u06dc\u06d8\u06e4\u06e8\u06e1\u06d9\u06e4\u06e8\u06df\u06df\u06e0";
                    continue;
                }
                case 1170245617: {
                    state = "\u06e5\u06dc\u06e6\u06e4\u06ec\u06ec\u06e1\u06e5\u06d6\u06d8\u06df\u06dc\u06e1\u06d8\u06dc\u06db\u06e8\u06d8\u06ec\u06d6\u06e2\u06e2\u06e4\u06d8\u06d8\u06e6\u06db\u06da\u06d8\u06e4\u06d8\u06e5\u06e0\u06e8\u06d7\u06d8\u06e0\u06db\u06d7\u06e6\u06ec\u06d7\u06e7\u06d7\u06df";
                    continue;
                }
                case 1630165080: {
                    // Forwards the stored activity and the clicked item. The case then changes
                    // state instead of returning, so the true result comes from a separate case.
                    BraroVexActivity.onToolbarMenuItemClick(activity2, menuItem);
                    state = "\u06e1\u06d8\u06e8\u06e4\u06d7\u06d8\u06d8\u06e6\u06ec\u06e1\u06d8\u06e6\u06ec\u06d9\u06e1\u06e5\u06df\u06da\u06d7\u06dc\u06d8\u06d9\u06d9\u06e5\u06d8\u06d9\u06e8\u06da\u06e2\u06e1\u06eb\u06db\u06d8\u06e8\u06df\u06e5\u06db\u06eb\u06df\u06dc\u06e6\u06ec\u06e1\u06e1\u06da\u06da\u06df\u06e1\u06d8\u06e2\u06da\u06d6\u06d8\u06eb\u06e5\u06d6\u06e4\u06d8\u06dc\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
