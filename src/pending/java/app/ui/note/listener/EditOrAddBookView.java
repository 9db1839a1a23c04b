/*
 * Observer that forwards each emitted value, cast to String, to NotesFragment.onTextChanged along
 * with the NotesFragment given to the constructor. The work runs inside a switch loop keyed on a
 * hashed string. One case forwards and swaps the string, one returns, two only swap it, and
 * unmatched keys repeat.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class EditOrAddBookView implements Observer {
    /**
     * Fragment receiving each forwarded text value; it is fixed at construction.
     */
    public final NotesFragment fragment;

    public EditOrAddBookView(NotesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object object) {
        String value = "\u06eb\u06ec\u06e0\u06db\u06dc\u06e1\u06e2\u06e0\u06e2\u06d6\u06da\u06e5\u06d6\u06d8\u06e8\u06eb\u06d8\u06e4\u06df\u06d8\u06d6\u06d9\u06e6\u06d8\u06e4\u06dc\u06e4\u06e0\u06d8\u06d6\u06ec\u06e6\u06ec\u06eb\u06e7\u06e7\u06e8\u06d8\u06df\u06e4\u06e0\u06dc\u06ec\u06e5\u06da\u06d6";
        while (true) {
            // Key is the hash XORed with four constants; only an exact match with a label leaves
            // the default path.
            switch (value.hashCode() ^ 0x37A ^ 0x11A ^ 0x3BA ^ 0x907671DD) {
                case -1195813092:
                    value = "\u06dc\u06e5\u06e0\u06e7\u06e7\u06e2\u06d8\u06ec\u06d8\u06d8\u06e6\u06e7\u06db\u06e1\u06e6\u06e7\u06d7\u06e5\u06e1\u06e7\u06dc\u06e1\u06d8\u06e2\u06e8\u06e2\u06d7\u06e8\u06dc\u06d8\u06d8\u06e7\u06e2\u06d7\u06df\u06eb\u06d8\u06eb\u06ec";
                    continue;
                case -623448833:
                    // The cast throws ClassCastException if the observed source emits something
                    // other than a String; a null value reaches onTextChanged as null.
                    NotesFragment.onTextChanged(this.fragment, (String) object);
                    value = "\u06da\u06e5\u06e1\u06d7\u06e5\u06e7\u06da\u06d6\u06d9\u06e0\u06d6\u06e5\u06d8\u06e6\u06eb\u06e8\u06d7\u06d6\u06da\u06df\u06d9\u06e7\u06db\u06e2\u06ec\u06d8\u06ec\u06e1\u06e4\u06ec\u06d8\u06d8\u06dc\u06e8\u06e7\u06d9\u06e1";
                    continue;
                case -506465146:
                    return;
                case 1539537033:
                    value = "\u06dc\u06e4\u06d6\u06d8\u06ec\u06d8\u06e8\u06d7\u06e5\u06e8\u06e8\u06e2\u06df\u06ec\u06da\u06d6\u06d7\u06d7\u06e6\u06e0\u06da\u06d6\u06d8\u06d7\u06dc\u06e7\u06d8\u06da\u06e1\u06d6\u06d8\u06d8\u06e2\u06e1\u06d6\u06e8\u06e1\u06e4\u06e7\u06d9\u06d8\u06e0\u06dc\u06d8\u06e2\u06eb\u06d7\u06e8\u06d7\u06e5\u06d8\u06e2\u06e2\u06e4\u06da\u06eb\u06d6\u06d8\u06df\u06eb\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
