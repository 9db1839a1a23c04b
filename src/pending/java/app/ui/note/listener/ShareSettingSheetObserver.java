/*
 * Feeds observed values, cast to a List, into the share-setting sheet fragment through its static
 * updateData. The fragment comes in through the constructor. onChanged steps through a string-hash
 * switch where one case forwards the value and replaces the string, and another case returns.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

import java.util.List;

public final class ShareSettingSheetObserver implements Observer {
    /**
     * Fixed for the observer's lifetime, so registering this observer keeps the sheet fragment
     * strongly referenced.
     */
    public final ShareSettingSheetFragment shareSettingSheetFragment;

    public ShareSettingSheetObserver(ShareSettingSheetFragment shareSettingSheetFragment) {
        this.shareSettingSheetFragment = shareSettingSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06e6\u06e4\u06da\u06e8\u06da\u06d8\u06d8\u06e8\u06e8\u06e8\u06d8\u06d9\u06e2\u06e6\u06d7\u06e4\u06d7\u06e8\u06ec\u06e8\u06d8\u06e1\u06e7\u06ec\u06dc\u06df\u06e7\u06d7\u06ec\u06e7\u06e2\u06e0\u06db\u06e8\u06d6\u06d8\u06e7\u06d9\u06d8\u06d8";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            // Here the hash goes into the XOR chain directly, with no local variable. The
            // constants fold to 0x7d4bcf0b, since 0x13 ^ 0x353 ^ 0x1b1 = 0x2f1 and 0xdfa ^ 0x2f1 =
            // 0xf0b.
            switch (str.hashCode() ^ 0x13 ^ 0x353 ^ 0x1b1 ^ 0x7d4bcdfa) {
                case -1462476481:
                    str = "\u06e5\u06e0\u06e1\u06eb\u06e0\u06e8\u06d6\u06eb\u06d8\u06db\u06da\u06dc\u06d8\u06e7\u06e6\u06e5\u06d8\u06e1\u06eb\u06d6\u06d7\u06ec\u06dc\u06d8\u06d6\u06e2\u06d8\u06e4\u06e4\u06e1\u06d8\u06e2\u06df\u06eb\u06d9\u06e4\u06db\u06e8\u06db\u06d6\u06e6\u06d7\u06df\u06dc\u06e7\u06df\u06e5\u06df\u06d8\u06e8\u06db\u06da";
                    continue;
                case -1318816183:
                    // The cast is to a raw List, so the element types are not verified and a wrong
                    // element type does not fail at this cast.
                    ShareSettingSheetFragment.updateData(this.shareSettingSheetFragment, (List) obj);
                    str = "\u06e7\u06eb\u06e1\u06d8\u06e5\u06e8\u06d8\u06d8\u06e6\u06e2\u06e1\u06e7\u06db\u06d8\u06d8\u06e0\u06e8\u06df\u06db\u06d6\u06e5\u06d8\u06da\u06e5\u06dc\u06e5\u06e8\u06d9\u06db\u06da\u06e6\u06e6\u06db\u06e5";
                    continue;
                case 250058899:
                    // This is the loop's only exit other than an exception.
                    return;
                case 1572029996:
                    str = "\u06e6\u06e8\u06d6\u06e5\u06e2\u06df\u06e6\u06eb\u06e8\u06e1\u06e8\u06e4\u06e8\u06e4\u06dc\u06d8\u06e7\u06dc\u06d6\u06ec\u06ec\u06d6\u06e0\u06df\u06e8\u06db\u06e8\u06dc\u06d9\u06ec\u06ec\u06df\u06e8\u06d9\u06e7\u06e8\u06d8\u06e1\u06da\u06e6\u06ec\u06db\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
