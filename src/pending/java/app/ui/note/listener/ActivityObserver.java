/*
 * Forwards each value delivered to this lifecycle Observer to a static handler on ChapterFragment,
 * along with the fragment captured at construction. The switch loop in onChanged has that handler
 * call as its only side effect. Its other cases only reassign the key, and the method exits only
 * through the returning case.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;

import java.util.ArrayList;

public final class ActivityObserver implements Observer {
    /**
     * This is the fragment passed to every handler call. Because the field is final, one observer
     * always targets the same fragment, and that fragment stays strongly reachable while the
     * observer is registered.
     */
    public final ChapterFragment fragment;

    public ActivityObserver(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted value is cast to a raw ArrayList before it is forwarded. A non-null value of any
     * other type throws ClassCastException, while null passes through the cast unchanged.
     */
    @Override
    public final void onChanged(Object o) {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06d6\u06e4\u06e8\u06d8\u06e0\u06d6\u06d6\u06e5\u06e5\u06d9\u06d7\u06e6\u06d6\u06d8\u06db\u06d7\u06dc\u06e4\u06e1\u06e8\u06db\u06ec\u06d6\u06d8\u06e1\u06d8\u06d7\u06da\u06db\u06e7\u06dc\u06d7\u06d6\u06e1\u06d6\u06d8\u06ec\u06e8\u06dc\u06e2\u06e0\u06e4\u06e5\u06e4\u06e1\u06d8";
        while (true) {
            // The four XOR constants combine into one fixed mask, so the matching case depends
            // only on the key's hash. Changing any key literal or constant changes which case
            // matches.
            switch (key.hashCode() ^ 0x31b ^ 0x3ac ^ 0x2d0 ^ 0x376ce4aa) {
                case -1933554775:
                    // The handler is static and receives this observer's fragment explicitly, so
                    // the chapter-list handling lives in ChapterFragment rather than here.
                    ChapterFragment.onChapterListChanged(this.fragment, (ArrayList) o);
                    key = "\u06e1\u06dc\u06e2\u06df\u06dc\u06e6\u06d8\u06d8\u06da\u06e8\u06ec\u06df\u06e2\u06e6\u06ec\u06e4\u06e8\u06e2\u06da\u06d9\u06da\u06e1\u06ec\u06ec\u06e6\u06d8\u06e4\u06ec\u06e6\u06d8\u06ec\u06da\u06dc\u06d9\u06ec\u06df\u06d9\u06e7\u06d6";
                    break;
                case -1554558122:
                    key = "\u06db\u06e0\u06e5\u06df\u06d8\u06e6\u06d8\u06d8\u06d6\u06d8\u06d8\u06db\u06e7\u06e5\u06d8\u06d9\u06e0\u06dc\u06d9\u06d9\u06e5\u06d8\u06e0\u06df\u06da\u06e2\u06e1\u06d7\u06e8\u06e0\u06e7\u06d9\u06ec\u06d7\u06eb\u06e4\u06e6\u06d8\u06dc\u06d6\u06eb\u06e6\u06d9\u06e2\u06d6\u06dc\u06e2\u06e7\u06df\u06e0\u06df\u06d8\u06e4";
                    break;
                case -665385731:
                    key = "\u06df\u06d7\u06d6\u06d8\u06e0\u06e8\u06dc\u06e2\u06db\u06da\u06e7\u06dc\u06e0\u06e4\u06d6\u06ec\u06db\u06eb\u06eb\u06d6\u06e1\u06e7\u06e6\u06e7\u06df\u06e0\u06d7\u06e7\u06df\u06e8\u06d8\u06e4\u06e7\u06db\u06e8\u06e7\u06e6\u06d9\u06ec\u06db\u06e5\u06da\u06e1\u06e4\u06e0\u06e8\u06d8\u06e7\u06e8\u06e1";
                    break;
                case 949509138:
                    return;
                default:
                    break;
            }
        }
    }
}
