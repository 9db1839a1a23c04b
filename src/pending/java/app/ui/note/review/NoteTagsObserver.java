package app.ui.note.review;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

import java.util.List;

public final class NoteTagsObserver implements Observer {
    public final NoteTagsFragment fragment;

    public NoteTagsObserver(NoteTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The string-hash switch only sequences the forwarding of the new tag list to the fragment.
        String s = "\u06d9\u06e6\u06db\u06e0\u06e8\u06da\u06e4\u06e1\u06dc\u06e4\u06e4\u06e8\u06d6\u06dc\u06d8\u06e7\u06eb\u06d6\u06e6\u06e2\u06e2\u06d6\u06e2\u06e8\u06d8\u06e1\u06e0\u06eb\u06d7\u06dc\u06d8\u06db\u06e0\u06e5\u06ec\u06e0\u06e8\u06d8";
        while (true) {
            // Only the handleTagsChanged case reaches the fragment; the others replace s or
            // return. Default loops with s unchanged, so edits must keep the chain leading to the
            // return case.
            switch (s.hashCode() ^ 0x1c0 ^ 0x2a9 ^ 0x49 ^ 0x4cb7ef52) {
                case 472203599:
                    s = "\u06e2\u06e6\u06eb\u06dc\u06e7\u06e5\u06d8\u06d7\u06da\u06d6\u06e5\u06e2\u06d6\u06d8\u06e5\u06e8\u06d6\u06d8\u06eb\u06d9\u06e8\u06d8\u06d6\u06db\u06eb\u06df\u06e5\u06e0\u06df\u06e7\u06df\u06e4\u06e1\u06df\u06d8\u06d8\u06da\u06eb\u06d8\u06ec\u06df\u06e1\u06d8\u06e2\u06e7\u06df\u06ec\u06e5\u06e5\u06da\u06e0\u06d7";
                    continue;
                case 1291209850:
                    s = "\u06d9\u06ec\u06d9\u06e1\u06ec\u06d6\u06d8\u06e5\u06e6\u06d8\u06d8\u06d7\u06e1\u06eb\u06e5\u06dc\u06d8\u06db\u06d6\u06d9\u06eb\u06eb\u06df\u06e2\u06e0\u06e4\u06d9\u06e2\u06e8\u06d8\u06dc\u06db\u06e4\u06e1\u06e8\u06e1\u06d8\u06dc\u06d6\u06dc\u06da\u06e1\u06d7\u06df\u06e5\u06e8\u06d8";
                    continue;
                case 1168057111:
                    return;
                case -1353012721:
                    // The cast checks only that the value is a List: a non-List value throws
                    // ClassCastException here, while null passes the cast and reaches the handler
                    // as null.
                    NoteTagsFragment.handleTagsChanged(fragment, (List) value);
                    s = "\u06d8\u06e0\u06d6\u06e5\u06e8\u06e1\u06e5\u06e5\u06e0\u06db\u06df\u06d7\u06e2\u06e0\u06e5\u06d8\u06da\u06e8\u06d8\u06d8\u06e5\u06eb\u06e6\u06e1\u06da\u06e1\u06d7\u06e0\u06e7\u06d6\u06e6\u06e8\u06d8\u06e6\u06df\u06eb\u06d7\u06db\u06e6\u06d8\u06e4\u06dc\u06e7\u06e2\u06d9\u06d6\u06d8\u06d8\u06d6\u06e5\u06d8\u06e8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
