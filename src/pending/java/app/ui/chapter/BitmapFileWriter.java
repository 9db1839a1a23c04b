/*
 * Handles clicks on child views inside BaseQuickAdapter rows by calling
 * ItemSelectorDialog.handleItemChildClick with the stored dialog, the adapter, the child view and
 * the row position. The class itself touches no files or bitmaps. onItemChildClick only runs a
 * loop keyed on a string, where one state makes the dialog call and another state returns. The
 * dialog is the only state the listener holds.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class BitmapFileWriter implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned once by the constructor and read on every child click.
     */
    public final ItemSelectorDialog itemSelectorDialog;

    public BitmapFileWriter(ItemSelectorDialog dialog) {
        this.itemSelectorDialog = dialog;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: cycles through states until the terminal case returns
        String s = "\u06e0\u06db\u06e5\u06d8\u06e8\u06da\u06d9\u06df\u06eb\u06db\u06e2\u06e2\u06e5\u06d8\u06ec\u06e2\u06e1\u06d8\u06e6\u06e6\u06d8\u06e6\u06d6\u06e6\u06d7\u06d8\u06e5\u06e5\u06e6\u06d6\u06da\u06e7\u06e7\u06e0\u06d8\u06d6\u06d8\u06e8\u06ec\u06da\u06e1\u06e7\u06d7\u06e5\u06e4\u06db";
        while (true) {
            // s.hashCode() is XORed with four constants to pick the case; since break exits only
            // the switch, the loop keeps stepping through states until it reaches the returning
            // case.
            switch (s.hashCode() ^ 0x3d7 ^ 0x356 ^ 0x144 ^ 0xb594753) {
                case -1928516962:
                    // Normal exit; an exception from the dialog call is the only other way out.
                    return;
                case -1674154465:
                    s = "\u06d8\u06e6\u06eb\u06e7\u06d9\u06e6\u06e0\u06df\u06e1\u06d9\u06dc\u06ec\u06da\u06e8\u06e7\u06e1\u06df\u06e5\u06e4\u06d8\u06d8\u06d7\u06d7\u06e1\u06d8\u06e5\u06e6\u06e0\u06ec\u06d6\u06d6\u06d8\u06d7\u06e5\u06e5\u06e4\u06ec\u06e7\u06e1\u06db\u06e2\u06ec\u06db\u06e8\u06d8\u06d7\u06eb\u06e1\u06d8\u06d6\u06e8\u06d9\u06d7\u06d7\u06e5\u06d8\u06d7\u06da\u06d7";
                    break;
                case -1328352316:
                    s = "\u06e4\u06e1\u06da\u06dc\u06d7\u06da\u06e5\u06ec\u06ec\u06d9\u06e8\u06e2\u06e4\u06d8\u06d6\u06df\u06ec\u06d8\u06d8\u06eb\u06e6\u06e7\u06e7\u06e4\u06d7\u06d9\u06db\u06ec\u06e7\u06e0\u06e6\u06e0\u06e6\u06d6\u06e2\u06d9\u06e6\u06d8";
                    break;
                case -820950146:
                    s = "\u06d7\u06dc\u06da\u06d7\u06e1\u06e5\u06d8\u06eb\u06d7\u06eb\u06d8\u06db\u06d6\u06df\u06e0\u06d6\u06d6\u06e8\u06e1\u06d9\u06e5\u06eb\u06d8\u06d6\u06e6\u06eb\u06dc\u06dc\u06e2\u06eb\u06e4";
                    break;
                case 740960580:
                    // view is the child view that was clicked, as OnItemChildClickListener reports
                    // it, and i is the position of its row; both pass through unchanged.
                    ItemSelectorDialog.handleItemChildClick(this.itemSelectorDialog, baseQuickAdapter, view, i);
                    s = "\u06d9\u06e0\u06db\u06e2\u06ec\u06e8\u06d8\u06e5\u06e7\u06df\u06e8\u06ec\u06e8\u06d8\u06ec\u06d6\u06da\u06e4\u06df\u06d8\u06d8\u06d6\u06db\u06dc\u06d8\u06df\u06e6\u06df\u06e5\u06e4\u06eb\u06d9\u06d9\u06dc\u06d8\u06d9\u06e1\u06d9\u06db\u06e5\u06e5\u06eb\u06ec\u06d8\u06d8\u06d7\u06da\u06e4\u06df\u06ec\u06d6\u06d8\u06eb\u06d8\u06e5\u06d8\u06e7\u06db\u06e0\u06d8\u06d7\u06e7";
                    break;
                case 1250112207:
                    s = "\u06ec\u06e1\u06e8\u06d8\u06e1\u06e6\u06dc\u06e4\u06db\u06e6\u06ec\u06da\u06d8\u06eb\u06e8\u06db\u06d9\u06e1\u06e4\u06e7\u06e2\u06e0\u06e8\u06d9\u06e7\u06d8\u06e1\u06d8\u06ec\u06da\u06d8\u06e2\u06eb\u06e0\u06e7\u06eb\u06d9\u06eb\u06df\u06df\u06e5\u06e5\u06d8\u06e5\u06db\u06dc\u06d8\u06df\u06d6\u06d9\u06e0\u06e0\u06ec\u06dc\u06e0\u06e8\u06d8";
                    break;
            }
        }
    }
}
