/*
 * Routes toolbar menu selections to the ApiImportActivity given at construction. onMenuItemClick
 * walks a state loop whose cases replace the state string, call ApiImportActivity.onMenuClick with
 * the held activity and the selected item, or return true. The static call is the only side
 * effect, and the boolean result does not depend on it.
 */
package app.imports.api.task;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

public final class ApiImportMenuItemListener implements Toolbar.OnMenuItemClickListener {
    /**
     * A final reference set in the constructor; it is passed as the first argument to onMenuClick.
     */
    public final ApiImportActivity activity;

    public ApiImportMenuItemListener(ApiImportActivity apiImportActivity) {
        this.activity = apiImportActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Control flow is dispatched on the hash code of the state string.
        String str = "\u06e7\u06e1\u06e5\u06d7\u06eb\u06eb\u06e4\u06ec\u06e6\u06db\u06da\u06e0\u06e5\u06e7\u06e1\u06e4\u06d6\u06e6\u06ec\u06d9\u06d8\u06e7\u06e1\u06d8\u06e5\u06dc\u06e0\u06d6\u06dc\u06d8\u06e5\u06d6\u06eb\u06ec\u06d9\u06dc\u06e6\u06d8\u06e7\u06d8\u06dc\u06e1\u06e6\u06e1\u06e0\u06ec\u06d6\u06da";
        while (true) {
            switch (str.hashCode() ^ 0x115 ^ 0x3d6 ^ 0x2c8 ^ 0xf9b8fcb0) {
                case 2104464454:
                    str = "\u06dc\u06d6\u06e0\u06e6\u06d9\u06d8\u06d6\u06db\u06e8\u06e4\u06e8\u06e7\u06d8\u06dc\u06eb\u06e6\u06d6\u06e5\u06e1\u06d8\u06d7\u06d6\u06db\u06d6\u06da\u06d9\u06da\u06d9\u06d6\u06e2\u06d9\u06e5\u06e1\u06dc\u06eb\u06eb\u06e8\u06d7\u06da\u06d8\u06e6\u06e2\u06e4\u06e6\u06e8\u06d8\u06e2\u06d9\u06e6";
                    break;
                case 140546131:
                    str = "\u06eb\u06d6\u06d8\u06d8\u06dc\u06e1\u06e8\u06d8\u06db\u06e8\u06e4\u06e2\u06d8\u06d6\u06e2\u06e7\u06da\u06eb\u06e8\u06db\u06e1\u06d6\u06e4\u06e2\u06e8\u06e5\u06d8\u06d9\u06dc\u06eb\u06da\u06e4\u06d9";
                    break;
                case 1486245662:
                    // The selected MenuItem is forwarded unchanged, and the loop continues with a
                    // new state after the call.
                    ApiImportActivity.onMenuClick(this.activity, menuItem);
                    str = "\u06e7\u06d9\u06d8\u06ec\u06e0\u06e0\u06eb\u06df\u06e4\u06eb\u06df\u06e8\u06d8\u06e8\u06ec\u06e6\u06d8\u06e6\u06db\u06e6\u06d8\u06e6\u06eb\u06d8\u06d8\u06d7\u06e1\u06e0\u06e6\u06e7\u06e6\u06e8\u06e0\u06eb\u06e8\u06d8\u06eb\u06e5\u06d9\u06e6\u06eb\u06d9\u06e2\u06e2\u06dc\u06d8";
                    break;
                case -401673266:
                    // Returning true tells the Toolbar the selection was handled; this is the only
                    // return in the method.
                    return true;
            }
        }
    }
}
