/*
 * Relays each value delivered to this androidx.lifecycle.Observer to a static handler on
 * ImagePickerSheetFragment, passing the fragment given at construction and the new value cast to
 * Boolean. The observer holds no state beyond that fragment reference, and each onChanged call
 * starts its dispatch loop again from the same initial string.
 */
package app.ui.common.sheet.picker.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment;

public final class BoolObserver implements Observer {
    /**
     * Set once by the constructor and passed as the handler's first argument; because it is final,
     * one observer always reports to the same fragment.
     */
    public final ImagePickerSheetFragment picker;

    public BoolObserver(ImagePickerSheetFragment imagePickerSheetFragment) {
        this.picker = imagePickerSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // State machine: the next step is chosen from the hash of the current state string.
        String s = "\u06d8\u06e8\u06db\u06e4\u06e4\u06eb\u06ec\u06e2\u06e1\u06da\u06d6\u06df\u06d9\u06eb\u06e6\u06df\u06e7\u06e4\u06db\u06ec\u06e1\u06e5\u06eb\u06d7\u06da\u06e1\u06d8\u06db\u06d7\u06eb\u06ec\u06da\u06e2\u06e5\u06d7\u06db\u06e6\u06dc\u06e7\u06dc\u06e8\u06e2\u06d8\u06d8\u06d6\u06d8\u06da\u06e1\u06e6\u06d8\u06e0\u06e6\u06e5\u06d8\u06db\u06df\u06e2";
        while (true) {
            // The key is the string's hashCode XORed with four fixed constants, so only the exact
            // string value picks the branch; changing any character or constant sends the loop
            // down a different path.
            switch ((((s.hashCode() ^ 0x2f0) ^ 0x3bb) ^ 0xf0) ^ 0x859f6623) {
                case -1906113649:
                    // This is the only exit from the loop and so from onChanged.
                    return;
                case -193668096:
                    // The cast lets null through but throws ClassCastException before the handler
                    // runs if the observed value is not a Boolean.
                    ImagePickerSheetFragment.handleBooleanChanged(this.picker, (Boolean) obj);
                    // Replacing s after the call moves the loop to another case instead of
                    // repeating this one.
                    s = "\u06e0\u06eb\u06d9\u06da\u06e5\u06e4\u06ec\u06e1\u06d9\u06e7\u06df\u06ec\u06e6\u06d9\u06e8\u06db\u06db\u06e1\u06d8\u06d7\u06e1\u06e1\u06d8\u06eb\u06da\u06d9\u06e6\u06e7\u06eb\u06e0\u06d8\u06e8\u06e1\u06d6\u06d7\u06e0\u06df\u06d7\u06e2\u06e5\u06df\u06e4\u06db\u06d6";
                    continue;
                case -47143108:
                    s = "\u06e7\u06ec\u06d8\u06d8\u06d9\u06d6\u06ec\u06d9\u06e1\u06e1\u06df\u06db\u06e8\u06e5\u06e4\u06d8\u06d8\u06d8\u06db\u06ec\u06d9\u06d6\u06e6\u06d8\u06d7\u06e5\u06dc\u06d8\u06e1\u06df\u06e2\u06e6\u06ec\u06d6\u06e5\u06eb\u06e5\u06d8\u06dc\u06ec\u06e7\u06e0\u06e7\u06e8\u06d8\u06eb\u06d6\u06e5\u06d8\u06d8\u06e8\u06e7\u06d8\u06d6\u06d6\u06d8\u06e0\u06e6\u06e0\u06e6\u06eb\u06e1";
                    continue;
                case 476088937:
                    s = "\u06e7\u06e4\u06dc\u06d8\u06d8\u06db\u06e1\u06d8\u06dc\u06e0\u06e2\u06dc\u06d9\u06eb\u06dc\u06db\u06e5\u06e7\u06d8\u06e8\u06da\u06d6\u06e8\u06e5\u06e7\u06eb\u06df\u06e2\u06e1\u06d8\u06e6\u06e8\u06e7\u06d8\u06e2\u06d9\u06d7\u06e5\u06e2\u06df\u06e1\u06e2\u06e0\u06e0\u06e4\u06e6\u06d7\u06d6\u06eb\u06da\u06e7\u06da\u06e4\u06e5\u06e4\u06d6\u06d7\u06e4";
                    continue;
                // A key with no matching case leaves s unchanged, so the same key is computed
                // again.
                default:
                    continue;
            }
        }
    }
}
