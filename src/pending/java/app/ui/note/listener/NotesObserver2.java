/*
 * Forwards each observed value, cast to String, to the notes fragment's static showTitle. The
 * fragment is captured at construction. onChanged loops over a string-hash switch where one case
 * makes that call and replaces the string, and another case returns.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesObserver2 implements Observer {
    /**
     * The observer uses the same fragment for its whole life and holds it strongly.
     */
    public final NotesFragment notesFragment;

    public NotesObserver2(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06da\u06dc\u06e8\u06d8\u06dc\u06da\u06e1\u06d8\u06e0\u06d8\u06e7\u06d8\u06e7\u06d7\u06e2\u06e1\u06d8\u06d8\u06e4\u06e6\u06e5\u06d8\u06df\u06e1\u06e8\u06d8\u06ec\u06df\u06e4\u06e8\u06eb\u06eb\u06d9\u06e8\u06e5\u06d8\u06e2\u06d8\u06df\u06d7\u06e7\u06e8\u06d8";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            int hashCode = str.hashCode();
            // The constants fold to one mask, 0xb3eca7ca: 0xe3 ^ 0x14d = 0x1ae, then ^ 0x373 =
            // 0x2dd, and 0x517 ^ 0x2dd = 0x7ca in the low bits. 0xb3eca517 is above
            // Integer.MAX_VALUE, so this hex literal is a negative int.
            switch (hashCode ^ 0xe3 ^ 0x14d ^ 0x373 ^ 0xb3eca517) {
                case -1952101030:
                    str = "\u06e1\u06df\u06e6\u06e8\u06ec\u06e2\u06e8\u06e8\u06e5\u06d8\u06e0\u06dc\u06e6\u06eb\u06d9\u06e1\u06d8\u06e6\u06d6\u06d6\u06e2\u06db\u06e8\u06d8\u06da\u06d6\u06e6\u06d8\u06eb\u06e5\u06e0\u06db\u06d7\u06e1\u06db\u06df\u06d6\u06df\u06e5\u06db";
                    continue;
                case -912599309:
                    // A value that is not a String throws ClassCastException at this cast, while
                    // null passes the cast and reaches showTitle as null.
                    NotesFragment.showTitle(this.notesFragment, (String) obj);
                    str = "\u06e8\u06d8\u06d9\u06d9\u06d7\u06e5\u06e8\u06d6\u06e1\u06e5\u06e8\u06e8\u06e4\u06e4\u06e8\u06d7\u06e4\u06e6\u06d8\u06da\u06e1\u06e6\u06d8\u06df\u06d7\u06e5\u06d8\u06e4\u06d6\u06df\u06eb\u06df\u06e0\u06d9\u06df\u06da\u06e5\u06e6\u06e2\u06e2\u06e4\u06d7\u06df";
                    continue;
                case 361802624:
                    str = "\u06e1\u06d9\u06e6\u06e6\u06db\u06e5\u06dc\u06eb\u06ec\u06e8\u06d9\u06db\u06d9\u06e7\u06e8\u06ec\u06ec\u06d8\u06d8\u06e8\u06d8\u06d8\u06e5\u06e4\u06db\u06df\u06e0\u06d9\u06d7\u06eb\u06e5\u06d8\u06dc\u06e4\u06e2\u06d6\u06eb\u06d7\u06eb\u06e8\u06d7\u06e4\u06eb\u06e2\u06da\u06e1\u06da\u06e8\u06e2\u06e4\u06e6\u06ec\u06dc\u06e4\u06e7\u06e1\u06d8";
                    continue;
                case 1898576827:
                    // This return is the one way the loop ends without an exception.
                    return;
                default:
                    continue;
            }
        }
    }
}
