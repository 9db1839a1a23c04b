/*
 * Adapts RelevantEditPresenter to a raw RxJava Consumer. accept casts its argument to
 * app.model5.RelevantItem and passes it, with the stored presenter, to the static
 * RelevantEditPresenter.onResult. The presenter reference is the consumer's only state.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter;

public final class RelevantEditConsumer implements io.reactivex.functions.Consumer {
    public final RelevantEditPresenter relevantEditPresenter;

    public RelevantEditConsumer(RelevantEditPresenter presenter) {
        this.relevantEditPresenter = presenter;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // State machine keyed on string hashes; only one state forwards the value.
        String str = "\u06df\u06db\u06e5\u06d8\u06e5\u06e7\u06dc\u06da\u06d7\u06e8\u06d6\u06d6\u06d6\u06d8\u06e7\u06e8\u06d7\u06e5\u06e7\u06e8\u06e5\u06e4\u06e2\u06e8\u06eb\u06d8\u06ec\u06e8\u06d6\u06e8\u06d7\u06e5\u06db\u06e2\u06df\u06d8\u06e8\u06d9\u06d6\u06d8\u06db\u06d8\u06e7\u06d8\u06e7\u06e6\u06e5\u06d9\u06e4\u06e2\u06d8\u06e1\u06d6\u06da\u06e2\u06e7";
        while (true) {
            // The key is str.hashCode() XORed with a fixed mask, so str alone picks the case. A
            // str whose hash matches no case is kept, and the loop would repeat without end.
            switch (str.hashCode() ^ 0xa4 ^ 0x24b ^ 0x174 ^ 0xe0519ad4) {
                case -1874485818:
                    str = "\u06e4\u06db\u06e8\u06e2\u06e7\u06da\u06d6\u06d8\u06dc\u06d8\u06d9\u06e5\u06e6\u06e7\u06ec\u06e5\u06d6\u06e7\u06ec\u06e8\u06d6\u06d8\u06df\u06e1\u06dc\u06d8\u06e2\u06df\u06d8\u06d8\u06e7\u06e6\u06e6\u06d8";
                    // The cast throws ClassCastException for anything that is not a RelevantItem.
                    // A null obj passes through to onResult.
                    RelevantEditPresenter.onResult(this.relevantEditPresenter, (app.model5.RelevantItem) obj);
                    break;
                case -984476743:
                    str = "\u06d6\u06d8\u06e1\u06d8\u06e4\u06e0\u06dc\u06d9\u06eb\u06d8\u06d8\u06e2\u06d8\u06e1\u06d8\u06e0\u06e2\u06db\u06e8\u06db\u06e4\u06eb\u06df\u06e5\u06d8\u06e1\u06d6\u06db\u06dc\u06dc\u06d6\u06db\u06ec\u06db\u06e6\u06e1\u06d6\u06da\u06db\u06d6\u06d8";
                    break;
                case -289635924:
                    // Only return path. The three other cases assign str and break to loop again.
                    return;
                case 2139391563:
                    str = "\u06ec\u06e0\u06e5\u06d8\u06eb\u06e1\u06e0\u06e8\u06e2\u06da\u06e4\u06dc\u06e8\u06d8\u06e4\u06df\u06e6\u06e6\u06d6\u06e1\u06d8\u06e0\u06e2\u06dc\u06d8\u06dc\u06db\u06e5\u06d9\u06e4\u06e8\u06e1\u06e1\u06d6\u06d8\u06d8\u06da\u06dc\u06d8\u06e2\u06dc\u06da\u06ec\u06e2\u06e6\u06d6\u06e7\u06e6\u06e6\u06e7\u06e2\u06eb\u06e1\u06e0\u06dc\u06d6\u06d7\u06e1\u06d9\u06df";
                    break;
            }
        }
    }
}
