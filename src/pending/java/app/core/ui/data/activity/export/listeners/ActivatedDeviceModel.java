/*
 * Handles clicks on Toolbar menu items for NoteExportActivity. The listener keeps the activity
 * given to its constructor. On a click it runs a string-keyed state loop, and the loop's one step
 * with an effect passes that activity and the clicked MenuItem to the static onMenuItemSelected.
 * Its sole return statement yields true.
 */
package app.core.ui.data.activity.export.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class ActivatedDeviceModel implements Toolbar.OnMenuItemClickListener {

    /**
     * Set once by the constructor and final; passed as the first argument to onMenuItemSelected
     * for every click this listener handles.
     */
    public final NoteExportActivity activity2;

    public ActivatedDeviceModel(NoteExportActivity afterChange) {
        this.activity2 = afterChange;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06dc\u06ec\u06e8\u06d8\u06e7\u06eb\u06dc\u06db\u06d9\u06e7\u06d8\u06e6\u06d9\u06eb\u06d6\u06e1\u06d8\u06e6\u06e7\u06e5\u06d8\u06e1\u06df\u06e0\u06e4\u06db\u06e1\u06d8\u06da\u06e1\u06d7\u06e5\u06e4\u06e1\u06e1\u06ec\u06e8\u06d8\u06df\u06dc\u06d8\u06ec\u06e8\u06e0\u06e0\u06d7\u06dc\u06e4\u06eb\u06e4\u06eb\u06e4\u06d6\u06d8";
        while (true) {
            // The key is the state string's hashCode XORed with four constants; cases either
            // reassign the state string, call onMenuItemSelected, or return.
            switch (str.hashCode() ^ 0x282 ^ 0x372 ^ 0x2dd ^ 0xd530d124) {
                case -25565371:
                    str = "\u06e8\u06d8\u06da\u06e1\u06da\u06e6\u06d8\u06e6\u06db\u06d7\u06e2\u06d7\u06e1\u06d7\u06df\u06d8\u06d8\u06db\u06e7\u06d6\u06d8\u06da\u06eb\u06d7\u06dc\u06df\u06e5\u06d8\u06db\u06df\u06e5\u06e4\u06da\u06d8";
                    break;
                case 963458912:
                    str = "\u06d7\u06dc\u06e4\u06db\u06d7\u06e2\u06d9\u06dc\u06ec\u06da\u06e0\u06d6\u06dc\u06d6\u06eb\u06d7\u06d7\u06e7\u06d7\u06d6\u06da\u06e1\u06e8\u06ec\u06e7\u06d6\u06df\u06e1\u06e2\u06e0\u06e5\u06d8\u06eb\u06e1\u06d8\u06e5\u06d9\u06d7\u06d7\u06e4\u06ec\u06df\u06d7\u06eb\u06df\u06e1\u06db\u06e0\u06e5\u06e7\u06ec\u06d6\u06e4";
                    break;
                case -2038486891:
                    // Returning true from OnMenuItemClickListener tells the Toolbar the click was
                    // consumed, so no further menu handling runs for it.
                    return true;
                case 2002397057:
                    // The MenuItem is forwarded unchanged; the state string is replaced only after
                    // this call returns, so an exception here leaves the loop at once.
                    NoteExportActivity.onMenuItemSelected(this.activity2, menuItem);
                    str = "\u06d8\u06e8\u06d9\u06d6\u06db\u06e2\u06d7\u06d6\u06d8\u06e6\u06e2\u06da\u06e0\u06df\u06e5\u06da\u06d8\u06ec\u06d7\u06e7\u06e7\u06d8\u06e5\u06df\u06df\u06da\u06e2\u06e4\u06dc\u06df";
                    break;
                // Unmatched keys keep the current state string, so the loop recomputes the
                // identical key.
                default:
                    break;
            }
        }
    }
}
