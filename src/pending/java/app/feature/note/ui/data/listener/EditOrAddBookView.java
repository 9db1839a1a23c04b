/*
 * Relays observed list updates to ImageViewActivity. The constructor records the activity, and
 * onChanged casts the emitted value to a raw List and hands it with that activity to
 * ImageViewActivity.onListChanged. A hash-keyed state loop wraps the call and returns once it
 * reaches its exit case.
 */
package app.feature.note.ui.data.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

import java.util.List;

/**
 * Raw Observer, so the emitted value arrives as Object and is only treated as a List by the cast
 * below.
 */
public final class EditOrAddBookView implements Observer {
    /**
     * Activity passed to onListChanged with each update; assigned once in the constructor.
     */
    public final ImageViewActivity activity;
    public EditOrAddBookView(ImageViewActivity activity) {this.activity = activity;}
    @Override
    public final void onChanged(Object object) {
        // Flattened control flow: the state string selects the next step
        String state = "\u06d6\u06e7\u06e1\u06d8\u06d7\u06d8\u06e1\u06d8\u06e2\u06dc\u06e6\u06d8\u06dc\u06d7\u06eb\u06e2\u06db\u06e4\u06e7\u06e5\u06ec\u06da\u06dc\u06e6\u06df\u06db\u06e8\u06d8\u06e7\u06ec\u06da\u06e8\u06df\u06e4\u06d9\u06e4\u06e1\u06d8\u06eb\u06e6\u06e7\u06e5\u06eb\u06d8\u06d9\u06d6\u06db\u06da\u06d8\u06d8\u06e1\u06e6\u06e8";
        while (true) {
            // Dispatch on the state string's hashCode mixed with fixed constants; a non-matching
            // value falls to default and the loop repeats.
            switch (state.hashCode() ^ 0x1a9 ^ 0x119 ^ 0x110 ^ 0xc1c65275) {
                case -1658710997: {
                    state = "\u06eb\u06da\u06e2\u06d9\u06dc\u06e6\u06ec\u06e7\u06df\u06df\u06d6\u06e5\u06d8\u06e4\u06da\u06ec\u06e2\u06db\u06e1\u06e5\u06e8\u06eb\u06e1\u06e6\u06d8\u06d7\u06d9\u06d9\u06d9\u06db\u06e0\u06e2\u06dc\u06d8\u06d8\u06d9\u06e0\u06da\u06db\u06da\u06e0\u06e4\u06e0\u06e8\u06d9\u06e2\u06e0\u06e1\u06e5\u06d8";
                    continue;
                }
                case 1439100778: {
                    state = "\u06db\u06e0\u06dc\u06db\u06db\u06e8\u06eb\u06da\u06e1\u06e1\u06da\u06ec\u06ec\u06eb\u06d6\u06d6\u06eb\u06e8\u06d8\u06d9\u06dc\u06e8\u06d8\u06e8\u06e5\u06e6\u06d6\u06e7\u06da\u06e0\u06d8\u06e2";
                    continue;
                }
                case 1442175693: {
                    return;
                }
                case 1748091672: {
                    // A non-List value makes the cast throw ClassCastException, while null passes
                    // through to onListChanged unchanged.
                    ImageViewActivity.onListChanged(activity, (List) object);
                    state = "\u06e8\u06e2\u06e1\u06d6\u06e7\u06d8\u06dc\u06e0\u06db\u06e6\u06e0\u06e4\u06db\u06eb\u06e1\u06e4\u06e8\u06e5\u06d8\u06da\u06e5\u06da\u06d9\u06db\u06e0\u06dc\u06eb\u06e0\u06e1\u06eb\u06e4\u06da\u06df\u06e4\u06db\u06e1";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
