/*
 * Wraps a RelevantListPresenter as an RxJava Consumer. Each emitted value is cast to Integer and
 * passed, with the stored presenter, to the static RelevantListPresenter.onDeleteComplete. The
 * presenter is fixed at construction. accept() reaches the call through a loop keyed on a mixed
 * hash of a local state string, and it leaves that loop normally only through the case that
 * returns.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.RelevantListPresenter;

public final class ApiImportLongClickListener
implements io.reactivex.functions.Consumer {
    /**
     * Final reference fixed by the constructor, which accept() reads each time it runs that call.
     */
    public final RelevantListPresenter presenter;

    public ApiImportLongClickListener(RelevantListPresenter relevantListPresenter) {
        this.presenter = relevantListPresenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06e8\u06df\u06db\u06ec\u06d8\u06e5\u06d8\u06df\u06db\u06d9\u06ec\u06d8\u06d8\u06e1\u06d6\u06d6\u06d8\u06db\u06df\u06d6\u06db\u06db\u06e5\u06df\u06db\u06e5\u06e6\u06df\u06eb\u06db\u06e0\u06e6\u06e1\u06e6\u06d8\u06e0\u06d7\u06d6\u06d8\u06e0\u06e0\u06e2\u06d9\u06db\u06e4\u06df\u06e7\u06e7\u06e5\u06dc\u06e1\u06d8\u06d9\u06db\u06e7\u06ec\u06d8\u06d8";
        // Steps are selected by the hash of the current state string
        while (true) {
            // This uses the same mixing as the other callbacks with different constants:
            // hashCode() XORed with the four values gives the case key.
            switch (state.hashCode() ^ 0x358 ^ 0x3BB ^ 0x351 ^ 0xDC4F3F69) {
                case 459499788: {
                    // The cast throws ClassCastException for any non-Integer item, so the upstream
                    // source must emit Integer values here.
                    RelevantListPresenter.onDeleteComplete(this.presenter, (Integer)value);
                    // After the call, the key of this new state decides the next branch.
                    state = "\u06d8\u06d9\u06e4\u06eb\u06e8\u06e5\u06d8\u06da\u06df\u06e4\u06d8\u06e4\u06e7\u06e4\u06d8\u06da\u06dc\u06d7\u06eb\u06da\u06df\u06e2\u06e7\u06e6\u06d7\u06e5\u06e8\u06d8\u06d8\u06ec\u06e0\u06e8\u06d8";
                    continue;
                }
                case 554917659: {
                    state = "\u06d9\u06e6\u06da\u06e5\u06eb\u06e6\u06d8\u06da\u06e8\u06e5\u06e8\u06e8\u06e5\u06d6\u06e1\u06e6\u06d8\u06e4\u06df\u06e1\u06db\u06e0\u06dc\u06d8\u06e5\u06e6\u06e1\u06d8\u06dc\u06e6\u06dc\u06ec\u06e5\u06e7\u06da\u06df\u06e0\u06d7\u06e4\u06d7\u06eb\u06d7\u06d8\u06e2\u06e7";
                    continue;
                }
                case -2040514049: {
                    state = "\u06e8\u06e4\u06d6\u06d8\u06e2\u06ec\u06d6\u06d8\u06dc\u06d9\u06e8\u06e0\u06e0\u06e1\u06d7\u06e6\u06d6\u06e5\u06e2\u06db\u06eb\u06ec\u06d6\u06df\u06dc\u06d8\u06e2\u06da\u06d6\u06d8\u06da\u06d8\u06df\u06ec\u06eb\u06dc\u06dc\u06eb\u06e2";
                    continue;
                }
                case 1810487744: {
                    return;
                }
                // An unmatched key keeps state as it is and loops again.
                default: {
                    continue;
                }
            }
        }
    }
}
