/*
 * Relays each emitted value to ChapterSortActivity.onChaptersLoaded, together with the activity
 * held since construction. The value is cast to a raw List, so element types are not checked here.
 * A state loop keyed on a string hash decides when the relay call runs and when onChanged exits.
 */
package app.feature.note.chapter.ui.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.chapter.activity.ChapterSortActivity;

import java.util.List;

public final class Logger2 implements Observer {
    /**
     * Activity bound at construction. It is final, so this observer always reports to the same
     * one.
     */
    public final ChapterSortActivity converter2;

    @Override
    public final void onChanged(Object object) {
        // The next step is picked from the hash of the current state string
        String string2 = "\u06dc\u06df\u06e8\u06e4\u06e8\u06e0\u06d7\u06e0\u06db\u06df\u06e7\u06d7\u06eb\u06d7\u06d6\u06da\u06eb\u06d9\u06e4\u06d6\u06e5\u06e5\u06d6\u06dc\u06d8\u06e6\u06ec\u06e5\u06d8\u06e5\u06e2\u06e4\u06d7\u06df\u06eb\u06e0\u06e4\u06d7\u06d8\u06df\u06e1\u06d8\u06eb\u06dc\u06db\u06d7\u06d8\u06d9\u06e2\u06d9\u06e5\u06d9\u06db\u06e6\u06d8";
        while (true) {
            // Each case label is tied to both the state strings and these four XOR constants, and
            // changing one without the others sends control to a different case.
            switch (string2.hashCode() ^ 0x107 ^ 0x1f4 ^ 0x1ff ^ 0xd04b4c2f) {
                case -1810774219:
                    // Casting to List fails with ClassCastException for any other type, but a null
                    // or a list holding unexpected elements reaches the activity as is.
                    ChapterSortActivity.onChaptersLoaded(this.converter2, (List) object);
                    // Swapping the state string after the relay makes the next pass switch on a
                    // different hash.
                    string2 = "\u06e2\u06d7\u06db\u06d7\u06ec\u06e6\u06da\u06e1\u06db\u06d7\u06e2\u06da\u06d9\u06e4\u06d6\u06db\u06e8\u06e8\u06d8\u06dc\u06e8\u06e4\u06df\u06eb\u06dc\u06d8\u06e4\u06d8\u06d7\u06d8\u06d7\u06d8\u06e1\u06e7\u06e6\u06e1\u06e8\u06e5\u06d8\u06e6\u06ec\u06e4\u06e5\u06d8\u06d8\u06d8";
                    continue;
                case -874005752:
                    return;
                case -868621467:
                    string2 = "\u06db\u06ec\u06ec\u06e1\u06db\u06da\u06e7\u06e2\u06e0\u06d9\u06da\u06eb\u06eb\u06e4\u06e0\u06e2\u06da\u06db\u06db\u06d9\u06e1\u06e0\u06e2\u06d9\u06d8\u06d9\u06e2\u06e6\u06d8\u06d9";
                    continue;
                case -264514525:
                    string2 = "\u06e0\u06d8\u06e0\u06ec\u06d8\u06dc\u06d6\u06d7\u06dc\u06d6\u06e2\u06eb\u06d7\u06e8\u06d8\u06e2\u06dc\u06d8\u06d8\u06e1\u06e0\u06eb\u06d9\u06db\u06db\u06db\u06e5\u06db\u06db\u06d7\u06e2\u06d9\u06d6\u06d8\u06e5\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    public Logger2(ChapterSortActivity chapterSortActivity) {
        this.converter2 = chapterSortActivity;
    }
}
