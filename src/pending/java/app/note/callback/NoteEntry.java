/*
 * Feeds errors to an ImageParsePresenter as an RxJava Consumer. The presenter is captured in the
 * constructor. accept advances a String state whose hash selects switch cases; one case calls the
 * static ImageParsePresenter.showError with the presenter and the error, and another returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter;

/**
 * Passes a received {@link Throwable} on to the {@link ImageParsePresenter}.
 */
public final class NoteEntry implements io.reactivex.functions.Consumer {

    /**
     * Final; every accept on this instance reports to this one presenter.
     */
    public final ImageParsePresenter presenter;

    public NoteEntry(ImageParsePresenter imageParsePresenter) {

        presenter = imageParsePresenter;
    }

    @Override
    public final void accept(Object obj) {

        // Starting state; only its hashCode feeds the switch.
        String s = "\u06da\u06e7\u06e2\u06e6\u06eb\u06e8\u06eb\u06ec\u06d9\u06d7\u06d6\u06d8\u06d8\u06e0\u06e1\u06e2\u06da\u06e5\u06e0\u06dc\u06e8\u06e7\u06d8\u06e2\u06d8\u06e4\u06d7\u06ec\u06e5\u06e7\u06e8\u06ec";
        while (true) {
            // The label is the state's hash XOR-ed with four constants, so these constants and
            // every state string must change together.
            switch (s.hashCode() ^ 0x37b ^ 0x46 ^ 0x7c ^ 0x31f54a80) {
                case -1982537458:
                    s = "\u06df\u06e7\u06e1\u06e8\u06d6\u06e7\u06d8\u06d8\u06d6\u06e6\u06d8\u06df\u06e8\u06d8\u06e2\u06e6\u06e7\u06ec\u06e8\u06e5\u06d8\u06db\u06da\u06e5\u06ec\u06e7\u06e1\u06da\u06d6\u06e0\u06da\u06df\u06e0\u06df\u06e4\u06e2\u06d7\u06e6\u06d7\u06e8\u06da\u06dc\u06e0\u06dc\u06e2\u06e0\u06da\u06da\u06e8\u06e5\u06da";
                    continue;
                case -97326585:
                    s = "\u06d8\u06df\u06e0\u06d7\u06e2\u06d7\u06ec\u06d7\u06dc\u06d7\u06e0\u06df\u06d8\u06e5\u06e7\u06d8\u06e4\u06e1\u06e8\u06d8\u06eb\u06df\u06e4\u06e5\u06da\u06e7\u06d6\u06e5\u06dc\u06d8\u06e2\u06db\u06dc\u06d8\u06e0\u06d6\u06ec\u06df\u06e5\u06db\u06dc\u06d9\u06eb\u06eb\u06dc\u06e8\u06e2\u06d9\u06e8\u06d8\u06db\u06e4\u06e8\u06d8\u06ec\u06e1\u06da\u06df\u06e2\u06d9";
                    continue;
                case 597201647:
                    // Ends the loop and the call.
                    return;
                case 846969311:
                    // A non-Throwable argument fails the cast with ClassCastException; null passes
                    // through unchanged.
                    ImageParsePresenter.showError(presenter, (Throwable) obj);
                    s = "\u06e4\u06e0\u06d6\u06d9\u06da\u06df\u06e6\u06e5\u06e1\u06d8\u06da\u06dc\u06e5\u06da\u06da\u06e4\u06da\u06d9\u06e2\u06e2\u06e6\u06e5\u06d8\u06d8\u06d8\u06e1\u06d6\u06e2\u06d6\u06d8\u06e6\u06e8\u06e4\u06e4\u06d6\u06db\u06e2\u06e6\u06e5\u06d8";
                    continue;
                // Unmatched values repeat the loop with the same state.
                default:
                    continue;
            }
        }
    }
}
