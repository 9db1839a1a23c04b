/*
 * Supplies one shared click listener that forwards the clicked view to the group activity's static
 * click handler. The static initializer builds the instance inside a state-string loop and
 * publishes it through the static field. The private constructor stops other code from making
 * more, so callers register the field's value. onClick runs a similar loop in which one branch
 * makes the forward call and another leaves the loop.
 */
package app.ui.book.collection.click;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BookToCsvContinuation implements View.OnClickListener {

    /**
     * Shared listener instance; being static and final, it is assigned exactly once, at the end of
     * the static initializer.
     */
    public final static BookToCsvContinuation noteReviewSettingActivity;

    static {
        // A local holder is needed because a final static field may be assigned only once, so the
        // loop cannot write the field on each pass. It keeps whatever the loop last stored when
        // the break branch runs.
        BookToCsvContinuation instance = null;
        String s = "\u06e7\u06e6\u06e6\u06d8\u06e1\u06db\u06e0\u06e2\u06ec\u06d6\u06d7\u06dc\u06dc\u06eb\u06d7\u06e0\u06e4\u06d6\u06dc\u06d8\u06e0\u06da\u06e8\u06d8\u06db\u06e2\u06ec\u06dc\u06d6\u06e8\u06d8\u06d7\u06e1\u06d6\u06da\u06d9\u06e5\u06e7\u06d8\u06e1\u06df\u06e5\u06dc\u06eb";
        l:
        for (;;) {
            // The state string's hash, XORed with fixed constants, picks the case. A value with no
            // case keeps the same string, so only the labelled break ends the loop.
            switch (s.hashCode() ^ 0x2ef ^ 0x9c ^ 0x1a1 ^ 0x254030e) {
                case 1819771572:
                    instance = new BookToCsvContinuation();
                    s = "\u06eb\u06dc\u06e6\u06d8\u06e4\u06d8\u06e5\u06d8\u06d6\u06e5\u06e8\u06e5\u06e4\u06ec\u06e0\u06d8\u06d8\u06e5\u06d9\u06e1\u06d7\u06e4\u06e0\u06dc\u06e0\u06e2\u06dc\u06eb\u06e4\u06df\u06ec\u06eb\u06e7\u06dc\u06e7\u06dc\u06d6\u06d8\u06e0\u06eb\u06eb\u06df\u06e6";
                    continue;
                case 628556288:
                    break l;
            }
        }
        noteReviewSettingActivity = instance;
    }

    /**
     * Private, so the static field stays the only way to obtain this listener.
     */
    private BookToCsvContinuation() {
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06d6\u06e8\u06e8\u06d8\u06e5\u06e6\u06d6\u06df\u06e8\u06dc\u06d8\u06e2\u06e7\u06d7\u06eb\u06e5\u06e4\u06e6\u06e6\u06e1\u06e2\u06df\u06e7\u06da\u06e7\u06da\u06e5\u06df\u06e4\u06e7\u06df\u06d7\u06df\u06e0\u06d6\u06e6\u06d6\u06df\u06d8\u06e7\u06d8\u06e4\u06e1\u06e4\u06e8\u06d7\u06e5\u06db\u06e0\u06db";
        z:
        for (;;) {
            // Same state-driven dispatch as the initializer; here the labelled break returns from
            // onClick.
            switch (s.hashCode() ^ 0x247 ^ 0x1d ^ 0x16b ^ 0x7ac67cf4) {
                case -2140717653:
                    s = "\u06e7\u06e6\u06dc\u06d9\u06d9\u06e5\u06eb\u06eb\u06e0\u06e0\u06e5\u06d8\u06e4\u06e4\u06e1\u06d8\u06db\u06d8\u06e2\u06d8\u06e0\u06d7\u06da\u06e2\u06d8\u06e8\u06db\u06e1\u06d8\u06e4\u06eb";
                    continue;
                case -1433506780:
                    s = "\u06df\u06e1\u06dc\u06d6\u06e6\u06ec\u06d6\u06e8\u06e5\u06d8\u06e1\u06e5\u06e5\u06d8\u06e4\u06e8\u06e2\u06d9\u06e1\u06d9\u06d7\u06d8\u06e8\u06e0\u06e7\u06db\u06d8\u06e7\u06df\u06e6\u06e2";
                    continue;
                case 510417728:
                    // The listener carries no state of its own, so the clicked view is the only
                    // input this handler receives.
                    BooksOfGroupActivity.handleViewClick(view);
                    s = "\u06db\u06eb\u06d7\u06eb\u06df\u06d9\u06e0\u06e1\u06e5\u06ec\u06db\u06d6\u06d7\u06da\u06e8\u06d8\u06e7\u06e5\u06d7\u06e0\u06e0\u06d9\u06d7\u06df\u06e6\u06d8\u06d6\u06e0\u06db\u06e4\u06da\u06d7\u06e7\u06e5\u06d6\u06d8\u06e8\u06e4\u06e5\u06d8\u06e1\u06e1\u06d8\u06d8\u06e6\u06e5\u06e7\u06d8\u06d7\u06e8\u06e5\u06e2\u06dc\u06df";
                    continue;
                case -1134809141:
                    break z;
            }
        }
    }
}
