/*
 * Turns a PayPresenter into an ActionConsumer error callback: the incoming object is cast to
 * Throwable and given to the static PayPresenter.showError together with the stored presenter.
 * accept runs a loop that switches on the masked hashCode of a local state string. A branch either
 * swaps in a new string, makes the showError call, or returns, so that call is the only action
 * outside the method's local state.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import common.base.functions.ActionConsumer;

public final class ParamChecker implements ActionConsumer {

    /**
     * Fixed when the handler is built and passed as the first argument to showError, so one
     * handler always reports through the same presenter.
     */
    public final PayPresenter presenter;

    public ParamChecker(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String str = "\u06e0\u06e6\u06e8\u06e0\u06e5\u06dc\u06d8\u06e6\u06e0\u06e4\u06e1\u06e4\u06eb\u06db\u06e7\u06e0\u06eb\u06df\u06e1\u06e7\u06eb\u06e7\u06e6\u06df\u06e7\u06e2\u06da\u06d6\u06d8\u06e0\u06e4\u06d6\u06d8\u06df\u06e1\u06e8\u06d8\u06e5\u06db\u06ec\u06dc\u06d6\u06d9\u06d9\u06e1\u06e1\u06d8\u06df\u06e4\u06e5\u06e7\u06d6\u06db";
        while (true) {
            // All four constants fold into one mask, which means a given state string always
            // yields the same switch value.
            switch (str.hashCode() ^ 0x4a ^ 0x3d4 ^ 0x3e0 ^ 0x480212c) {
                case -2122938727:
                    str = "\u06e5\u06e8\u06d9\u06e6\u06d8\u06ec\u06dc\u06e1\u06da\u06df\u06d7\u06e1\u06d8\u06e7\u06df\u06e1\u06d8\u06ec\u06e4\u06e1\u06d7\u06e4\u06e5\u06d8\u06d6\u06ec\u06e1\u06d8\u06e2\u06db\u06d8\u06d8\u06d8\u06e0\u06d9\u06d9\u06db\u06da\u06d7\u06e8\u06ec\u06eb\u06e7\u06e0\u06e7\u06df\u06e2\u06e7\u06e8\u06e7\u06d8\u06ec\u06e6\u06e8\u06e8\u06d7\u06d9\u06d8";
                    continue;
                case -2019283092:
                    // The argument must be a Throwable or null; any other type raises
                    // ClassCastException here, ending accept before the return branch is reached.
                    PayPresenter.showError(presenter, (Throwable) obj);
                    str = "\u06d8\u06da\u06d6\u06dc\u06da\u06e5\u06d8\u06e5\u06db\u06d9\u06d6\u06d6\u06df\u06e5\u06db\u06d7\u06db\u06e5\u06e5\u06d8\u06e6\u06e4\u06e8\u06e2\u06d9\u06ec\u06ec\u06e0\u06e7\u06e5\u06eb\u06e6\u06d9\u06d7\u06df\u06df\u06e0";
                    continue;
                // Reaching this label is the only way the loop ends normally.
                case 1094241279:
                    return;
                case 1372587138:
                    str = "\u06e5\u06e5\u06d8\u06d8\u06e0\u06d7\u06e5\u06d7\u06d6\u06d7\u06db\u06e4\u06d6\u06d8\u06dc\u06d8\u06e8\u06d8\u06d8\u06e0\u06e1\u06d8\u06e5\u06d6\u06da\u06dc\u06e5\u06d8\u06d6\u06e1\u06d9\u06e7\u06e5\u06e0\u06e7\u06e8\u06e7\u06d8\u06e2\u06e6\u06e8\u06d7\u06e0\u06e6\u06d8\u06e4\u06df\u06ec";
                    continue;
                // An unmatched switch value leaves the state string untouched, so the next pass
                // computes the same value.
                default:
                    continue;
            }
        }
    }
}
