/*
 * Wraps an ImageParseFragment into a Toolbar menu-item click listener that forwards the clicked
 * item to the fragment's static onMenuItemClicked. onMenuItemClick loops on a state string and
 * dispatches on its hash. The loop has one return, and it yields true, which tells the toolbar
 * that the click was handled.
 */
package app.camera.task;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class NoteManagerView implements Toolbar.OnMenuItemClickListener {
    /**
     * Fragment that is told about clicks; it is bound in the constructor and cannot change
     * afterwards.
     */
    public final ImageParseFragment activity2;

    public NoteManagerView(ImageParseFragment activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String state = "\u06d6\u06e2\u06d6\u06e2\u06e0\u06ec\u06e2\u06d7\u06df\u06e1\u06d8\u06e6\u06d8\u06e8\u06e0\u06ec\u06d6\u06d9\u06e0\u06d7\u06da\u06e5\u06d8\u06da\u06e1\u06dc\u06d8\u06d8\u06db\u06e1\u06e8\u06e7\u06e5\u06d9\u06d8\u06e6\u06e2\u06e6\u06eb";
        // Each step is selected by the hash of the current state string.
        while (true) {
            // The label is the state's hashCode XORed with four constants; default keeps the
            // state, so the same label is computed again.
            switch (state.hashCode() ^ 0x2ca ^ 0x1f7 ^ 0x49 ^ 0xf375ea44) {
                case 80965538:
                    // Any value onMenuItemClicked might return is discarded; the listener's answer
                    // comes only from the true returned below.
                    ImageParseFragment.onMenuItemClicked(this.activity2, item);
                    state = "\u06e0\u06dc\u06d8\u06d8\u06e7\u06e6\u06d7\u06da\u06e8\u06d8\u06d8\u06e6\u06e5\u06df\u06dc\u06dc\u06eb\u06e7\u06e4\u06e7\u06e5\u06e8\u06e6\u06eb\u06d6\u06e6\u06d8\u06dc\u06d6\u06d9\u06e6\u06eb\u06e6\u06e1\u06d9\u06dc\u06d8\u06df\u06e6\u06e6\u06db\u06e2\u06ec\u06d9\u06df\u06d6\u06d9\u06e2\u06e1\u06d8\u06e1\u06eb\u06eb";
                    break;
                case 1467085608:
                    // Returning true marks the click as consumed, whichever menu item was clicked.
                    return true;
                case -996876503:
                    state = "\u06df\u06df\u06e5\u06d9\u06e6\u06e6\u06e8\u06e4\u06e8\u06d8\u06eb\u06d7\u06eb\u06e2\u06e5\u06ec\u06ec\u06d9\u06e2\u06d9\u06dc\u06dc\u06d7\u06e8\u06dc\u06d7\u06e1\u06e7\u06dc\u06d6\u06e8";
                    break;
                case 778722046:
                    state = "\u06df\u06e4\u06e8\u06db\u06d6\u06e7\u06df\u06db\u06d8\u06d8\u06d6\u06d8\u06da\u06df\u06d7\u06d6\u06e7\u06e8\u06e5\u06d8\u06da\u06ec\u06db\u06e7\u06da\u06e2\u06e2\u06d8\u06dc\u06e0\u06df\u06e6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
