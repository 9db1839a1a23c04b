/*
 * Forwards each value the stream emits, cast to Book, to the static
 * ReadingPresenter.bindPresenter, together with the presenter given at construction. The final
 * presenter reference is the consumer's only state. accept walks a string-keyed loop whose
 * branches set the next state, make the call, or return.
 */
package app.feature.note.mvp.presenter.main.statistics;


import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

public final class BraroVexStringConsumer
implements io.reactivex.functions.Consumer {
    /**
     * Passed as the first argument to bindPresenter for every item. It is never reassigned after
     * the constructor.
     */
    public final ReadingPresenter presenter;

    public BraroVexStringConsumer(ReadingPresenter readingPresenter) {
        this.presenter = readingPresenter;
    }

    @Override
    public final void accept(Object book) {
        String state = "\u06DC\u06DC\u06E4\u06DF\u06D7\u06E8\u06DA\u06DC\u06EC\u06E8\u06E6\u06E1\u06D8\u06E2\u06D9\u06DC\u06D8\u06E8\u06DA\u06E8\u06E5\u06E2\u06E7\u06E8\u06E6\u06D9\u06E5\u06EC\u06E7\u06DA\u06E4\u06D9\u06E4\u06D9\u06D6\u06E4\u06D7\u06EC\u06D8\u06D8\u06DC\u06D8\u06D7\u06E6\u06D6\u06D8\u06D6\u06EC\u06E6\u06D8\u06E5\u06DB\u06D6";
        // state machine: each step is picked by the hash of the current state string
        do {
            // The constant XOR chain acts as one combined mask over the state string's hash.
            switch (state.hashCode() ^ 0x148 ^ 0x19 ^ 0xa8 ^ 0x2131d732) {
                default: {
                    // No matching label leaves state unchanged and repeats the loop.
                    continue;
                }
                case -1588705710: {
                    // Only advances the state and does no work.
                    state = "\u06E2\u06E4\u06D8\u06E5\u06EB\u06E4\u06DF\u06DB\u06E4\u06D9\u06DB\u06EC\u06D6\u06E5\u06E7\u06D8\u06D8\u06E2\u06E2\u06E2\u06E8\u06E8\u06E4\u06EB\u06DF\u06DB\u06DA\u06E5\u06D8\u06D8\u06E8\u06E0\u06D9\u06E4\u06E2\u06EC\u06D8\u06D7\u06DA\u06D6\u06DC\u06D6\u06D8\u06DB\u06E6\u06D7\u06E8\u06E6\u06E6";
                    continue;
                }
                case -53351013: {
                    // bindPresenter is static, so the presenter is passed as an explicit argument
                    // rather than being the receiver. The branch then changes state instead of
                    // returning.
                    ReadingPresenter.bindPresenter(this.presenter, (Book)book);
                    state = "\u06E1\u06D6\u06E8\u06E1\u06E1\u06EB\u06E7\u06E2\u06E7\u06D8\u06D8\u06EB\u06E6\u06DF\u06D9\u06EC\u06D8\u06E0\u06E7\u06E7\u06D8\u06EC\u06E5\u06D8\u06DA\u06DF\u06E1\u06D8\u06EB\u06DC\u06E8\u06E0\u06D9\u06E2\u06D8\u06DA\u06D8\u06EB\u06E0\u06E6\u06D8\u06E0\u06D8\u06DA\u06E4\u06DB\u06E7\u06E1\u06DC\u06DC\u06DC\u06D8\u06E6\u06D8\u06D6\u06E6\u06DF";
                    continue;
                }
                case 2146410728: {
                    // Another pass-through branch that only sets the next state.
                    state = "\u06e2\u06d9\u06db\u06e4\u06d9\u06e2\u06e5\u06eb\u06d8\u06df\u06e4\u06d6\u06e1\u06d8\u06e5\u06d8\u06dc\u06e7\u06ec\u06d7\u06ec\u06d7\u06e7\u06e0\u06e4\u06db\u06d7\u06e4\u06dc\u06e2\u06e6\u06d8\u06d9\u06ec\u06e6\u06d7\u06df\u06ec\u06da\u06d6\u06d8\u06eb\u06eb\u06db\u06df\u06e8\u06d9\u06e2\u06e8\u06e6\u06d8\u06e6\u06d9\u06d7\u06e5\u06da\u06e2";
                    continue;
                }
                case 927281760: {
                    // Normal exit from accept.
                    return;
                }
            }
        } while (true);
    }
}
