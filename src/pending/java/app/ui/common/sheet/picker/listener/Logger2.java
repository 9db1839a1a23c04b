/*
 * Forwards each value delivered to this androidx.lifecycle.Observer to a static list handler on
 * ImagePickerSheetFragment, together with the fragment supplied at construction. Apart from that
 * reference, onChanged keeps no state between calls, because its state string is a local that is
 * reset every time.
 */
package app.ui.common.sheet.picker.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetFragment;

import java.util.List;

public final class Logger2 implements Observer {
    /**
     * Despite its name this holds the fragment, which is set once and is the first argument to the
     * handler.
     */
    public final ImagePickerSheetFragment database;

    public Logger2(ImagePickerSheetFragment imagePickerSheetFragment) {
        this.database = imagePickerSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // State machine: the next step is chosen from the hash of the current state string.
        String s = "\u06e7\u06e8\u06e7\u06d8\u06e4\u06e8\u06d8\u06d7\u06df\u06e6\u06d8\u06e8\u06e4\u06e8\u06d8\u06dc\u06e8\u06df\u06e4\u06e4\u06e6\u06eb\u06e2\u06dc\u06e2\u06e1\u06d9\u06e6\u06ec\u06d8\u06d8\u06da\u06e1\u06e0\u06da\u06df\u06d9\u06e7\u06e4\u06eb\u06e6\u06da\u06d9\u06e2\u06d9\u06dc\u06d8\u06df\u06e5\u06e7\u06d8\u06dc\u06d7\u06d8\u06d8\u06e8\u06e4\u06d7\u06e8\u06d6\u06e7\u06d8";
        while (true) {
            // The switch key mixes the string's hashCode with four constants by XOR; the case
            // labels only match the specific strings assigned in this method.
            switch ((((s.hashCode() ^ 0x2ee) ^ 0x3ef) ^ 0x3ad) ^ 0xec3b9172) {
                case -2008641512:
                    s = "\u06e4\u06e5\u06dc\u06e4\u06e1\u06e7\u06ec\u06e6\u06db\u06d6\u06d8\u06da\u06d9\u06e8\u06d6\u06d8\u06e5\u06d8\u06d8\u06d8\u06e7\u06da\u06d8\u06d6\u06d7\u06d8\u06e7\u06d7\u06e2\u06d8\u06d9\u06da\u06e5\u06e6\u06e8\u06e4\u06e8\u06e5\u06d8\u06d7\u06ec\u06e6\u06d8\u06eb\u06d7\u06ec\u06db\u06d9\u06e5\u06db\u06e5\u06ec";
                    continue;
                case -1061756569:
                    // This return is the one way out of the loop.
                    return;
                case 1559109639:
                    // The raw List cast accepts null and any List regardless of element type, and
                    // it fails with ClassCastException only when the value is not a List.
                    ImagePickerSheetFragment.handleListChanged(this.database, (List) obj);
                    // Assigning a new string after the handler call moves control to a different
                    // case on the next pass.
                    s = "\u06d6\u06e5\u06e6\u06e2\u06d7\u06da\u06d6\u06d8\u06d6\u06d8\u06e5\u06e8\u06e8\u06e2\u06e5\u06e1\u06d8\u06d7\u06e2\u06da\u06eb\u06df\u06e7\u06ec\u06e2\u06e1\u06db\u06e1\u06e6\u06e5\u06df\u06e2\u06d6\u06e6\u06d6\u06d8\u06e2\u06d6\u06e7\u06d8";
                    continue;
                case 1655086963:
                    s = "\u06e2\u06e6\u06e7\u06d8\u06dc\u06dc\u06e7\u06e8\u06dc\u06eb\u06e6\u06d6\u06e1\u06d8\u06d8\u06e6\u06e7\u06db\u06e4\u06e2\u06ec\u06e7\u06d8\u06e6\u06e2\u06e0\u06d8\u06e8\u06e7\u06da\u06e4\u06e5\u06df\u06dc\u06d8\u06d8\u06d7\u06e4\u06e2\u06e8\u06e2\u06d8\u06d8\u06e5\u06e8\u06dc\u06e6\u06e0\u06d6\u06d8\u06da\u06e2\u06e8";
                    continue;
                // Unmatched keys keep the current string, so the same key is evaluated again.
                default:
                    continue;
            }
        }
    }
}
