/*
 * Runs NotesFragment's static refreshNotes for the fragment given at construction, when run is
 * invoked as a ChapterTask. run loops on a number derived from a local string's hash, with
 * branches that reassign the string, make the refresh call, or return.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.NotesFragment;

public final class NotesRunnable implements core.callback.task.ChapterTask {
    /**
     * Fragment that gets refreshed; final, so each task is bound to one fragment.
     */
    public final NotesFragment notesFragment;

    public NotesRunnable(NotesFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public final void run() {
        String state = "\u06da\u06d8\u06e6\u06e4\u06df\u06d8\u06d8\u06df\u06ec\u06d6\u06d8\u06e8\u06e5\u06dc\u06d8\u06d8\u06ec\u06e5\u06e0\u06e4\u06d8\u06d8\u06db\u06df\u06e5\u06d9\u06eb\u06ec\u06e6\u06e7\u06d8\u06e6\u06ec\u06db\u06d8\u06d8\u06e8\u06d8\u06e5\u06e8\u06e7\u06d8\u06dc\u06ec\u06d6\u06d8\u06e4\u06e4\u06e6\u06d8";
        // Control flow is driven by the hash of the state string.
        while (true) {
            // The XOR chain remaps the hash one-to-one into the case keys.
            switch ((((state.hashCode() ^ 0x2b2) ^ 0xae) ^ 0x398) ^ 0x87c96ea5) {
                case -1864109060:
                    NotesFragment.refreshNotes(this.notesFragment);
                    state = "\u06ec\u06da\u06d7\u06db\u06d8\u06eb\u06d9\u06df\u06e8\u06e4\u06e4\u06e6\u06d8\u06da\u06e4\u06e1\u06d8\u06d8\u06e2\u06e8\u06df\u06d7\u06e2\u06e4\u06df\u06e8\u06d9\u06e4\u06e4\u06e2\u06db\u06e2";
                    break;
                case -1307803384:
                    state = "\u06d8\u06da\u06e1\u06db\u06e0\u06d8\u06d8\u06dc\u06da\u06e2\u06e1\u06e5\u06d9\u06d8\u06db\u06e8\u06ec\u06e7\u06eb\u06ec\u06e8\u06dc\u06db\u06ec\u06e1\u06d8\u06d9\u06df\u06e1\u06d8\u06e6\u06e4\u06e0";
                    break;
                case 165345600:
                    // Only return; run completes once this branch is reached.
                    return;
                default:
            }
        }
    }
}
