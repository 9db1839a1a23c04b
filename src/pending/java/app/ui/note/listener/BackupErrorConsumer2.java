/*
 * Toolbar menu-click listener that hands clicks, with the RelevantViewActivity it holds, to
 * RelevantViewActivity.handleMenuItem. Its one method runs a string-keyed state loop: one state
 * makes that call and sets the next string, two states only swap the string, and the loop is left
 * solely through a return of true.
 */
package app.ui.note.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity;

public final class BackupErrorConsumer2 implements Toolbar.OnMenuItemClickListener {
    /**
     * Fixed at construction and passed as the first argument to the static handler, so the handler
     * receives both the activity and the clicked item.
     */
    public final RelevantViewActivity activity2;

    public BackupErrorConsumer2(RelevantViewActivity relevantViewActivity) {
        this.activity2 = relevantViewActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06db\u06e5\u06d8\u06d8\u06e1\u06db\u06d6\u06d8\u06e6\u06df\u06eb\u06e8\u06d8\u06d9\u06e4\u06df\u06d8\u06d8\u06d6\u06e5\u06e8\u06e4\u06e4\u06ec\u06df\u06d7\u06d6\u06d8\u06e1\u06e1\u06e8\u06db\u06ec\u06db\u06e1\u06d6\u06eb\u06e0\u06eb\u06da\u06e2\u06e2\u06e5\u06d8\u06e1\u06e0\u06d8\u06d6\u06d9\u06e8\u06eb\u06ec\u06db";
        while (true) {
            // The small constants fold into one, 0x133 ^ 0x3bb ^ 0x1eb = 0x363, so the key for
            // each pass is the current string's hashCode ^ 0x363 ^ 0x88e6e322.
            switch (string.hashCode() ^ 0x133 ^ 0x3bb ^ 0x1eb ^ 0x88e6e322) {
                case -735543308:
                    // This is the only exit, and returning true tells the Toolbar the click was
                    // consumed.
                    return true;
                case -430679481:
                    RelevantViewActivity.handleMenuItem(this.activity2, menuItem);
                    string = "\u06ec\u06e1\u06da\u06e1\u06d7\u06df\u06e5\u06db\u06eb\u06df\u06e2\u06e7\u06e2\u06d8\u06e6\u06d8\u06d8\u06db\u06d8\u06e8\u06e5\u06e5\u06eb\u06e0\u06e6\u06db\u06eb\u06e1\u06e4\u06d9\u06d8";
                    break;
                case -1855384038:
                    string = "\u06d6\u06eb\u06e1\u06d6\u06e0\u06d6\u06d7\u06dc\u06dc\u06d7\u06e1\u06e1\u06ec\u06eb\u06e2\u06e5\u06e2\u06ec\u06e2\u06eb\u06e8\u06e2\u06d7\u06d8\u06d9\u06d8\u06e6\u06d7\u06e8\u06ec\u06d9\u06e0\u06e6\u06d7\u06e5\u06e0\u06e5\u06db\u06d7\u06e5\u06da\u06e6";
                    break;
                case 2099217510:
                    string = "\u06eb\u06d6\u06e5\u06df\u06e7\u06d7\u06e2\u06e1\u06eb\u06e2\u06ec\u06ec\u06e7\u06df\u06df\u06d9\u06e0\u06e5\u06d8\u06d6\u06d9\u06ec\u06e7\u06d7\u06e8\u06df\u06e6\u06d8\u06e0\u06d6\u06e2\u06df\u06d9\u06ec\u06d8";
            }
        }
    }
}
