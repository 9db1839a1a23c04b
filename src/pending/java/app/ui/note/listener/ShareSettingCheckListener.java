/*
 * Routes checked-state changes of a CompoundButton to ShareSettingSheetFragment. The constructor
 * records the fragment, and onCheckedChanged hands the fragment, the button and its new state to
 * the static ShareSettingSheetFragment.handleCheckedChanged. Inside the callback, a loop switches
 * on a key derived from a string's hashCode. Each numbered case either swaps in another string and
 * loops, calls the handler and then swaps the string, or returns.
 */
package app.ui.note.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment;

public final class ShareSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fragment that receives every forwarded change. It is final and assigned only in the
     * constructor.
     */
    public final ShareSettingSheetFragment sheetFragment;

    public ShareSettingCheckListener(ShareSettingSheetFragment fragment) {
        this.sheetFragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatch loop keyed on string hashes; forwards the event once, then returns
        String id = "\u06df\u06ec\u06eb\u06eb\u06ec\u06e2\u06e1\u06e1\u06e2\u06e8\u06d8\u06d6\u06e5\u06e4\u06e6\u06d8\u06da\u06e0\u06d8\u06db\u06e5\u06da\u06e6\u06e1\u06e5\u06d8\u06db\u06ec\u06e8\u06d8\u06da\u06db\u06da";
        while (true) {
            // XORing the hash with fixed constants maps each stored string to a key compared
            // against the case values. A string whose key matches no case reaches default, which
            // continues with id unchanged.
            switch (id.hashCode() ^ 0x18 ^ 0x41 ^ 9 ^ 0x3f5c3335) {
                case -819434391:
                    return;
                case -808971865:
                    // Both the button and isChecked reach the handler unaltered. isChecked is the
                    // button's state after the change, as the Android callback defines it, and
                    // passing the button lets one listener instance be attached to several
                    // buttons.
                    ShareSettingSheetFragment.handleCheckedChanged(this.sheetFragment, buttonView, isChecked);
                    id = "\u06e1\u06e8\u06e7\u06d8\u06e1\u06e8\u06eb\u06e4\u06e0\u06e1\u06d8\u06e5\u06db\u06e0\u06eb\u06d7\u06e0\u06db\u06ec\u06e6\u06d8\u06db\u06e1\u06d6\u06e1\u06e6\u06df\u06d7\u06e5\u06e1\u06e7\u06da\u06dc\u06d8\u06da\u06e1\u06da\u06e4\u06dc\u06eb";
                    continue;
                case -636532838:
                    id = "\u06e8\u06e6\u06e6\u06d8\u06e7\u06e6\u06ec\u06e4\u06e1\u06d8\u06d9\u06ec\u06e2\u06e8\u06d7\u06db\u06e5\u06e4\u06df\u06e6\u06dc\u06e8\u06d9\u06e5\u06d6\u06d6\u06e7\u06e1\u06d8\u06d9\u06e5\u06eb\u06eb\u06e2\u06da\u06e2\u06eb\u06df\u06e7\u06e6\u06d7\u06e7\u06d8\u06e1\u06d8\u06eb\u06e0\u06ec\u06da\u06d6\u06db\u06d8\u06db\u06df\u06e7\u06e8\u06d8\u06d8";
                    continue;
                case -117765571:
                    id = "\u06db\u06da\u06d6\u06e5\u06d8\u06d8\u06db\u06d9\u06e0\u06db\u06ec\u06d6\u06e2\u06da\u06da\u06e5\u06df\u06dc\u06d8\u06da\u06da\u06e8\u06d8\u06e8\u06df\u06eb\u06e7\u06e1\u06d6\u06e8\u06e7\u06e2\u06e6\u06d7\u06d8\u06e5\u06e5\u06e2";
                    continue;
                case 2094992305:
                    id = "\u06eb\u06e7\u06db\u06e8\u06d9\u06df\u06da\u06e8\u06db\u06e6\u06ec\u06d8\u06d8\u06e0\u06dc\u06ec\u06d9\u06d7\u06db\u06e0\u06e8\u06ec\u06e0\u06e5\u06da\u06e0\u06e6\u06e8\u06d8\u06e7\u06d7\u06d6\u06df\u06d9\u06df\u06e7\u06d8\u06e5\u06e2\u06d8\u06e8\u06da\u06d8\u06d9\u06d9\u06d8\u06d8\u06e6\u06e0\u06e5\u06d8\u06dc\u06dc\u06e4\u06e0\u06e2\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
