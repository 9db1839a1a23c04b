/*
 * Forwards each value emitted to this RxJava Consumer to the presenter held since construction.
 * accept casts the value to Integer and hands it, together with that presenter, to the static
 * WebDavServerManagerPresenter.handleResult. The presenter reference is only written by the
 * constructor, so every call reaches the same instance. The body runs as a state loop in which one
 * case makes the call and another case returns.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

import io.reactivex.functions.Consumer;

public final class Logger2 implements Consumer {
    /**
     * Passed as the first argument to handleResult on every accept, so the static method knows
     * which presenter to update.
     */
    public final WebDavServerManagerPresenter activity2;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // flattened control flow: each step is selected by the hash of the current state string
        String state = "\u06e5\u06e8\u06d6\u06d8\u06e7\u06dc\u06e5\u06d8\u06df\u06e8\u06d6\u06d8\u06e1\u06e8\u06ec\u06e1\u06e1\u06df\u06e1\u06db\u06eb\u06eb\u06da\u06e2\u06d7\u06e2\u06e8\u06d8\u06d9\u06d9\u06d9\u06da\u06d8\u06e7\u06d8";
        while (true) {
            // The hashCode of the current state string, XORed with these constants, selects the
            // case. A state that matches no case is left unchanged and the loop repeats it
            // forever, so any edit to a state string or a constant must keep it matching a case.
            switch (state.hashCode() ^ 0x307 ^ 0x2e0 ^ 0x33e ^ 0xec88bc58) {
                case -1084939291:
                    // This return is the only way out of the loop.
                    return;
                case -932290160:
                    // A value that is not an Integer throws ClassCastException here, before
                    // handleResult runs.
                    WebDavServerManagerPresenter.handleResult(activity2, (Integer) obj);
                    state = "\u06dc\u06d9\u06e6\u06e8\u06e4\u06d8\u06d7\u06da\u06e8\u06d8\u06d7\u06d7\u06df\u06e5\u06e5\u06e8\u06d8\u06eb\u06dc\u06eb\u06df\u06e4\u06dc\u06d7\u06ec\u06d6\u06d7\u06da\u06ec\u06eb\u06e1\u06e2\u06e1\u06e2\u06db\u06e6\u06e2\u06d6\u06d8\u06e1\u06d7\u06e2\u06df\u06dc\u06dc\u06eb\u06e4\u06dc\u06d8\u06d9\u06e4\u06e1\u06d8";
                    continue;
                case -690494248:
                    state = "\u06db\u06d9\u06e2\u06eb\u06df\u06ec\u06da\u06da\u06d9\u06ec\u06ec\u06e1\u06d8\u06e7\u06e8\u06d9\u06ec\u06d7\u06dc\u06e8\u06e5\u06dc\u06e5\u06e4\u06e5\u06e4\u06e0\u06d6\u06d8\u06e7\u06ec\u06d6\u06d8\u06e5\u06db\u06e5\u06e7\u06e5\u06ec\u06d8\u06e0\u06e7\u06ec\u06d6\u06e4\u06e4\u06e6\u06d8\u06e5\u06d8\u06d8";
                    continue;
                case -667579541:
                    state = "\u06e1\u06d6\u06d8\u06e6\u06dc\u06db\u06d6\u06d9\u06e4\u06ec\u06e8\u06d8\u06e1\u06eb\u06e8\u06d8\u06df\u06e5\u06e8\u06d8\u06e7\u06db\u06e8\u06d8\u06e5\u06d7\u06ec\u06e4\u06eb\u06e5\u06d8\u06e2\u06da\u06ec";
                    continue;
            }
        }
    }

    public Logger2(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.activity2 = webDavServerManagerPresenter;
    }
}
