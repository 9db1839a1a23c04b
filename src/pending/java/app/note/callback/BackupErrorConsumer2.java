/*
 * Adapts ImageParsePresenter to a raw RxJava Consumer, so accept receives a plain Object. accept
 * casts that argument to Disposable and passes it, with the stored presenter, to the static
 * ImageParsePresenter.onSubscribe. The presenter is fixed at construction, and the consumer keeps
 * no other state.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter;

public final class BackupErrorConsumer2 implements io.reactivex.functions.Consumer {
    /**
     * Presenter given as the first argument of onSubscribe. It is assigned once, in the
     * constructor.
     */
    public final ImageParsePresenter activity2;

    public BackupErrorConsumer2(ImageParsePresenter presenter) {
        this.activity2 = presenter;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // State machine keyed on string hashes; only one state forwards the value.
        String str = "\u06e0\u06e4\u06dc\u06d8\u06e4\u06e5\u06d6\u06d8\u06d9\u06eb\u06ec\u06e1\u06da\u06da\u06e2\u06e5\u06e0\u06e0\u06d9\u06e4\u06e0\u06db\u06dc\u06df\u06d8\u06db\u06e0\u06d7\u06da\u06e5\u06dc\u06e7\u06d8";
        while (true) {
            // The XOR chain is one fixed mask, so only str picks the case. A str whose hash
            // matches no case stays unchanged, and the loop would repeat forever, so each assigned
            // string must hash onto a case.
            switch (str.hashCode() ^ 0x6d ^ 0x28e ^ 0x23a ^ 0x3071a6b4) {
                case -2111131041:
                    str = "\u06d6\u06e7\u06e8\u06d8\u06e6\u06e7\u06da\u06db\u06da\u06dc\u06e8\u06dc\u06e4\u06e0\u06d9\u06d8\u06d8\u06e4\u06d8\u06e1\u06d8\u06e5\u06e4\u06e8\u06d8\u06d6\u06e7\u06d6\u06d8\u06d7\u06e5\u06dc\u06d9\u06db\u06d6\u06db\u06e8\u06e5\u06d8\u06da\u06e8\u06db\u06e0\u06e8\u06e0\u06db\u06e1\u06ec\u06e0\u06e6\u06e5\u06e4\u06d6\u06e5\u06ec\u06e7\u06d7\u06e0\u06e2";
                    break;
                case -1064906549:
                    str = "\u06df\u06df\u06e8\u06ec\u06db\u06dc\u06e5\u06da\u06e5\u06e4\u06e4\u06e6\u06d8\u06df\u06df\u06e7\u06e2\u06e0\u06e0\u06e4\u06ec\u06e5\u06d6\u06e0\u06e6\u06e5\u06d8\u06d9\u06d9\u06e1\u06e4\u06df\u06e0\u06ec\u06d7\u06d6\u06d6\u06ec\u06da\u06ec\u06e8\u06e7\u06d8";
                    break;
                case 1206535968:
                    // Only exit from the loop. Each other case sets a new str and loops again.
                    return;
                case 1989766937:
                    str = "\u06d7\u06ec\u06dc\u06d8\u06e6\u06ec\u06dc\u06d8\u06dc\u06e8\u06e2\u06d7\u06ec\u06e5\u06d8\u06d8\u06e8\u06e7\u06e1\u06eb\u06e5\u06d8\u06e5\u06e6\u06e4\u06d8\u06ec\u06df\u06d8\u06dc\u06e1\u06d8\u06d6\u06e0\u06db\u06d7\u06db\u06e1\u06e5\u06db\u06e8\u06d8\u06e6\u06d6\u06e4\u06e0\u06d9\u06e5\u06d8\u06e2\u06d7\u06e7\u06e2\u06d6\u06e8\u06d8\u06d8\u06e0\u06d9\u06d9\u06d7\u06e6\u06d8";
                    // The cast throws ClassCastException if obj is not a Disposable. A null obj
                    // passes the cast.
                    ImageParsePresenter.onSubscribe(this.activity2, (io.reactivex.disposables.Disposable) obj);
                    break;
            }
        }
    }
}
