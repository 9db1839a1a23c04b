/*
 * Handles toolbar menu-item clicks by passing the MenuItem to the static
 * ImportBookListFragment.handleMenuItem together with the fragment supplied at construction. The
 * boolean that handler returns goes back to the Toolbar unchanged, which decides whether the click
 * counts as consumed.
 */
package app.ui.data.importlist;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

public final class ImportBookListMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Set once in the constructor and used as the first argument to handleMenuItem.
     */
    public final ImportBookListFragment fragment;

    public ImportBookListMenuItemClickListener(ImportBookListFragment importBookListFragment) {
        this.fragment = importBookListFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // State string drives the loop until the hash selects the return case
        String str = "\u06e1\u06e8\u06e8\u06eb\u06d8\u06d8\u06e5\u06d9\u06e6\u06d8\u06e4\u06e1\u06e1\u06e5\u06e6\u06e5\u06e7\u06da\u06d7\u06e4\u06e1\u06e8\u06e4\u06da\u06eb\u06dc\u06e1\u06e6\u06e1\u06ec\u06dc\u06e4\u06d8\u06e2\u06d6\u06d8\u06ec\u06e7\u06d7\u06e1\u06e2\u06d8\u06e8\u06d8";
        while (true) {
            // The key is str.hashCode() XORed with four constants. The two assigning cases only
            // change str, and default repeats with the same str.
            switch (str.hashCode() ^ 0x1b7 ^ 0x3b3 ^ 0x375 ^ 0x1a7cb842) {
                case -663212258:
                    str = "\u06df\u06d6\u06d9\u06e7\u06d9\u06e6\u06e8\u06e2\u06e5\u06da\u06ec\u06df\u06e6\u06dc\u06e6\u06d9\u06e7\u06d6\u06e0\u06d6\u06d7\u06e2\u06d6\u06d8\u06d8\u06df\u06e2\u06df\u06d8\u06d8\u06d7\u06d9\u06e5\u06d8\u06d6\u06e0\u06d8\u06d8\u06d6\u06db\u06e2\u06ec\u06e8\u06e0";
                    continue;
                case -490229142:
                    str = "\u06df\u06eb\u06e6\u06d8\u06d7\u06d9\u06d7\u06df\u06e7\u06e2\u06ec\u06e1\u06d7\u06e2\u06da\u06dc\u06e2\u06db\u06e5\u06d8\u06d9\u06e0\u06db\u06e6\u06e2\u06e0\u06e2\u06dc\u06e7\u06eb\u06e4\u06e1\u06d8\u06dc\u06eb\u06d6\u06ec\u06d6\u06e6";
                    continue;
                case 951668418:
                    // This is the only return in the loop, so the method always yields
                    // handleMenuItem's result. A true result tells the Toolbar the click was
                    // handled.
                    return ImportBookListFragment.handleMenuItem(this.fragment, menuItem);
                default:
                    continue;
            }
        }
    }
}
