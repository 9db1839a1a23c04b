/*
 * Runs when a dialog is shown and hands the shown dialog to
 * WebDavServerManagerActivity.handleDialogShow, along with the activity stored at construction.
 * onShow works through a loop in which a state string's hash, XORed with four constants, selects a
 * case; cases replace the state, call the handler, or return.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

/**
 * <p>
 * WebDavServerManagerActivity 对话框显示监听器
 */
public final class BitmapFileWriter implements DialogInterface.OnShowListener {
    /**
     * Holds the activity despite its name; it is the only field and is set once in the
     * constructor.
     */
    public final WebDavServerManagerActivity database;

    public BitmapFileWriter(WebDavServerManagerActivity webDavServerManagerActivity) {
        database = webDavServerManagerActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Starting state for the loop; only its hashCode, mixed with the constants below, affects
        // which case runs.
        String state = "\u06d8\u06e4\u06e4\u06d8\u06df\u06d7\u06db\u06e6\u06db\u06d6\u06e6\u06e6\u06db\u06e7\u06ec\u06ec\u06e5\u06d8\u06dc\u06df\u06df\u06df\u06e0\u06dc\u06e1\u06d8\u06e8\u06d8\u06dc\u06db\u06e7\u06d9\u06da\u06d8\u06d8\u06e2\u06e7\u06df\u06da\u06e8\u06d6\u06ec\u06ec\u06e4";
        while (true) {
            // Each case that sets a new state breaks out of the switch only, so control goes back
            // to the while loop for another pass.
            switch (state.hashCode() ^ 0x1e1 ^ 0x327 ^ 0x323 ^ 0x49e65790) {
                case -1452108640:
                    state = "\u06da\u06e6\u06e5\u06d8\u06e8\u06e1\u06dc\u06d8\u06d7\u06da\u06df\u06d7\u06ec\u06d7\u06dc\u06e1\u06d8\u06ec\u06e0\u06d6\u06d8\u06e2\u06e8\u06e6\u06d8\u06e8\u06e1\u06db\u06e4\u06da\u06d8\u06df\u06dc\u06df\u06d7\u06e8\u06ec\u06e0\u06db\u06e0\u06e4\u06d8\u06e2\u06e6\u06e1\u06e5\u06d8\u06ec\u06d6\u06e2\u06db\u06e1\u06e1";
                    break;
                case -314217188:
                    // Only exit; onShow returns nothing to the dialog.
                    return;
                case 234669039:
                    // The same DialogInterface that Android passed to onShow is forwarded, so the
                    // handler works on the dialog that was just shown.
                    WebDavServerManagerActivity.handleDialogShow(this.database, dialogInterface);
                    state = "\u06e7\u06ec\u06e5\u06e5\u06d7\u06d6\u06d8\u06e0\u06ec\u06e6\u06d8\u06e5\u06e2\u06e8\u06d8\u06df\u06e0\u06d7\u06e6\u06e5\u06e6\u06d8\u06da\u06eb\u06d6\u06d6\u06e5\u06df\u06db\u06e8\u06d8\u06e8\u06da\u06e4\u06e8\u06e2\u06db\u06df\u06e8\u06e0\u06e1\u06dc\u06d8\u06d7\u06e7\u06e5\u06eb\u06d7\u06e7\u06db\u06e1\u06e2";
                    break;
                case 664680357:
                    state = "\u06dc\u06e7\u06e7\u06dc\u06e2\u06df\u06db\u06e8\u06eb\u06df\u06db\u06da\u06e8\u06e5\u06eb\u06e6\u06e7\u06dc\u06d6\u06e1\u06e2\u06e0\u06da\u06d6\u06e4\u06e4\u06e8\u06d7\u06e5\u06e5\u06d8\u06e6\u06dc\u06d8\u06e6\u06e2\u06d9";
                    break;
            }
        }
    }
}
