/*
 * Click listener that routes a tapped view to NotesOfTagActivity. onClick drives a loop keyed by a
 * state string's hash. One branch calls the activity's static l1 method with the stored activity
 * and the clicked view, and another branch returns. No state survives between clicks except the
 * final activity field.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class ChapterDao implements View.OnClickListener {
	/**
	 * Activity passed to l1 on each click; it is assigned once, in the constructor.
	 */
	public final NotesOfTagActivity activity2;

	public ChapterDao(NotesOfTagActivity notesOfTagActivity) {
		this.activity2 = notesOfTagActivity;
	}

	@Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step.
        String state7="\u06e2\u06eb\u06d6\u06dc\u06ec\u06ec\u06e1\u06e4\u06e7\u06e4\u06e7\u06d9\u06e0\u06e6\u06e2\u06e4\u06e7\u06db\u06eb\u06e5\u06e5\u06d8\u06e4\u06dc\u06dc\u06d8\u06e0\u06e5\u06d6\u06d9\u06e5\u06d6\u06df\u06e0\u06e8\u06d8\u06e1\u06e5\u06df";
        while (true) {
            // The hash of state7, XORed with four constants, picks the branch. Identical strings
            // always give identical selectors, so a branch's outcome depends only on the string it
            // was given.
            switch ((((state7.hashCode()^0xe7)^0x3ed)^0x23f)^0x7ca477de) {
                case -2067558727:
                    // The single way out of onClick; the while(true) loop has no other exit.
                    return;
                case -952101460:
                    // The view argument is forwarded unchanged, so l1 sees exactly the view the
                    // framework reported as clicked.
                    NotesOfTagActivity.l1(this.activity2,view);
                    state7="\u06dc\u06e2\u06e1\u06df\u06d6\u06d8\u06e7\u06e6\u06df\u06dc\u06e6\u06e0\u06da\u06d8\u06db\u06e6\u06d8\u06da\u06df\u06e0\u06dc\u06e1\u06eb\u06e5\u06db\u06e6\u06d6\u06e2\u06e2\u06e5\u06e2\u06e7\u06d9\u06e8\u06e7";
                    break;
                case -738820266:
                    state7="\u06e8\u06db\u06d8\u06e2\u06d8\u06d7\u06e2\u06e2\u06db\u06da\u06db\u06dc\u06d7\u06da\u06d7\u06e8\u06e6\u06df\u06e6\u06e6\u06d8\u06d8\u06d6\u06e2\u06d7\u06d7\u06d8\u06d9\u06e7\u06e5\u06da\u06e0\u06e7\u06e8\u06da\u06e0\u06ec\u06e7\u06dc\u06d8\u06db\u06d8\u06e6\u06d8";
                    break;
                case 1493715608:
                    state7="\u06ec\u06e6\u06d6\u06e8\u06e5\u06e8\u06d8\u06d8\u06e5\u06e5\u06d8\u06ec\u06da\u06e8\u06d8\u06d7\u06d9\u06df\u06e0\u06d7\u06e5\u06d8\u06eb\u06e2\u06d7\u06d8\u06e0\u06e0\u06d6\u06e0\u06d8\u06e1\u06e5\u06e8\u06d8\u06dc\u06e2\u06d8\u06e0\u06e5\u06dc\u06eb\u06ec\u06db\u06d8\u06d7\u06db\u06dc\u06eb\u06d6\u06e5\u06e6\u06d7\u06da\u06e7\u06e2\u06eb\u06dc\u06e1\u06d8";
                    break;
                default:
                    // A value matching none of the labels changes nothing, and the loop re-reads
                    // the same state.
                    break;
            }
        }
    }
}
