/*
 * Click listener that forwards taps to ChapterSelectorDialog. The clicked View, together with the
 * dialog captured at construction, goes to the dialog's static onViewClick, so the dialog decides
 * what each view's click does. It keeps no state besides that dialog reference.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

public final class NoteEntry implements View.OnClickListener {

    /**
     * Despite its name, this field holds the ChapterSelectorDialog passed in. It is the first
     * argument of onViewClick.
     */
    public final ChapterSelectorDialog activity2;

    public NoteEntry(ChapterSelectorDialog dialog) {
        this.activity2 = dialog;
    }

    /**
     * Runs a switch loop keyed on the state string's hash XOR-ed with constants. Branches swap the
     * string, forward the click, or return. A key that matches no branch loops again with the
     * string unchanged.
     */
    @Override
    public final void onClick(View view) {

        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06e7\u06e0\u06d9\u06db\u06dc\u06e2\u06e5\u06d7\u06e1\u06d8\u06e0\u06ec\u06e8\u06ec\u06e4\u06ec\u06e1\u06e6\u06e1\u06d8\u06dc\u06e8\u06ec\u06d6\u06e4\u06d6\u06d8\u06e5\u06d7\u06d6\u06eb\u06e0\u06e2\u06da\u06da\u06e0\u06d8\u06d8\u06e5\u06e1\u06e5\u06db\u06eb\u06e6\u06e1\u06d7\u06e6\u06e6\u06e0\u06dc\u06ec\u06e4\u06e4\u06df\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x62 ^ 0x33f ^ 0x30b ^ 0x77015ecd) {
                case -1989568455:
                    s = "\u06db\u06d8\u06e1\u06e5\u06dc\u06d9\u06e2\u06ec\u06dc\u06d8\u06d8\u06e7\u06e0\u06eb\u06eb\u06e1\u06e2\u06e8\u06d7\u06db\u06e5\u06d8\u06d8\u06db\u06e5\u06e0\u06d8\u06e1\u06db\u06e6\u06e0\u06d9\u06dc\u06e8\u06e6\u06e5\u06e4\u06d6\u06e1\u06e2\u06d6\u06d8\u06db\u06e0\u06e1\u06d8\u06eb\u06e2\u06dc\u06d8\u06d6\u06d8\u06e6\u06e7\u06e8\u06e6\u06eb\u06d8\u06ec";
                    continue;
                case 1378860566:
                    return;
                case 1721410762:
                    s = "\u06d7\u06e2\u06d9\u06d6\u06e1\u06e0\u06e1\u06d8\u06dc\u06d6\u06dc\u06e6\u06d8\u06eb\u06ec\u06e1\u06d8\u06e5\u06eb\u06e4\u06e5\u06dc\u06d9\u06db\u06e1\u06eb\u06d8\u06dc\u06e2\u06d8\u06d6\u06d8\u06eb\u06d8\u06d8\u06d8\u06e1\u06db\u06d8";
                    continue;
                case 1567613896:
                    // After this call the loop switches to another state string instead of
                    // returning directly. An exception from onViewClick ends the method early.
                    ChapterSelectorDialog.onViewClick(activity2, view);
                    s = "\u06e0\u06da\u06da\u06e1\u06d7\u06d6\u06d8\u06df\u06e0\u06d7\u06e5\u06d6\u06e8\u06d9\u06d8\u06df\u06e1\u06d8\u06dc\u06d8\u06d9\u06eb\u06e1\u06d8\u06ec\u06e7\u06e5\u06e7\u06d7\u06e6\u06db\u06d6\u06d7\u06d9\u06d9\u06da\u06e7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
