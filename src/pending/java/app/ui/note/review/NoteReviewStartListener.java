package app.ui.note.review;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

import com.lorrovik.common.model.vo.Note;

public final class NoteReviewStartListener implements app.ActivityStartCallback.StartListener {
    public final NoteReviewFragment fragment;
    /**
     * Being final, this is the note bound when the listener was created, not any selection made
     * afterwards.
     */
    public final Note note;

    public NoteReviewStartListener(NoteReviewFragment fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public final void onStart() {
        // The string-hash switch only sequences the forwarding of the note to the fragment.
        String s = "\u06e8\u06e6\u06db\u06e6\u06d8\u06ec\u06e8\u06eb\u06d7\u06e4\u06e1\u06d7\u06da\u06e0\u06e1\u06e5\u06e8\u06df\u06e8\u06d9\u06d6\u06d8\u06d6\u06d7\u06e6\u06d7\u06e5\u06da\u06e8\u06e1\u06dc\u06e0\u06dc\u06e6\u06d8\u06d9\u06dc\u06e6\u06da\u06e8\u06da\u06e0\u06eb\u06ec";
        while (true) {
            // Only the case that calls handleNoteStart touches the fragment; the other cases just
            // replace s or return. Default loops with s unchanged, so any edit must keep the chain
            // reaching the return case.
            switch (s.hashCode() ^ 0x1a5 ^ 0x107 ^ 0x1a7 ^ 0x557d383d) {
                case -1794990819:
                    s = "\u06d7\u06d7\u06e8\u06d9\u06e1\u06e1\u06dc\u06d7\u06e4\u06e6\u06df\u06d9\u06db\u06db\u06e8\u06e5\u06d8\u06d6\u06d8\u06e5\u06d7\u06d8\u06d8\u06df\u06e7\u06e7\u06d9\u06dc\u06d6\u06d8\u06ec\u06dc\u06e0\u06e5\u06db\u06d6\u06e1\u06e1\u06e5\u06d8\u06ec\u06e2\u06e1\u06e6\u06da\u06e8";
                    continue;
                case 1535165105:
                    // The note is passed as stored, without a null check here.
                    NoteReviewFragment.handleNoteStart(fragment, note);
                    s = "\u06d6\u06e5\u06e6\u06d8\u06e5\u06dc\u06e7\u06df\u06e6\u06db\u06d9\u06e8\u06e5\u06d8\u06e5\u06e5\u06e2\u06dc\u06e5\u06df\u06d6\u06e6\u06e8\u06e0\u06e1\u06dc\u06d8\u06db\u06e2\u06e5\u06d7\u06da\u06d9\u06d8\u06e2\u06e8\u06ec\u06d9\u06e1\u06d8\u06eb\u06ec\u06d8\u06d8\u06df\u06df\u06e6\u06d8\u06d8\u06da\u06e6\u06e8\u06eb\u06d7\u06df\u06db\u06eb\u06eb\u06da";
                    continue;
                case -784448237:
                    return;
                default:
                    continue;
            }
        }
    }
}
