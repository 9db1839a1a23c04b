/*
 * Handles toolbar menu item clicks by forwarding the activity and the clicked MenuItem to
 * NoteBatchExportActivity.onBatchMenuItemClick. BackupSuccessConsumer covers plain view clicks for
 * the same activity class. onMenuItemClick steps through a hash-driven state loop in which one
 * branch makes the call, others swap in a new state string, and the only exit returns true.
 */
package app.export.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class BackupRunnable implements Toolbar.OnMenuItemClickListener {

    /**
     * The target activity, fixed at construction; it is the listener's only state.
     */
    public final NoteBatchExportActivity activity2;

    public BackupRunnable(NoteBatchExportActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Flow is driven by the hash of the state string.
        String s = "\u06e8\u06e2\u06d6\u06d8\u06dc\u06e5\u06e5\u06d8\u06e5\u06e0\u06e5\u06dc\u06dc\u06e5\u06d8\u06d7\u06d7\u06e2\u06e1\u06e8\u06d8\u06e5\u06d8\u06e1\u06d8\u06e0\u06e8\u06e2\u06e7\u06db\u06d9\u06d8\u06e1\u06e0\u06db\u06eb\u06d6\u06e2\u06eb\u06e7\u06db\u06df\u06e5\u06d8\u06e2\u06d7\u06e7\u06d8\u06e1\u06e4\u06e5\u06d7\u06e1\u06d8\u06d9\u06e2\u06db\u06d8\u06d7\u06dc\u06d8";
        while (true) {
            // The switch value is String.hashCode of s XORed with four constants. Because break
            // exits only the switch, control keeps cycling through the while loop until the
            // returning case is selected. A hash matching no case repeats with the same s.
            switch (s.hashCode() ^ 0x11d ^ 0x1c3 ^ 0x26b ^ 0xc7296ff8) {
                case -1502351745:
                    s = "\u06df\u06e5\u06e5\u06d8\u06ec\u06dc\u06dc\u06d8\u06da\u06dc\u06d7\u06da\u06e8\u06e1\u06d8\u06d6\u06d7\u06e5\u06d8\u06e7\u06df\u06e6\u06e6\u06df\u06e5\u06e1\u06e0\u06d6\u06d8\u06da\u06df\u06dc\u06e5\u06e6\u06d7\u06eb\u06e0\u06e6\u06db\u06e6\u06e4\u06d9\u06eb\u06e7\u06ec\u06d9\u06df\u06e0\u06e7\u06dc\u06da\u06e8\u06e6\u06d8";
                    break;
                case -1092654204:
                    // A static entry point that receives the activity as its first argument
                    // instead of being invoked on the instance.
                    NoteBatchExportActivity.onBatchMenuItemClick(activity2, menuItem);
                    s = "\u06e8\u06e6\u06d8\u06e8\u06dc\u06db\u06da\u06df\u06db\u06d6\u06dc\u06e6\u06d8\u06d9\u06e4\u06e7\u06df\u06e1\u06e1\u06d8\u06d8\u06d8\u06ec\u06e6\u06dc\u06e7\u06d8\u06d8\u06db\u06db\u06e5\u06e5\u06da\u06df\u06dc\u06e7\u06e7\u06ec\u06e1";
                    break;
                case -39740930:
                    // This is the method's only return, so it never reports a click as unhandled.
                    // True tells the Toolbar that the menu click was consumed.
                    return true;
                case 559693619:
                    s = "\u06e4\u06d6\u06e5\u06e1\u06e7\u06eb\u06e8\u06df\u06dc\u06e5\u06d7\u06d7\u06d7\u06e2\u06e5\u06d8\u06da\u06e1\u06e4\u06d9\u06e2\u06e6\u06d8\u06e4\u06df\u06e8\u06d8\u06d7\u06e8\u06e1\u06d8\u06ec\u06e1\u06e4\u06e4\u06d6\u06e1\u06d8\u06d8\u06e6\u06e2\u06e2\u06e8\u06d7\u06e2\u06e7\u06e8\u06e7\u06e0\u06d8\u06da\u06da\u06dc\u06d8";
                    break;
            }
        }
    }
}
