/*
 * Connects an RxJava error path to GroupSheetPresenter's toast-style handling. accept casts the
 * received item to Throwable and calls the static handleErrorToast method with the presenter
 * stored at construction. A loop over a string state decides the order: one case makes that call,
 * one case returns, and the others only replace the state.
 */
package app.group.presenter.consumer;

import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter;

public final class GroupSheetErrorToastConsumer implements io.reactivex.functions.Consumer {
    /**
     * Final and set only in the constructor. It is the first argument of handleErrorToast.
     */
    public final GroupSheetPresenter presenter;

    public GroupSheetErrorToastConsumer(GroupSheetPresenter groupSheetPresenter) {
        this.presenter = groupSheetPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The initial state. The switch uses only its hashCode.
        String str = "\u06eb\u06e4\u06e5\u06eb\u06d8\u06dc\u06d8\u06e8\u06e2\u06d8\u06db\u06eb\u06d6\u06e7\u06e7\u06d6\u06d8\u06db\u06e6\u06d8\u06d8\u06e0\u06e8\u06d6\u06e7\u06d8\u06d7\u06db\u06dc\u06d8\u06e0\u06d7\u06e0\u06d9\u06d6\u06e0\u06d8\u06e5\u06e6";
        // State machine: the next step is chosen from the hash of the current state string
        while (true) {
            // The chained XORs equal one fixed mask, so each pass compares the masked hash with
            // the case labels.
            switch ((((str.hashCode() ^ 45) ^ 833) ^ 103) ^ -1493999029) {
                case -2006231638:
                    // Has no side effect besides the new state, whose hash picks the next case.
                    str = "\u06e8\u06e5\u06d8\u06e0\u06e5\u06e6\u06d6\u06d9\u06d6\u06e6\u06e8\u06e1\u06d8\u06d7\u06e8\u06e2\u06e8\u06e5\u06d8\u06eb\u06e6\u06d7\u06e4\u06d7\u06e7\u06e1\u06df\u06d9\u06e4\u06dc\u06eb";
                    break;
                case -1688344493:
                    // The single normal exit from accept.
                    return;
                case 47558144:
                    str = "\u06dc\u06d8\u06d7\u06e2\u06d8\u06df\u06e6\u06e8\u06d7\u06e2\u06ec\u06e5\u06d8\u06e1\u06d7\u06dc\u06d8\u06e7\u06da\u06da\u06db\u06e6\u06e5\u06d8\u06ec\u06e4\u06ec\u06ec\u06d9\u06dc\u06d6\u06e6\u06da\u06e2\u06d6\u06d6\u06e2\u06d7\u06da\u06d8\u06e8\u06e1\u06d8\u06da\u06e0\u06e4";
                    break;
                case 674336628:
                    // The item is treated as a Throwable. A non-null value of another type throws
                    // ClassCastException here, so handleErrorToast is never called with it.
                    GroupSheetPresenter.handleErrorToast(this.presenter, (Throwable) obj);
                    str = "\u06e1\u06ec\u06e1\u06d8\u06df\u06db\u06eb\u06e4\u06e7\u06e6\u06d8\u06dc\u06db\u06e8\u06d8\u06d7\u06e6\u06e5\u06e2\u06d9\u06e6\u06e0\u06e5\u06e7\u06d8\u06e5\u06dc\u06df\u06eb\u06e0\u06e5\u06d8\u06eb\u06d6\u06e5\u06eb\u06df\u06df\u06e1\u06e1\u06e5\u06da\u06d9\u06d8\u06d8\u06eb\u06d9\u06e5\u06db\u06e4\u06e8\u06d8\u06d7\u06e6\u06e1\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
