/*
 * Sends View clicks to a PickCollectionSheetFragment. onClick reads the fragment stored by the
 * constructor and hands it, with the clicked view, to the static
 * PickCollectionSheetFragment.handleViewClick inside a loop whose steps are chosen by hashing a
 * string.
 */
package app.ui.main.update.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment;

public final class CollectionClickListener implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor, so every click goes to the same fragment
     * instance.
     */
    public final PickCollectionSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickCollectionSheetFragment sheet = this.fragment;
        // Flattened control flow: forwards the click to the fragment once, then returns
        String str = "\u06e8\u06d7\u06db\u06db\u06eb\u06d9\u06e1\u06db\u06e5\u06e7\u06e7\u06db\u06e5\u06e8\u06ec\u06eb\u06e2\u06e6\u06e0\u06da\u06d6\u06d8\u06d8\u06e4\u06d9\u06dc\u06df\u06e1\u06db\u06e7\u06d6\u06d8\u06e7\u06eb\u06d7\u06d6\u06db\u06e7\u06d7\u06e7\u06db\u06dc\u06d7\u06e2";
        while (true) {
            // The switch key is the string's hashCode XORed with four constants. A case returns,
            // replaces the string and loops again, or calls the handler. Any string whose key
            // matches no case leaves the loop running with that string.
            switch (str.hashCode() ^ 0x84 ^ 0x10a ^ 0x253 ^ 0xed34a54e) {
                case -723306999:
                    return;
                case -1386493753:
                    str = "\u06e4\u06e4\u06e2\u06da\u06e0\u06d6\u06e0\u06e7\u06d6\u06e6\u06e8\u06d8\u06d8\u06d8\u06d6\u06e6\u06e6\u06df\u06e5\u06d8\u06df\u06d9\u06d8\u06d8\u06d6\u06e8\u06e2\u06ec\u06eb\u06d6\u06d7\u06e2\u06e0\u06ec\u06e6\u06db\u06d8\u06d8\u06dc\u06d8\u06db\u06d6\u06d9\u06e6\u06d7\u06d8\u06d7\u06dc\u06e8\u06e1\u06eb\u06e1\u06d6\u06d6\u06d6\u06e8\u06d6\u06da";
                    break;
                case 1663906154:
                    str = "\u06e0\u06e2\u06df\u06e0\u06e4\u06ec\u06d8\u06e8\u06dc\u06d8\u06df\u06eb\u06df\u06e5\u06d9\u06dc\u06e7\u06e2\u06d8\u06db\u06db\u06e4\u06d7\u06d6\u06d6\u06d8\u06d6\u06e2\u06ec\u06d8\u06da\u06e1\u06e6\u06e1\u06d8\u06e7\u06db\u06e0\u06d7\u06e2\u06e8\u06d8\u06e7\u06e1\u06e5\u06d8\u06dc\u06e5\u06e5\u06d8\u06e0\u06e5\u06df";
                    break;
                case 1772858750:
                    // Static helper taking the fragment as its first argument; the clicked view is
                    // passed unchanged.
                    PickCollectionSheetFragment.handleViewClick(sheet, view);
                    str = "\u06e7\u06df\u06dc\u06d8\u06e0\u06df\u06dc\u06d8\u06d6\u06df\u06d8\u06df\u06e7\u06d8\u06d8\u06d9\u06e1\u06e8\u06d8\u06ec\u06e8\u06e6\u06e7\u06db\u06ec\u06ec\u06e4\u06eb\u06d7\u06da\u06e4\u06da\u06dc\u06d8";
                    break;
            }
        }
    }

    public CollectionClickListener(PickCollectionSheetFragment fragment) {
        this.fragment = fragment;
    }
}
