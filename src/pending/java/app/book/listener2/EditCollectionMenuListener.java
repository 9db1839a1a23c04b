/*
 * Hands toolbar menu item clicks to the static method
 * EditCollectionBookActivity.onToolbarMenuItemClick, with the stored activity and the clicked
 * item. A loop keyed on a state string's hash runs the steps. Two cases only replace the string
 * and loop again. The third returns the handler's result.
 */
package app.book.listener2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;

public final class EditCollectionMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Assigned once in the constructor. It is the first argument given to the menu handler.
     */
    public final EditCollectionBookActivity activity;

    public EditCollectionMenuListener(EditCollectionBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem p) {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06eb\u06e1\u06db\u06d7\u06d7\u06df\u06d7\u06e1\u06dc\u06db\u06dc\u06d9\u06d6\u06e5\u06e5\u06d8\u06d6\u06e8\u06e6\u06d6\u06d8\u06dc\u06ec\u06eb\u06d9\u06ec\u06dc\u06d8\u06dc\u06d7\u06e4";
        while (true) {
            // The constants fold to one mask: 0x27e ^ 0x14b = 0x335, then ^ 0x249 = 0x17c, then ^
            // 0xfb407281 = 0xfb4073fd.
            switch (str.hashCode() ^ 0x27e ^ 0x14b ^ 0x249 ^ 0xfb407281) {
                case 228178703:
                    str = "\u06db\u06e6\u06d8\u06e5\u06e2\u06e1\u06d8\u06e4\u06e5\u06e7\u06db\u06db\u06df\u06e5\u06ec\u06e5\u06d7\u06e6\u06e0\u06e5\u06df\u06d9\u06df\u06d8\u06e6\u06d8\u06e7\u06dc\u06e6\u06d8\u06e2\u06dc\u06d8\u06eb\u06df\u06e6\u06d8\u06e7\u06e1\u06db\u06da\u06db\u06e7\u06e1\u06df\u06e6\u06db\u06d7\u06e8\u06db\u06d8\u06da\u06d7\u06db\u06eb\u06e4\u06e6";
                    continue;
                case 292948430:
                    str = "\u06db\u06d9\u06d6\u06d6\u06d8\u06d8\u06d7\u06e0\u06d6\u06da\u06dc\u06e2\u06db\u06da\u06e8\u06db\u06eb\u06d9\u06eb\u06e2\u06db\u06db\u06d8\u06e6\u06d8\u06d8\u06e8\u06e7\u06da\u06d7\u06d8\u06d8";
                    continue;
                case 1968627048:
                    // This is the method's only return. The handler both runs and supplies the
                    // boolean here, so the activity alone decides what the toolbar is told about
                    // the click.
                    return EditCollectionBookActivity.onToolbarMenuItemClick(activity, p);
                default:
                    continue;
            }
        }
    }
}
