/*
 * Turns a click on a view into a sort request on the merge-sort dialog fragment. The constructor
 * stores the fragment. onClick passes that fragment and the clicked View to the fragment's static
 * onSortClick from one case of a string-hash switch. It then replaces the string and loops until
 * the return case ends the call.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment;

public final class NotesMergeSortClickListener2 implements View.OnClickListener {
    /**
     * Set once at construction, so the dialog fragment stays reachable for as long as a view holds
     * this listener.
     */
    public final NotesMergeSortDialogFragment mergeSortDialogFragment;

    public NotesMergeSortClickListener2(NotesMergeSortDialogFragment mergeSortDialogFragment) {
        this.mergeSortDialogFragment = mergeSortDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "\u06d8\u06e5\u06db\u06e7\u06d9\u06e1\u06e7\u06eb\u06e5\u06e2\u06e7\u06e7\u06d6\u06e0\u06e8\u06d8\u06eb\u06db\u06e4\u06da\u06e0\u06d6\u06d8\u06e8\u06da\u06d8\u06d8\u06e0\u06d9\u06eb\u06da\u06d6\u06dc\u06d8\u06e0\u06e2\u06db\u06ec\u06d8\u06e5\u06d8\u06d6\u06d8\u06e5\u06d8\u06e4\u06df\u06d8\u06d8\u06e1\u06db\u06e4\u06e7\u06d9\u06e1\u06d8\u06e8\u06eb\u06d7\u06da\u06eb\u06e6";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            // Java specifies String.hashCode exactly, so these hashes, and the labels they are
            // tested against, do not vary between runtimes.
            int hashCode = str.hashCode();
            // The four constants fold into one mask because XOR is associative: 0x16 ^ 0x2c1 =
            // 0x2d7, then ^ 0x1c3 = 0x314, and with 0x30371ce3 that gives 0x30371ff7.
            switch (hashCode ^ 0x16 ^ 0x2c1 ^ 0x1c3 ^ 0x30371ce3) {
                case -750067256:
                    // The View argument passes through unchanged, so the fragment gets the same
                    // view that received the click.
                    NotesMergeSortDialogFragment.onSortClick(this.mergeSortDialogFragment, view);
                    str = "\u06db\u06e4\u06e4\u06e1\u06eb\u06eb\u06e7\u06e0\u06da\u06db\u06d7\u06d7\u06ec\u06e2\u06e5\u06eb\u06e7\u06e6\u06d9\u06e2\u06d9\u06eb\u06e5\u06e2\u06e1\u06d8\u06e7\u06e6\u06eb\u06e2\u06d8\u06ec\u06e6\u06ec\u06d6\u06d8\u06dc\u06d6\u06e5\u06d6\u06e8\u06e4\u06d7\u06e6\u06d8\u06e7\u06da\u06e6\u06e4\u06d9\u06db\u06d9\u06dc\u06d8";
                    continue;
                case -112995701:
                    // Only this case leaves the loop without an exception.
                    return;
                case 1609092147:
                    str = "\u06e6\u06df\u06e2\u06ec\u06e7\u06d8\u06d9\u06dc\u06e6\u06d8\u06e7\u06ec\u06d8\u06d8\u06d9\u06d8\u06eb\u06e6\u06d7\u06e0\u06e6\u06ec\u06e7\u06d9\u06e1\u06d6\u06e0\u06e0\u06d7\u06e4\u06da\u06d8\u06d8\u06e1\u06da\u06d9\u06d8\u06d9\u06e0\u06d6\u06e2\u06e8\u06d7\u06df\u06e0\u06dc\u06ec\u06e6\u06d8\u06ec\u06e5\u06eb\u06e0\u06db\u06e4\u06e4\u06d7";
                    continue;
                case 1954705889:
                    str = "\u06e6\u06eb\u06e0\u06e5\u06d6\u06d6\u06d8\u06e6\u06e0\u06e8\u06e2\u06ec\u06e0\u06ec\u06e2\u06d6\u06eb\u06e4\u06da\u06e7\u06d6\u06eb\u06e2\u06dc\u06e8\u06d8\u06df\u06db\u06d9\u06dc\u06e5\u06e6\u06e4\u06db\u06db\u06e0\u06db\u06d9\u06e8\u06d6\u06db\u06dc\u06d6\u06e6\u06e2\u06e6\u06e5\u06d8\u06eb\u06e5\u06db\u06e0\u06e8\u06d7\u06dc\u06d6\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
