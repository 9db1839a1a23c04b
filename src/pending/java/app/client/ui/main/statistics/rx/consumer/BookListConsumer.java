/*
 * Hands a Tag it receives to the timeline presenter captured at construction, through accept,
 * which the class overrides from the interface it implements. accept runs a step loop. One branch
 * calls TimelinePresenter.handleTag with the presenter and the value cast to Tag, one branch
 * returns, and every other branch only replaces the step string.
 */
package app.client.ui.main.statistics.rx.consumer;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

public final class BookListConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The static tag handler receives this presenter as its first argument. The field is final, so
     * the target presenter cannot change after construction.
     */
    public final TimelinePresenter activity2;

    public BookListConsumer(final TimelinePresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Object testNo) {
        // State loop: the hash of the current step string selects the next step
        String string = "\u06df\u06e5\u06d6\u06d6\u06eb\u06d9\u06e8\u06da\u06dc\u06d8\u06e0\u06e5\u06d6\u06e5\u06e8\u06d8\u06eb\u06eb\u06ec\u06e5\u06d7\u06ec\u06e0\u06e1\u06e6\u06d8\u06e7\u06da\u06e4\u06db\u06eb\u06e2\u06dc\u06e7\u06e8\u06da\u06eb\u06dc\u06e8\u06e2\u06e8\u06d8\u06e2\u06e0\u06dc\u06d8\u06da\u06e6\u06e2\u06df\u06e6\u06e7\u06d8";
        while (true) {
            // The value switched on is the hash XORed with four constants, and the case labels
            // only line up with the step strings under that combined mask.
            switch (string.hashCode() ^ 0x92 ^ 0x96 ^ 0xd7 ^ 0x72203f5f) {
                case -697549480:
                    string = "\u06e4\u06d6\u06d8\u06d8\u06d6\u06e8\u06da\u06eb\u06d6\u06ec\u06d7\u06da\u06df\u06d6\u06e2\u06e4\u06e4\u06ec\u06d8\u06d8\u06d9\u06e8\u06e0\u06e7\u06e8\u06e8\u06dc\u06e2\u06dc\u06d8\u06e7\u06ec\u06e7\u06ec\u06df\u06df\u06e2\u06d8\u06e1\u06d8\u06ec\u06d9\u06e1\u06e4\u06d8\u06db\u06db\u06e5\u06e1\u06e4\u06e2\u06da\u06e1\u06e7\u06e1\u06d8\u06e6\u06e2\u06e8";
                    continue;
                case -388121835:
                    string = "\u06e8\u06e2\u06e7\u06e6\u06df\u06d8\u06d8\u06d9\u06db\u06df\u06e7\u06e5\u06d8\u06d8\u06d7\u06d7\u06dc\u06d8\u06e6\u06df\u06e8\u06d8\u06df\u06d6\u06ec\u06da\u06d9\u06e5\u06d8\u06e6\u06d9\u06e5\u06d8\u06e4\u06db\u06e6\u06d9\u06eb\u06d9\u06d7\u06ec\u06e4\u06df\u06e4\u06e5\u06db\u06d9\u06dc\u06ec\u06e7\u06d8\u06da\u06e1\u06ec";
                    continue;
                case 366567014:
                    // The cast throws ClassCastException for a value that is not a Tag, before the
                    // handler is reached; null is passed through unchanged.
                    TimelinePresenter.handleTag(activity2, (Tag) testNo);
                    // Reassigning the step string sends the loop to whichever branch matches the
                    // masked hash of the new string.
                    string = "\u06e4\u06e5\u06e8\u06e8\u06eb\u06e1\u06d8\u06ec\u06e7\u06eb\u06db\u06e4\u06e6\u06eb\u06ec\u06e6\u06e1\u06d9\u06eb\u06e4\u06d7\u06ec\u06d8\u06d7\u06e1\u06e6\u06e1\u06e2\u06df\u06e5";
                    continue;
                case 1667367940:
                    // This is the only return; reaching it ends the accept call for this value.
                    return;
                default:
                    continue;
            }
        }
    }
}
