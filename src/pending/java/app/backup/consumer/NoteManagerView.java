/*
 * Passes each Throwable delivered to this RxJava Consumer on to the presenter fixed at
 * construction. accept casts the value to Throwable and calls the static
 * WebDavServerManagerPresenter.handleError with that presenter and the error. The presenter field
 * is written only by the constructor. A loop steered by the state string's hash runs until its
 * returning case, and one case along the way makes the call.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

import io.reactivex.functions.Consumer;

public final class NoteManagerView implements Consumer {
    /**
     * The presenter whose handleError receives every Throwable passed to accept.
     */
    public final WebDavServerManagerPresenter activity2;

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // flattened control flow: each step is selected by the hash of the current state string
        String state = "\u06e2\u06e4\u06d7\u06eb\u06d8\u06e6\u06d9\u06e8\u06e7\u06d8\u06e2\u06e2\u06e5\u06d8\u06d6\u06e2\u06d6\u06e6\u06d9\u06d6\u06d8\u06d9\u06e2\u06d6\u06e5\u06da\u06e5\u06ec\u06d9\u06d8\u06d8\u06dc\u06d8\u06e1\u06d8\u06e0\u06dc\u06d8\u06e6\u06e7\u06eb\u06e1\u06e5\u06da\u06d9\u06e0\u06e6\u06d8";
        while (true) {
            // The constants are XORed into the state string's hash to choose the case. A state
            // that matches no case keeps the loop spinning on the same value, so the state strings
            // and these constants have to change together.
            switch (state.hashCode() ^ 0x318 ^ 0x2aa ^ 0x35c ^ 0x833714f8) {
                case 440178336:
                    state = "\u06d9\u06e7\u06e0\u06db\u06e6\u06db\u06e7\u06d8\u06ec\u06e7\u06e2\u06dc\u06d8\u06db\u06db\u06e2\u06dc\u06eb\u06d8\u06d9\u06e5\u06eb\u06e1\u06d9\u06dc\u06e1\u06db\u06e4\u06eb\u06e5\u06e6\u06dc\u06e5\u06e2\u06ec\u06e5\u06d8\u06e0\u06d8\u06e4\u06dc\u06da\u06d6\u06e7\u06ec\u06e7\u06da\u06e4\u06e4";
                    continue;
                case 641468378:
                    state = "\u06e7\u06d6\u06e0\u06e7\u06e2\u06e0\u06dc\u06df\u06ec\u06e0\u06e1\u06e7\u06ec\u06e5\u06e7\u06d8\u06e4\u06db\u06e2\u06d7\u06e1\u06ec\u06d8\u06e4\u06d8\u06db\u06e0\u06d6\u06d6\u06d6";
                    continue;
                case 704882561:
                    // The cast fails with ClassCastException if accept is given anything other
                    // than a Throwable.
                    WebDavServerManagerPresenter.handleError(activity2, (Throwable) obj);
                    state = "\u06d6\u06e5\u06e6\u06e4\u06ec\u06eb\u06e2\u06e4\u06e5\u06e1\u06d9\u06e1\u06d7\u06dc\u06d8\u06d8\u06e8\u06e8\u06e6\u06ec\u06e6\u06df\u06d8\u06ec\u06e5\u06dc\u06dc\u06d8\u06e2\u06e0\u06e1\u06da\u06e8\u06d6\u06d8\u06e5\u06e7\u06e2";
                    continue;
                case 2007930716:
                    // The only exit from the loop.
                    return;
            }
        }
    }

    /**
     * The presenter must be supplied here because the field is final and has no other setter.
     */
    public NoteManagerView(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.activity2 = webDavServerManagerPresenter;
    }
}
