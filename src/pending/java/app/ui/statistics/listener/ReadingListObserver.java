/*
 * Receives each value emitted to this Observer, casts it to List and passes it to
 * ReadingFragment.onReadingListChanged, together with the fragment supplied at construction.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

import java.util.List;

public final class ReadingListObserver implements Observer {
    /**
     * Target fragment for every forwarded update, set once in the constructor.
     */
    public final ReadingFragment readingFragment;

    public ReadingListObserver(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Uses the same string-keyed dispatch as the click listener. The hash of the current
        // string, XORed with constants, chooses a case. Each case either swaps the string,
        // forwards the value, or returns.
        String str = "\u06dc\u06e8\u06e0\u06d9\u06df\u06e6\u06e4\u06e5\u06e6\u06e6\u06ec\u06eb\u06e2\u06dc\u06d7\u06dc\u06e6\u06e8\u06d8\u06d9\u06e0\u06e5\u06d8\u06e0\u06dc\u06e8\u06df\u06dc\u06da\u06d6\u06e2\u06eb\u06e1\u06d8\u06d8\u06d8\u06d7\u06df\u06dc\u06e2\u06d8\u06d8\u06d8\u06e5\u06e0\u06da\u06ec\u06e4\u06d7\u06e4\u06e5\u06d8";
        while (true) {
            switch ((str.hashCode() ^ 0x248) ^ 0xa6 ^ 0x3a2 ^ 0xef0c32be) {
                case -929426561:
                    str = "\u06e5\u06d7\u06e6\u06e7\u06da\u06dc\u06e0\u06d6\u06da\u06eb\u06d9\u06e6\u06d8\u06e4\u06da\u06df\u06d8\u06da\u06d6\u06d9\u06d8\u06d7\u06e5\u06e2\u06e0\u06e4\u06e1\u06dc\u06db\u06d9\u06e0\u06df\u06e8\u06d8\u06df\u06ec\u06ec\u06e7\u06e5\u06e7\u06d8\u06ec\u06d8\u06e7\u06db\u06e5\u06eb\u06df\u06ec\u06da\u06e8\u06e6\u06d6\u06d8\u06e2\u06df\u06d9";
                    break;
                case 742836558:
                    str = "\u06d9\u06e0\u06eb\u06e7\u06e6\u06dc\u06e0\u06d7\u06d8\u06d6\u06ec\u06e0\u06da\u06eb\u06d7\u06e6\u06d6\u06e6\u06df\u06e0\u06d6\u06e4\u06ec\u06db\u06d9\u06ec\u06db\u06e6\u06d6";
                    break;
                case 1187519642:
                    // The raw Observer delivers an Object, so the cast to List happens here. A
                    // value of another type throws ClassCastException before the handler runs,
                    // while null passes the cast unchanged.
                    ReadingFragment.onReadingListChanged(this.readingFragment, (List) obj);
                    str = "\u06e4\u06d7\u06e0\u06e8\u06e2\u06e6\u06e6\u06eb\u06d8\u06e6\u06ec\u06e0\u06d7\u06e7\u06df\u06df\u06ec\u06e8\u06e1\u06d6\u06e0\u06df\u06d8\u06e5\u06d9\u06e7\u06d7\u06e2\u06e1\u06da";
                    break;
                case 671137111:
                    // Sole return out of the loop, ending onChanged.
                    return;
                default:
            }
        }
    }
}
