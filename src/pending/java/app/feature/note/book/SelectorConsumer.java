/*
 * Adapts a BookDisplayPresenter into an RxJava Consumer of Tag, passing each received Tag with the
 * stored presenter to the static BookDisplayPresenter.addToSelector. accept is a loop over a state
 * string with four labelled branches. Two branches only replace the state, one calls
 * addToSelector, and one returns. The presenter is fixed at construction and shared by every call.
 */
package app.feature.note.book;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import com.lorrovik.common.model.vo.Tag;

import io.reactivex.functions.Consumer;

public final class SelectorConsumer implements Consumer<Tag> {

    /**
     * Final, set in the constructor, and used as the first argument to addToSelector.
     */
    public final BookDisplayPresenter presenter;

    public SelectorConsumer(BookDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Tag it) {
        // Flattened control flow: the hash of each state string picks the next step.
        String state = "\u06da\u06df\u06d8\u06d8\u06df\u06e4\u06d9\u06e7\u06df\u06db\u06dc\u06d8\u06e4\u06e7\u06e1\u06df\u06eb\u06d7\u06e5\u06da\u06e2\u06e7\u06d9\u06e5\u06d6\u06df\u06d9\u06df\u06eb\u06d7\u06ec\u06e5\u06d6\u06d8\u06d8\u06eb\u06d8\u06e6\u06d8\u06d7\u06e5\u06d6\u06d8\u06db\u06db\u06d6\u06d8";
        while (true) {
            // Each state's hashCode, XORed with the four constants, is compared with the case
            // labels to choose the next step. A constant must stay in step with the labels and
            // literals.
            switch (state.hashCode() ^ 0x19d ^ 0x1eb ^ 0x23b ^ 0x8363e0a1) {
                // The only branch that does work: the Tag goes to addToSelector unchanged, and the
                // loop then continues with a new state rather than returning.
                case 1507042761:
                    BookDisplayPresenter.addToSelector(presenter, it);
                    state = "\u06e0\u06e7\u06e1\u06e7\u06d8\u06d8\u06d8\u06d7\u06d8\u06e0\u06e8\u06ec\u06da\u06db\u06e4\u06dc\u06da\u06e6\u06d8\u06e6\u06e0\u06d6\u06d8\u06d8\u06e1\u06e8\u06d8\u06e7\u06e2\u06d8\u06d8\u06dc\u06e4\u06e7\u06e4\u06e7\u06e1\u06d8\u06e8\u06e5\u06e2\u06db\u06dc\u06e0\u06da\u06e6\u06d8\u06eb\u06eb\u06e8\u06d8\u06e6\u06e1\u06e0\u06db\u06e8\u06dc\u06d8\u06da\u06e2\u06e2";
                    continue;
                // The loop's only exit; accept returns normally here.
                case -1390467732:
                    return;
                // Transition only; it replaces the state without other effects.
                case 221160348:
                    state = "\u06e5\u06db\u06d7\u06d9\u06d6\u06ec\u06d7\u06df\u06db\u06d7\u06db\u06e1\u06d8\u06e1\u06e2\u06e6\u06d8\u06eb\u06e7\u06e7\u06df\u06e7\u06e5\u06d8\u06d8\u06df\u06e4\u06e8\u06d8\u06e0\u06e0\u06e1\u06d8\u06d9\u06d6\u06d8\u06e0\u06d8\u06eb\u06d6\u06e5\u06e8\u06d8\u06d8\u06d8\u06d8\u06d8\u06e4\u06dc\u06d8\u06e0\u06e5\u06e7\u06d7\u06e7\u06d6\u06d8\u06e5\u06da\u06e8\u06d8";
                    continue;
                case -837563347:
                    state = "\u06e2\u06e1\u06db\u06dc\u06d8\u06dc\u06e6\u06e5\u06e1\u06da\u06eb\u06e0\u06dc\u06dc\u06d8\u06e6\u06ec\u06e1\u06d8\u06e2\u06e8\u06e8\u06d8\u06da\u06e1\u06eb\u06e1\u06ec\u06dc\u06d8\u06e8\u06d8\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
