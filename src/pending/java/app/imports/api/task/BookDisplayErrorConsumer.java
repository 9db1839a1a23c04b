/*
 * Forwards each view click to a static handler on BraroVexActivity, passing the activity stored at
 * construction. onClick steps a local state string through a switch; one case makes the call and
 * another ends the method.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener that forwards each click to BraroVexActivity.onBookDisplayErrorClick with the
 * held activity and the clicked view.
 */
public final class BookDisplayErrorConsumer implements View.OnClickListener {
    /**
     * Fixed at construction. Every click passes this same activity instance, and the listener
     * keeps it referenced while the listener is registered.
     */
    public final BraroVexActivity activity2;

    public BookDisplayErrorConsumer(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06da\u06da\u06ec\u06df\u06db\u06da\u06e5\u06e5\u06e8\u06d8\u06e8\u06db\u06e6\u06d8\u06d6\u06e2\u06e1\u06dc\u06e0\u06d6\u06d8\u06e6\u06ec\u06e5\u06df\u06e2\u06d6\u06e7\u06da\u06db\u06e0\u06d8\u06d7\u06e1\u06e1\u06e6\u06d8\u06d7\u06e0\u06ec";
        while (true) {
            // Folding the constants gives 0x17f ^ 0x390 ^ 0x79 = 0x296, so the whole expression is
            // the hash XORed with 0x30b6a76b.
            switch (str.hashCode() ^ 0x17f ^ 0x390 ^ 0x79 ^ 0x30b6a5fd) {
                case -1320864524:
                    str = "\u06d9\u06e0\u06d8\u06d8\u06d6\u06d7\u06dc\u06d8\u06e1\u06e5\u06e6\u06d9\u06e8\u06dc\u06d8\u06e2\u06e1\u06e5\u06e6\u06e8\u06eb\u06df\u06da\u06e1\u06e6\u06dc\u06d6\u06ec\u06e7\u06e5\u06d8\u06ec\u06e6\u06e2";
                    continue;
                case -1005314657:
                    str = "\u06d8\u06d9\u06e7\u06e7\u06dc\u06dc\u06d8\u06dc\u06d8\u06e6\u06e8\u06e6\u06da\u06df\u06d7\u06d8\u06d8\u06e5\u06db\u06d6\u06d8\u06d8\u06d6\u06ec\u06e5\u06e7\u06db\u06eb\u06d6\u06e4\u06d6\u06e5\u06e8\u06d8\u06df\u06db\u06d6\u06d8\u06e4\u06db\u06e5\u06d6\u06ec\u06d8\u06e6\u06e5\u06d8\u06d8\u06df\u06e5\u06e7\u06da\u06df\u06e2\u06e8\u06e5\u06ec\u06ec\u06dc\u06eb";
                    // The next state is already assigned, so this call is the last action of the
                    // step. An exception from the handler escapes before the loop continues.
                    BraroVexActivity.onBookDisplayErrorClick(this.activity2, view);
                    continue;
                case -974374759:
                    str = "\u06ec\u06d7\u06dc\u06d8\u06db\u06e4\u06e2\u06df\u06e2\u06d8\u06e0\u06e4\u06e0\u06dc\u06d6\u06e8\u06d8\u06e0\u06dc\u06e4\u06db\u06e7\u06e4\u06e6\u06e5\u06e0\u06d9\u06d6\u06e1\u06d8\u06d8\u06df\u06e8";
                    continue;
                case 1134115334:
                    return;
            }
        }
    }
}
