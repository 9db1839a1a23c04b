/*
 * Bridges an Observer callback to NoteExportActivity. Each onChanged value is cast to Integer and
 * handed, together with the stored activity, to the static NoteExportActivity.onIntValueChanged.
 * The activity reference is fixed at construction and shared by every callback.
 */
package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class BitmapFileWriter implements Observer{

    /**
     * Set once in the constructor. It is the target passed to onIntValueChanged on each change.
     */
    public final NoteExportActivity database;

    public BitmapFileWriter(NoteExportActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step.
        String sv = "\u06e8\u06d7\u06e6\u06d8\u06e2\u06e6\u06d6\u06e0\u06d7\u06e1\u06e8\u06d7\u06d8\u06d8\u06e1\u06e5\u06d9\u06d6\u06d9\u06eb\u06d7\u06df\u06df\u06e0\u06d8\u06e7\u06e6\u06df\u06e7\u06da\u06e0\u06d9";
        while (true) {
            // The selector is the state string's hash XORed with four constants. Only the case
            // that returns leaves the loop; the others either replace the state string or make the
            // delegation call.
            switch ((((sv.hashCode() ^ 0x3b9) ^ 0x1b2) ^ 0x21d) ^ 0x90ed5f21) {
                case -1785382327:
                    sv = "\u06eb\u06e1\u06d8\u06d8\u06d8\u06df\u06e7\u06e2\u06db\u06e4\u06db\u06db\u06e5\u06e1\u06dc\u06d7\u06d8\u06e8\u06d8\u06eb\u06e2\u06e5\u06d8\u06dc\u06dc\u06d8\u06df\u06ec\u06e0\u06da\u06d9\u06d8\u06d8\u06e1\u06e0\u06e7\u06e2\u06e6\u06db\u06da\u06e6\u06d9\u06db\u06e1\u06ec";
                    break;
                case -1162144606:
                    return;
                case 2040290283:
                    // The cast throws ClassCastException for a non-Integer value, while a null
                    // value passes the cast itself.
                    NoteExportActivity.onIntValueChanged(database, (Integer) obj);
                    sv = "\u06da\u06d7\u06eb\u06e1\u06e6\u06da\u06e5\u06dc\u06d8\u06d9\u06dc\u06e2\u06dc\u06ec\u06e1\u06e6\u06df\u06da\u06e0\u06e1\u06e7\u06e4\u06e1\u06db\u06d8\u06dc\u06d8\u06e0\u06e8\u06d8\u06d8\u06d8\u06d6\u06e4\u06db\u06e2\u06dc\u06d8\u06dc\u06df\u06e1\u06d8\u06d6\u06ec\u06df\u06e8\u06d8\u06e6\u06d6\u06e7\u06e7";
                    break;
                case 2143728623:
                    sv = "\u06e5\u06e6\u06e1\u06e6\u06d8\u06df\u06e6\u06e2\u06df\u06e6\u06dc\u06e6\u06e1\u06e6\u06df\u06e4\u06dc\u06d7\u06e5\u06e0\u06e5\u06e0\u06e2\u06dc\u06d8\u06dc\u06db\u06e7\u06e5\u06db\u06e1\u06da\u06d6\u06d6\u06d8\u06e1\u06df\u06e6";
                    break;
            }
        }
    }
}
