/*
 * Turns a view click into a call on ItemSelectorDialog. The clicked View and the dialog held since
 * construction are passed to the dialog's static onViewClick. Which view was clicked is therefore
 * resolved by the dialog, not by this listener.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class ItemSelectorClickListener implements View.OnClickListener {

    /**
     * Holds the ItemSelectorDialog that receives clicks, despite its name. It is set once in the
     * constructor.
     */
    public final ItemSelectorDialog activity2;

    public ItemSelectorClickListener(ItemSelectorDialog dialog) {
        this.activity2 = dialog;
    }

    /**
     * Steps through a switch keyed on hashed state strings. Branches either replace the string,
     * forward the click, or return. A key that matches no branch loops again unchanged.
     */
    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06e6\u06dc\u06e8\u06e7\u06e2\u06df\u06db\u06ec\u06e7\u06df\u06e5\u06e1\u06d8\u06da\u06dc\u06df\u06d6\u06da\u06e5\u06d8\u06dc\u06e8\u06e2\u06da\u06eb\u06e5\u06e5\u06d8\u06e4\u06d9\u06db\u06d6\u06d8\u06d7\u06da\u06e0\u06e4\u06e7\u06e4\u06eb\u06d9\u06e7\u06e5\u06ec\u06dc";
        while (true) {
            switch (s.hashCode() ^ 0x12a ^ 0x266 ^ 0x2f5 ^ 0x9f81022a) {
                case -2059762706:
                    s = "\u06d6\u06e6\u06d9\u06da\u06e8\u06dc\u06df\u06e1\u06e6\u06e2\u06d6\u06e6\u06db\u06e7\u06e7\u06e7\u06db\u06d7\u06db\u06ec\u06d8\u06e6\u06e8\u06d8\u06d6\u06da\u06eb\u06e8\u06d6\u06e1\u06d8\u06d7\u06d9\u06d9\u06e0\u06e7\u06e5";
                    continue;
                case -1850794089:
                    s = "\u06df\u06d6\u06ec\u06dc\u06d8\u06e6\u06d8\u06e4\u06dc\u06e1\u06d8\u06d8\u06eb\u06db\u06e2\u06eb\u06e8\u06d8\u06e8\u06dc\u06da\u06e5\u06e2\u06e4\u06db\u06e1\u06e2\u06e8\u06e2\u06e1\u06ec\u06eb\u06e5\u06e4\u06e0\u06d6\u06eb\u06df\u06e5\u06da\u06d9\u06d6\u06df\u06df\u06df\u06db\u06e2\u06e4\u06e5\u06d6\u06dc\u06dc\u06e8\u06dc\u06d6\u06db";
                    continue;
                case 535968442:
                    // The view is passed exactly as Android delivered it. Any checks on it, such
                    // as its id, happen inside onViewClick.
                    ItemSelectorDialog.onViewClick(activity2, view);
                    s = "\u06e4\u06ec\u06e6\u06d8\u06e2\u06ec\u06da\u06eb\u06dc\u06df\u06e5\u06e5\u06d8\u06d8\u06d7\u06d6\u06da\u06d8\u06e2\u06e0\u06e7\u06db\u06e5\u06e5\u06d8\u06e8\u06db\u06e1\u06e2\u06e5\u06e5\u06ec\u06d6\u06ec\u06e6\u06eb\u06e2";
                    continue;
                case 872643059:
                    return;
                default:
                    continue;
            }
        }
    }
}
