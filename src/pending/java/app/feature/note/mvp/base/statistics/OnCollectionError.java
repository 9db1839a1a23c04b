/*
 * Consumes an Integer from an RxJava stream and forwards it, together with the presenter held
 * since construction, to TimelinePresenter.onCollectionCount. accept follows a loop of string
 * states picked by hash: one state performs the cast and call, and another returns. Despite the
 * class name, the value it forwards is an Integer, not a Throwable.
 */
package app.feature.note.mvp.base.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;


public final class OnCollectionError implements io.reactivex.functions.Consumer {
    /**
     * Set by the constructor; the same presenter goes to onCollectionCount on every call.
     */
    public final TimelinePresenter activity2;

    public OnCollectionError(TimelinePresenter timelinePresenter) {
        this.activity2 = timelinePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: each state string's hash selects the next step.
        String str = "\u06e5\u06d9\u06dc\u06e2\u06dc\u06e2\u06e8\u06d8\u06d7\u06ec\u06e6\u06e1\u06d8\u06e1\u06d6\u06d6\u06d6\u06eb\u06d7\u06e6\u06e7\u06df\u06db\u06df\u06e8\u06e8\u06e1\u06da\u06ec\u06e6\u06df\u06e6\u06e6\u06d8\u06db\u06df\u06e1\u06d8";
        while (true) {
            // The hash of the current state string, XOR-ed with a fixed mask, selects which case
            // runs next.
            switch (str.hashCode() ^ 0x18ad1d56) {
                case -1956334316:
                    str = "\u06e8\u06db\u06e6\u06d8\u06e2\u06d7\u06dc\u06d8\u06e2\u06df\u06df\u06df\u06e6\u06da\u06dc\u06ec\u06e5\u06da\u06d7\u06ec\u06e7\u06e2\u06e4\u06dc\u06e8\u06d8\u06d8\u06dc\u06ec\u06df\u06e6\u06d8\u06df\u06e0\u06d8\u06e1\u06d8\u06e6\u06d6\u06d9\u06df\u06df\u06eb\u06e5\u06df\u06e5\u06d8\u06e4\u06da\u06e5\u06d8\u06da\u06e5\u06e0";
                    break;
                case -329702726:
                    // The one normal exit; the three other cases each assign a new str and break
                    // back into the loop.
                    return;
                case 1274887270:
                    str = "\u06d7\u06e2\u06dc\u06d8\u06e5\u06d8\u06da\u06d8\u06d9\u06da\u06da\u06e7\u06e2\u06df\u06d9\u06dc\u06d9\u06e2\u06d9\u06da\u06e1\u06d6\u06d8\u06e5\u06e8\u06e1\u06e4\u06d6\u06da\u06db\u06e4\u06d6\u06d8\u06d8\u06e7\u06e0\u06dc\u06da\u06d6\u06d8\u06e0\u06e1\u06e8\u06d8\u06e0\u06db\u06e8\u06d8\u06e0\u06e2\u06db\u06eb\u06e4\u06d7\u06d6\u06e6\u06da\u06e2";
                    break;
                case -689955222:
                    // The raw Consumer passes an Object, so anything other than an Integer fails
                    // this cast with ClassCastException. A null passes the cast unchanged.
                    TimelinePresenter.onCollectionCount(this.activity2, (Integer) obj);
                    str = "\u06e4\u06e7\u06e7\u06d6\u06e8\u06e8\u06e6\u06e4\u06d8\u06d8\u06dc\u06db\u06d8\u06ec\u06e0\u06e8\u06da\u06e1\u06d8\u06eb\u06db\u06d9\u06dc\u06d6\u06d6\u06d8\u06eb\u06d8\u06dc\u06dc";
                    break;
            }
        }
    }
}
