/*
 * Relays observed values to NotesOfTagActivity. As an androidx Observer, onChanged receives each
 * new value and steps through a hash-selected state loop. One branch of that loop casts the value
 * to a List and hands it, with the stored activity, to the activity's static k1 method. The loop
 * leaves only through its return case.
 */
package app.note.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

import java.util.List;

public final class BackupStepConsumer implements Observer {
	/**
	 * Target passed as k1's first argument. It is final and assigned only in the constructor.
	 */
	public final NotesOfTagActivity activity;

	public BackupStepConsumer(NotesOfTagActivity notesOfTagActivity) {
		this.activity = notesOfTagActivity;
	}

	@Override
    public final void onChanged(Object obj) {
        // Flattened control flow: the state string's hash selects the next step.
        String state7="\u06d6\u06d8\u06d8\u06d8\u06d7\u06dc\u06d9\u06eb\u06e4\u06e2\u06e4\u06e4\u06e4\u06e4\u06e0\u06d7\u06e5\u06da\u06e6\u06d8\u06e1\u06d8\u06d9\u06d8\u06d6\u06d8\u06ec\u06d6\u06d7\u06e5\u06e2\u06e7\u06e1\u06e7\u06d8\u06d6\u06e5\u06d9";
        while (true) {
            // The selector is the state string's hash XORed with three small constants and one
            // large constant. Only the four labelled results do anything, and three of them end by
            // assigning a new state string.
            switch ((((state7.hashCode()^0x3a5)^0x148)^0x3bf)^0x4acf22b) {
                case -1620361103:
                    // The cast is to a raw List, so a value that is not a List throws
                    // ClassCastException before k1 is reached. A null value passes the cast and
                    // arrives at k1 as null.
                    NotesOfTagActivity.k1(this.activity,(List) obj);
                    state7="\u06e8\u06e1\u06d6\u06e2\u06ec\u06d9\u06ec\u06d6\u06e8\u06d6\u06db\u06d9\u06e6\u06e5\u06e0\u06e2\u06e0\u06e1\u06e0\u06e8\u06e1\u06d8\u06ec\u06e0\u06d9\u06d6\u06df\u06d8\u06e0\u06d7\u06ec\u06e5\u06e4\u06e1\u06d8\u06ec\u06e7\u06dc";
                    break;
                case 1122094533:
                    state7="\u06e8\u06e0\u06e8\u06e0\u06ec\u06d6\u06df\u06e6\u06df\u06e6\u06db\u06df\u06d8\u06e4\u06d6\u06e2\u06e4\u06e7\u06d9\u06e8\u06e1\u06d8\u06df\u06e4\u06ec\u06d7\u06e1\u06d9\u06e2\u06d9\u06e8\u06eb\u06d7\u06db\u06d9\u06e1\u06e5\u06d8\u06e4\u06d7\u06d6\u06d8\u06e2\u06ec\u06d6\u06d8\u06eb\u06e7\u06df\u06d7\u06e7\u06e6\u06eb\u06da\u06e2\u06e6\u06d9\u06ec";
                    break;
                case 1286093296:
                    // Returning here ends this notification; the observer itself stays registered
                    // for later changes.
                    return;
                case 1998732379:
                    state7="\u06df\u06e0\u06e6\u06d8\u06db\u06e7\u06d6\u06d6\u06db\u06dc\u06e1\u06ec\u06da\u06ec\u06eb\u06e5\u06d8\u06e7\u06e6\u06df\u06ec\u06e8\u06e5\u06e4\u06dc\u06e8\u06eb\u06d6\u06d8\u06ec\u06e2\u06d8\u06d8\u06ec\u06d6\u06dc\u06d8\u06ec\u06e5\u06d8";
                    break;
                default:
                    // With no matching label the state is kept and the switch is evaluated again
                    // on the same string.
                    break;
            }
        }
    }
}
