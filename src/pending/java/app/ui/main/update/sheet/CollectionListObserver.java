/*
 * Forwards LiveData-style updates to a PickCollectionSheetFragment. onChanged casts the delivered
 * value to a List and passes it, with the fragment stored by the constructor, to the static
 * handleCollectionList, again chosen by a hashed-string switch loop.
 */
package app.ui.main.update.sheet;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment;

import java.util.List;

public final class CollectionListObserver implements Observer {
    /**
     * Target of every update; fixed at construction.
     */
    public final PickCollectionSheetFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PickCollectionSheetFragment sheet = this.fragment;
        // Flattened control flow: forwards the changed list to the fragment once, then returns
        String str = "\u06e0\u06da\u06d6\u06d8\u06df\u06e6\u06d8\u06d9\u06d9\u06e8\u06e8\u06e4\u06d9\u06d6\u06e1\u06eb\u06dc\u06e2\u06d6\u06d9\u06e8\u06e0\u06eb\u06d6\u06d8\u06d6\u06e1\u06e4\u06df\u06e4\u06e6\u06d8\u06d9\u06eb\u06df\u06e6\u06e6\u06e0\u06e7\u06dc\u06d6\u06d8\u06d8\u06d9\u06d8";
        while (true) {
            // Each iteration's key comes from the string's hashCode XORed with constants; cases
            // return, switch the string, or forward the list.
            switch (str.hashCode() ^ 0x2f0 ^ 0x229 ^ 0x151 ^ 0x73d76f31) {
                case -1651591555:
                    return;
                case 846126066:
                    str = "\u06ec\u06e6\u06e1\u06d7\u06e4\u06e7\u06e0\u06e6\u06d8\u06e4\u06df\u06eb\u06e6\u06d8\u06e5\u06da\u06e0\u06e1\u06d8\u06e7\u06d8\u06e5\u06eb\u06e7\u06e6\u06d8\u06db\u06e0\u06e6\u06d8\u06e8\u06ec\u06d9\u06da\u06e6\u06e8\u06d8\u06e8\u06d7\u06eb";
                    break;
                case 840677308:
                    // The cast throws ClassCastException for a non-List value, while null passes
                    // through the cast and reaches the handler as null.
                    PickCollectionSheetFragment.handleCollectionList(sheet, (List) obj);
                    str = "\u06eb\u06e0\u06eb\u06e5\u06df\u06db\u06df\u06da\u06da\u06ec\u06d9\u06e7\u06df\u06ec\u06eb\u06d6\u06e0\u06d7\u06eb\u06e5\u06d8\u06d9\u06db\u06d6\u06e4\u06eb\u06e1\u06e1\u06df\u06e1\u06d8";
                    break;
                case 115525642:
                    str = "\u06d7\u06d6\u06e7\u06d8\u06d6\u06e7\u06e2\u06df\u06db\u06eb\u06ec\u06d9\u06e8\u06e4\u06e1\u06dc\u06d8\u06e1\u06ec\u06db\u06df\u06e5\u06dc\u06d8\u06d7\u06d7\u06e0\u06e7\u06d8\u06e1\u06d8\u06e4\u06d9\u06e6\u06d9\u06e0\u06eb\u06e5\u06d6\u06eb";
                    break;
            }
        }
    }

    /**
     * Keeps the fragment that later updates are passed to.
     */
    public CollectionListObserver(PickCollectionSheetFragment fragment) {
        this.fragment = fragment;
    }
}
