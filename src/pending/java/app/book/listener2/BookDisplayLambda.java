package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;

/**
 * Hands a view click to the static click handler of the edit-collection-book activity it holds.
 * The handling runs through a state loop keyed by the masked hash of a local string. Of its four
 * cases, two only pick the next state, one makes the call and one returns.
 */
public final class BookDisplayLambda implements View.OnClickListener {
    /**
     * Final reference set in the constructor. It is the only data the listener keeps between
     * clicks.
     */
    public final EditCollectionBookActivity activity2;

    public BookDisplayLambda(EditCollectionBookActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Starting state. A new copy is used on each click, so separate clicks never share
        // progress through the loop.
        String state = "\u06e5\u06e7\u06e5\u06d8\u06dc\u06d9\u06dc\u06d8\u06e7\u06e4\u06d8\u06e7\u06db\u06e2\u06e8\u06d6\u06d8\u06d7\u06e0\u06db\u06e2\u06d8\u06dc\u06d8\u06d6\u06e5\u06e5\u06d8\u06e8\u06da\u06da\u06e8\u06e2\u06e1\u06d9\u06e0\u06d6\u06e5\u06d6\u06e1\u06d8\u06db\u06e6\u06e8\u06d8\u06dc\u06e7\u06dc\u06d8\u06e7\u06eb\u06da\u06df\u06eb\u06d9\u06d8\u06d8\u06e4\u06d8\u06eb\u06d6";

        // Control flow is driven by the hash of the current state string.
        while(true) {
            // The raw hash is XORed with a fixed mask before the switch. The case labels are
            // therefore masked values, not the hashes of the strings themselves.
            switch (state.hashCode() ^ 543 ^ 83 ^ 5 ^ 0xad2db198) {
                case -1798150252:
                    // The static handler needs the activity as an explicit argument. After the
                    // call the loop goes on to a later state instead of returning here.
                    EditCollectionBookActivity.handleClick(this.activity2, view);
                    state = "\u06ec\u06e5\u06e5\u06d8\u06eb\u06e8\u06e2\u06dc\u06db\u06d8\u06e1\u06eb\u06e1\u06e1\u06e0\u06d6\u06d8\u06df\u06ec\u06df\u06e8\u06e4\u06dc\u06e4\u06e6\u06e4\u06d9\u06eb\u06e7\u06d9\u06db\u06e2";
                    break;
                case -469989822:
                    state = "\u06e2\u06da\u06dc\u06d8\u06e8\u06e0\u06e1\u06d8\u06eb\u06df\u06e5\u06d8\u06d8\u06e0\u06d8\u06d8\u06d9\u06e4\u06e6\u06d8\u06e6\u06ec\u06e8\u06e0\u06e2\u06e6\u06d8\u06e8\u06e0\u06e8\u06d8\u06eb\u06e7\u06e6\u06d8\u06d9\u06d8\u06e7\u06d8\u06da\u06eb\u06e7\u06e4\u06d6\u06e5\u06e1\u06db\u06ec\u06e8\u06df\u06d9\u06d7\u06e0\u06ec\u06e6\u06d6\u06e8\u06d8\u06ec\u06ec\u06d6\u06d6\u06e1\u06e8";
                    break;
                case -399368863:
                    state = "\u06da\u06e2\u06d7\u06d8\u06e4\u06ec\u06e5\u06e5\u06dc\u06e1\u06e2\u06e8\u06d8\u06d6\u06e4\u06e6\u06ec\u06eb\u06e0\u06ec\u06e1\u06e0\u06e5\u06e4\u06e8\u06d8\u06d8\u06ec\u06e4\u06db\u06d7\u06da\u06ec\u06ec\u06e5\u06e8\u06eb";
                    break;
                case -267765578:
                    // The normal way out of the loop once the handler step is behind it.
                    return;
            }
        }
    }
}
