/*
 * Answers a long press with the boolean that BraroVexActivity.loadQrCode produces. It reaches that
 * call through a string-keyed dispatch loop rather than calling it directly.
 */
package app.ui.notes.load.listener.second;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Long-click listener that delegates to BraroVexActivity.loadQrCode with the held activity and
 * the pressed view.
 */
public final class ReadingStatsConsumer implements View.OnLongClickListener {
    /**
     * Captured at construction and final, so it is never reassigned; the listener keeps the
     * activity reachable while it remains attached.
     */
    public final BraroVexActivity activity;

    public ReadingStatsConsumer(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Steps through the states until the return state is reached.
        String str = "\u06e6\u06ec\u06da\u06d6\u06d8\u06e0\u06e7\u06e4\u06df\u06d7\u06e8\u06e1\u06ec\u06e4\u06e1\u06df\u06da\u06e2\u06da\u06e0\u06d7\u06db\u06e7\u06d6\u06d7\u06e6\u06da\u06e5\u06da\u06d6\u06d7\u06e6\u06dc\u06d8\u06eb\u06d8\u06e1\u06dc\u06e2\u06ec\u06e6\u06d8\u06e7\u06df\u06d7\u06e4\u06eb\u06e5\u06e7\u06d8\u06d6\u06e5\u06e0\u06e5\u06dc";
        while (true) {
            // 0x59 ^ 0xbd ^ 0x156 gives 0x1b2, and the XOR with 0xb42e11e0 yields the mask
            // 0xb42e1052. That mask is applied to every state hash before it is compared with the
            // labels.
            switch (str.hashCode() ^ 0x59 ^ 0xbd ^ 0x156 ^ 0xb42e11e0) {
                case -1202165546:
                    str = "\u06df\u06d7\u06ec\u06eb\u06ec\u06dc\u06d8\u06e4\u06e4\u06d8\u06d9\u06eb\u06eb\u06d6\u06e1\u06eb\u06e0\u06e1\u06e8\u06dc\u06e2\u06d6\u06d8\u06e8\u06e1\u06e7\u06d8\u06e2\u06d7\u06d6\u06d8\u06d8\u06e8\u06db\u06e4\u06e8\u06e1\u06d8\u06d8\u06db\u06e5\u06d8\u06d8\u06d6\u06d8\u06d8\u06dc\u06e0\u06e1\u06d8\u06d7\u06df\u06dc\u06e5\u06e6\u06dc\u06d8\u06d9\u06da\u06d7\u06d6\u06db\u06ec";
                    continue;
                case -999533662:
                    // This is the only return in the loop. Under View.OnLongClickListener, a true
                    // result tells Android the long press was consumed, and false lets other
                    // handling go on.
                    return BraroVexActivity.loadQrCode(this.activity, view);
                case 116500477:
                    str = "\u06da\u06e7\u06df\u06e6\u06e2\u06eb\u06e6\u06e1\u06d9\u06d8\u06da\u06d6\u06d8\u06eb\u06df\u06e6\u06d9\u06d7\u06d9\u06dc\u06d7\u06e6\u06e0\u06e1\u06dc\u06e1\u06e2\u06e2\u06e8\u06ec\u06e6\u06eb\u06e5\u06d7\u06ec\u06dc\u06e8\u06d8\u06df\u06e8\u06e5\u06d8\u06e2\u06da\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
