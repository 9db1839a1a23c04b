/*
 * Forwards an error received by this consumer to the held SystemShareDistributionPresenter through
 * its static showError method. accept runs a loop that switches on a hash of a local state string.
 * Each case either sets a new state, makes the presenter call and then sets a new state, or
 * returns, so the steps that run and their order follow from those string values.
 */
package app.ssf.parse;

import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDistributionPresenter;

import io.reactivex.functions.Consumer;

/**
 * 接收任务处理错误
 */
public final class ShowErrorConsumer implements Consumer {
    /**
     * Set once by the constructor and passed as the first argument to showError; no null check is
     * made here.
     */
    public final SystemShareDistributionPresenter presenter;

    public ShowErrorConsumer(SystemShareDistributionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06da\u06ec\u06d8\u06d8\u06ec\u06e5\u06df\u06e6\u06e2\u06eb\u06dc\u06eb\u06df\u06e8\u06e6\u06d6\u06e5\u06da\u06d9\u06ec\u06e2\u06d6\u06d8\u06e1\u06d7\u06d6\u06e6\u06db\u06da\u06e6\u06d8\u06d8";

        while (true) {
            // The four constants fold into one mask: 0x357 ^ 0x36b is 0x03c, ^ 0x126 gives 0x11a,
            // and ^ 0x96747edb gives 0x96747fc1, which is then combined with the state hash and
            // matched against the case labels.
            switch (state.hashCode() ^ 0x357 ^ 0x36b ^ 0x126 ^ 0x96747edb) {
                case -1512432887:
                    state = "\u06d6\u06ec\u06d6\u06df\u06db\u06e6\u06d8\u06e8\u06db\u06e8\u06d8\u06df\u06da\u06e8\u06d8\u06df\u06d8\u06db\u06d7\u06e2\u06e1\u06df\u06d8\u06d7\u06e6\u06e7\u06db\u06e0\u06d8\u06d6\u06d8\u06df\u06ec\u06e6\u06d8\u06d7\u06d9\u06e6\u06ec\u06dc\u06e7\u06df\u06d9\u06db\u06da\u06eb\u06e1";
                    continue;
                case -495005287:
                    return;
                case 138697241:
                    // The cast throws ClassCastException if value is not a Throwable; a null value
                    // passes the cast and reaches showError as null.
                    SystemShareDistributionPresenter.showError(this.presenter, (Throwable) value);
                    state = "\u06dc\u06dc\u06e4\u06e1\u06dc\u06e8\u06d8\u06db\u06e4\u06e5\u06df\u06e5\u06e6\u06d8\u06eb\u06eb\u06e5\u06d8\u06d9\u06eb\u06dc\u06db\u06d6\u06e8\u06d8\u06d7\u06e0\u06e1\u06d8\u06e1\u06e0\u06d8\u06d8\u06dc\u06e5\u06d9\u06dc\u06e7\u06d9\u06e0\u06ec\u06ec\u06dc\u06d6\u06df\u06d6\u06e1\u06d7\u06d8\u06d8\u06e8\u06dc\u06e1\u06d8";
                    continue;
                case 399699430:
                    state = "\u06df\u06d6\u06df\u06eb\u06df\u06e7\u06d7\u06db\u06e0\u06d7\u06dc\u06dc\u06d8\u06ec\u06e2\u06db\u06e4\u06e5\u06eb\u06e5\u06ec\u06e6\u06d8\u06e4\u06e4\u06eb\u06e6\u06d6\u06d6\u06df\u06dc\u06e2\u06dc\u06e1\u06ec\u06d8\u06dc\u06e4\u06e5\u06d9\u06ec\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
