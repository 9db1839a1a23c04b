/*
 * Adapts an RxJava Consumer so that a received value, cast to Throwable, goes to the static
 * ChapterListSheetPresenter.handleError together with the presenter stored at construction. accept
 * drives a loop keyed on a state string. Each pass hashes that string and XORs it with constants
 * to pick a switch case. A case may assign a new string and loop again, forward the error to the
 * presenter, or return.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter;
import io.reactivex.functions.Consumer;

/**
 * Passes a received error on to the chapter list sheet presenter.
 */
public final class CategoryContentDao implements Consumer {
    /**
     * Target presenter for the forwarded error; it is final and set only by the constructor.
     */
    public final ChapterListSheetPresenter activity2;

    public CategoryContentDao(ChapterListSheetPresenter activity1) {
        super();
        this.activity2 = activity1;
    }

    /**
     * Any value other than a Throwable or null makes the cast in the presenter-call case fail with
     * ClassCastException, so handleError is never reached for it.
     */
    @Override
    public final void accept(Object it) {
        // state machine keyed on the hash of the current state string
        String s = "\u06e0\u06d6\u06e0\u06d9\u06d9\u06d6\u06da\u06d7\u06d8\u06e7\u06e1\u06d7\u06e1\u06da\u06d8\u06d8\u06e8\u06eb\u06da\u06db\u06e7\u06e2\u06df\u06d9\u06d8\u06e2\u06dc\u06e2\u06db\u06da\u06da\u06df\u06e6\u06d8\u06e2\u06e8\u06db\u06e2\u06ec\u06dc\u06e4\u06e4\u06e8";
        while (true) {
            // The switch value is a pure function of the string in s, so reassigning s is the only
            // way a case moves the loop to another branch.
            switch (s.hashCode() ^ 0x26a ^ 0x2da ^ 0x140 ^ 0xfd22f96b) {
                case -516840369:{
                    // The presenter reference goes in as an explicit argument because handleError
                    // is invoked statically; s is then replaced so the loop advances.
                    ChapterListSheetPresenter.handleError(activity2, (Throwable) it);
                    s = "\u06d8\u06e6\u06e1\u06d7\u06db\u06e0\u06dc\u06d6\u06e6\u06d8\u06e7\u06d9\u06eb\u06dc\u06eb\u06dc\u06e6\u06db\u06e2\u06e1\u06e4\u06db\u06e5\u06d7\u06db\u06d8\u06db\u06dc\u06d8\u06e0\u06e1\u06e0\u06d6\u06da\u06d9\u06d6\u06e5\u06dc\u06e8\u06df\u06e6\u06d8\u06d6\u06d6\u06e0\u06d9\u06ec\u06dc\u06e1\u06e7\u06d8\u06e4\u06dc\u06db\u06ec\u06d8\u06e0";
                    continue;
                }
                case -376589575:{
                    s = "\u06d9\u06e5\u06e4\u06eb\u06e5\u06e5\u06d8\u06ec\u06e2\u06e8\u06d9\u06e6\u06e1\u06d6\u06db\u06eb\u06e1\u06e5\u06e5\u06d8\u06eb\u06df\u06d8\u06d8\u06db\u06d8\u06e7\u06ec\u06dc\u06eb\u06da\u06e7\u06e8\u06d8\u06e1\u06d6\u06e1\u06d8\u06e0\u06e1\u06ec\u06e6\u06e2\u06d9\u06e2\u06e5\u06db\u06e2\u06e2\u06e1\u06d8\u06eb\u06e0\u06e2";
                    continue;
                }
                case 189282654:{
                    s = "\u06e1\u06e6\u06d6\u06d8\u06e0\u06e0\u06e4\u06eb\u06db\u06e8\u06e6\u06e0\u06e1\u06d8\u06e4\u06db\u06e1\u06d8\u06e7\u06da\u06d6\u06e1\u06ec\u06df\u06eb\u06e6\u06e7\u06e6\u06e1\u06e1\u06eb\u06d7\u06e1\u06df\u06db\u06d7\u06e5\u06e5\u06d8\u06e0\u06e2\u06dc\u06d9\u06e8\u06e0\u06dc\u06e4\u06d8\u06e6\u06e2\u06d9\u06d6\u06eb\u06e6\u06eb\u06e1\u06d8";
                    continue;
                }
                case 1944461877:{
                    return;
                }
                default:
                    continue;
            }
        }
    }
}
