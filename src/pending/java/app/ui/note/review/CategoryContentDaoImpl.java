/*
 * A Runnable that passes its NoteTagsFragment to the static NoteTagsFragment.Y0 when run. Because
 * the call happens inside run, it executes on whichever thread invokes run. A loop driven by a
 * state string decides when the call happens and when run returns.
 */
package app.ui.note.review;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment;

public final class CategoryContentDaoImpl implements Runnable {

    /**
     * Fixed at construction with no null check. Each run hands this same reference to Y0.
     */
    public final NoteTagsFragment fragment;

    public CategoryContentDaoImpl(NoteTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06d7\u06df\u06e4\u06e8\u06d7\u06e1\u06d8\u06e6\u06da\u06e0\u06e6\u06e0\u06dc\u06d8\u06df\u06e1\u06e7\u06e0\u06e5\u06dc\u06e1\u06df\u06ec\u06d6\u06d8\u06eb\u06e0\u06e1\u06d9\u06e1\u06e1\u06e8\u06db\u06d6\u06da\u06ec\u06d9\u06db\u06d8\u06e6\u06e0\u06d7\u06e2\u06e5\u06d9\u06e8\u06d8\u06e2\u06e0\u06d6\u06d8";
        while (true) {
            // The four XORs fold into one, hashCode ^ 0x205f9fb3 (0x38b^0x3a4=0x02f, ^0x208=0x227,
            // 0x205f9d94^0x227=0x205f9fb3).
            switch ((((s.hashCode() ^ 0x38b) ^ 0x3a4) ^ 0x208) ^ 0x205f9d94) {
                case -711947674:
                    s = "\u06d6\u06d9\u06db\u06eb\u06d7\u06e4\u06e1\u06e4\u06da\u06ec\u06e7\u06e1\u06eb\u06dc\u06d8\u06eb\u06df\u06e0\u06d8\u06e8\u06df\u06da\u06e8\u06e4\u06e8\u06e6\u06ec\u06d9\u06ec\u06d8\u06d8\u06e7\u06e5\u06d6\u06d8\u06e5\u06e8\u06e6\u06d8";
                    break;
                case 81736746:
                    // This is the only exit. Any case that does not return assigns a new state and
                    // loops again.
                    return;
                case 362007848:
                    // This is the only place Y0 is called. After it, s is replaced and run
                    // continues looping.
                    NoteTagsFragment.Y0(this.fragment);
                    s = "\u06d7\u06da\u06e8\u06d8\u06db\u06d9\u06d7\u06e4\u06da\u06e5\u06d8\u06e4\u06dc\u06e6\u06d8\u06d8\u06e5\u06da\u06e7\u06e4\u06dc\u06da\u06dc\u06e8\u06e8\u06df\u06e2\u06e0\u06d6\u06e6\u06d8\u06e1\u06dc\u06db\u06db\u06db\u06e8\u06d8\u06e1\u06e7\u06e5\u06e6\u06df\u06dc\u06e8\u06d9\u06e6";
                    break;
            }
        }
    }
}
