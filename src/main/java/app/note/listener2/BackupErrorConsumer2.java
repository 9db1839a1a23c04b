/*
 * Forwards toolbar menu clicks to the static NotesOfTagActivity.onToolbarMenuItemClick, passing
 * the activity stored at construction and the clicked item. The click method runs a state loop in
 * which each matched key either replaces the state string or makes that call. The boolean it
 * returns comes only from that handler call.
 */
package app.note.listener2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

/**
 * One instance serves one activity for its whole life; it is meant to be set as a Toolbar's menu
 * item click listener.
 */
public final class BackupErrorConsumer2 implements Toolbar.OnMenuItemClickListener {

    /**
     * Set once in the constructor and passed unchanged to the handler on every click.
     */
    public final NotesOfTagActivity activity2;

    public BackupErrorConsumer2(NotesOfTagActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Steps are selected by the hash of the current state string
        String s = "\u06eb\u06e7\u06e2\u06dc\u06e1\u06d7\u06e5\u06e7\u06e4\u06eb\u06e1\u06d9\u06d7\u06e4\u06e1\u06d8\u06eb\u06e4\u06d6\u06d8\u06d7\u06d6\u06e8\u06d8\u06d8\u06d9\u06db\u06df\u06dc\u06e0\u06e5\u06d8\u06d8\u06df\u06d6\u06db\u06e1\u06e0\u06df\u06dc\u06e8\u06d8\u06eb\u06e4\u06da\u06d9\u06dc\u06d8\u06eb\u06da\u06d8\u06e8\u06dc\u06e6\u06d8\u06eb\u06e0";
        while (true) {
            // The key is the string's hashCode XORed with four fixed constants in turn, so the
            // same string always maps to the same key.
            switch ((((s.hashCode() ^ 0x1f1) ^ 0x38c) ^ 0x2a2) ^ 0x7d9bdd15) {
                case 12386449:
                    // Assigning s and breaking leaves only the switch, so the while loop
                    // recomputes the key from the new string on the next pass.
                    s = "\u06ec\u06d8\u06e5\u06d8\u06d8\u06e4\u06ec\u06e5\u06d6\u06e4\u06e8\u06d8\u06e0\u06df\u06ec\u06e7\u06d6\u06e5\u06e1\u06e7\u06e2\u06dc\u06e0\u06e6\u06d8\u06dc\u06e5\u06e0\u06ec\u06da\u06ec\u06e1\u06da\u06e1\u06d8\u06e0\u06db\u06e1\u06d7\u06e6\u06d7\u06d8\u06d9\u06d6\u06d8\u06e2\u06d6\u06d6\u06df\u06e8\u06e8\u06d8\u06e2\u06d8\u06e5\u06d9\u06e2\u06ec";
                    break;
                case 1701177771:
                    s = "\u06e8\u06da\u06d6\u06d8\u06d8\u06e7\u06e5\u06d8\u06d8\u06db\u06d8\u06d9\u06da\u06db\u06d9\u06db\u06e5\u06eb\u06e1\u06d8\u06e2\u06da\u06e8\u06d8\u06e0\u06ec\u06e0\u06da\u06eb\u06d8\u06d7\u06dc\u06e5\u06d8\u06d9\u06da\u06da\u06e5\u06da\u06e8\u06d8\u06e0\u06d7\u06e4\u06e6\u06e5";
                    break;
                case 1747683782:
                    // The handler's result goes straight back to the Toolbar, which treats true as
                    // the click having been handled.
                    return NotesOfTagActivity.onToolbarMenuItemClick(this.activity2, item);
            }
        }
    }
}
