/*
 * Hands every value this LiveData Observer receives to EditOrAddBookActivity.onDataChanged,
 * together with the activity passed to the constructor. onChanged steps through a switch on a
 * hashed local string. Each step either swaps the string, makes the call or returns. The observer
 * is raw-typed, so the value arrives as Object and is forwarded without a cast or check.
 */
package app.book.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookChangeObserver implements Observer {
    /**
     * Held from construction and passed as the first argument of every forwarded change.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookChangeObserver(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = "\u06e0\u06d6\u06e6\u06d7\u06e5\u06d8\u06d8\u06ec\u06d6\u06e6\u06d8\u06e4\u06e2\u06d9\u06d6\u06ec\u06e5\u06d8\u06d6\u06df\u06da\u06e7\u06eb\u06d7\u06d7\u06d9\u06e8\u06db\u06db\u06e0\u06da\u06d6\u06dc\u06d8\u06d6\u06e1\u06eb\u06ec\u06dc\u06db\u06e0\u06eb\u06e7\u06dc\u06e0\u06ec\u06d6\u06dc\u06dc\u06e1\u06e8\u06e6\u06d8";
        while (true) {
            // Labels match the XOR of the string's hash with fixed constants; a value outside them
            // hits default and loops again unchanged.
            switch (str.hashCode() ^ 0x2c9 ^ 0x338 ^ 0x295 ^ 0xaf6d31e2) {
                case 62729900:
                    // The loop's single return; reaching it ends onChanged.
                    return;
                case 1243522076:
                    str = "\u06e7\u06e5\u06e0\u06e7\u06ec\u06ec\u06dc\u06e2\u06e4\u06d9\u06d8\u06d7\u06e6\u06e7\u06e6\u06d8\u06da\u06dc\u06e5\u06d6\u06ec\u06da\u06d9\u06eb\u06ec\u06db\u06d6\u06e2\u06dc\u06ec\u06e6\u06d8\u06dc\u06df\u06df\u06df\u06e4\u06d8\u06d8\u06e4\u06e2\u06df\u06e8\u06e5\u06e8\u06e1\u06e4\u06d7\u06da\u06e4\u06e0\u06d9\u06df\u06dc\u06e5\u06d8";
                    continue;
                case 1325836600:
                    str = "\u06e8\u06da\u06e0\u06df\u06dc\u06e7\u06dc\u06e6\u06e1\u06e5\u06e8\u06e2\u06e7\u06db\u06da\u06da\u06d8\u06d8\u06ec\u06d6\u06e5\u06eb\u06e2\u06df\u06ec\u06ec\u06e1\u06d8\u06e8\u06eb\u06d9\u06eb\u06e8\u06db\u06eb\u06e2\u06e0";
                    continue;
                case 2035662307:
                    // obj goes through as Object, so any type checking is left to onDataChanged.
                    EditOrAddBookActivity.onDataChanged(this.activity, obj);
                    str = "\u06e6\u06e5\u06e5\u06d8\u06dc\u06d9\u06e6\u06d8\u06e5\u06d6\u06d8\u06eb\u06d6\u06d9\u06d7\u06e2\u06e8\u06e6\u06d6\u06e1\u06e5\u06e4\u06d6\u06e0\u06e8\u06e7\u06d6\u06eb\u06e2\u06d8\u06d8\u06d9\u06e8\u06ec\u06e5\u06df\u06e2\u06da\u06e5\u06e8\u06d8\u06d8\u06d6\u06e8\u06d8\u06e7\u06e8\u06e4\u06e5\u06d9\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
