/*
 * Hands a Disposable received by this consumer to the held SystemShareDistributionPresenter
 * through its static showWaitingTip method. accept loops, switching on a hash of a local state
 * string. A case either swaps in another state string, calls the presenter and then swaps the
 * state, or returns, so the steps taken follow from those string values.
 */
package app.ssf.parse;

import com.lorrovik.solnoro.mvp.presenter.data.SystemShareDistributionPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 接收参数并交给 Presenter 处理
 */
public final class ShowWaitingTipConsumer implements Consumer {
    /**
     * Set once in the constructor and given as the first argument to showWaitingTip; it is not
     * checked for null.
     */
    public final SystemShareDistributionPresenter presenter;

    public ShowWaitingTipConsumer(SystemShareDistributionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06da\u06e8\u06e1\u06e6\u06d6\u06e1\u06d8\u06e5\u06e8\u06e0\u06d9\u06e1\u06e8\u06d9\u06e0\u06eb\u06d6\u06e6\u06e8\u06e6\u06d7\u06da\u06e8\u06e8\u06e4\u06e1\u06eb\u06e7\u06e6\u06d7\u06dc\u06d8\u06e8\u06e6\u06ec\u06e5\u06e6\u06d6\u06ec\u06df\u06e5\u06d8\u06d8\u06e1\u06eb\u06da\u06e7\u06d8\u06d8\u06e5\u06eb\u06da\u06e2\u06e6\u06da\u06da\u06e5\u06d9";

        while (true) {
            // The constants combine into one mask: 0x187 ^ 0x3ae is 0x229, ^ 0x24 gives 0x20d, and
            // ^ 0x2bb2e833 gives 0x2bb2ea3e, which is XORed with the state hash before the case
            // labels are compared.
            switch (state.hashCode() ^ 0x187 ^ 0x3ae ^ 0x24 ^ 0x2bb2e833) {
                case -99658154:
                    state = "\u06d8\u06db\u06e1\u06d9\u06dc\u06db\u06d9\u06d6\u06df\u06df\u06e7\u06dc\u06d8\u06df\u06df\u06e4\u06e8\u06eb\u06e8\u06df\u06d6\u06d7\u06e5\u06ec\u06da\u06dc\u06eb\u06e4\u06da\u06da\u06e8\u06e5\u06dc\u06e4\u06ec\u06e5";
                    continue;
                case 206759879:
                    // A value that is not a Disposable makes the cast throw ClassCastException
                    // before the presenter is reached; null passes through to showWaitingTip
                    // unchanged.
                    SystemShareDistributionPresenter.showWaitingTip(this.presenter, (Disposable) value);
                    state = "\u06e5\u06d8\u06e1\u06d8\u06e2\u06dc\u06d7\u06d6\u06ec\u06df\u06d8\u06df\u06e5\u06d9\u06db\u06e8\u06d9\u06d7\u06d6\u06e7\u06e8\u06e6\u06d8\u06e0\u06e0\u06e4\u06db\u06e8\u06e1\u06e6\u06e6\u06e1\u06d8\u06d6\u06eb\u06d8\u06dc\u06e4\u06e6";
                    continue;
                case 739053677:
                    state = "\u06e0\u06db\u06dc\u06d8\u06db\u06e6\u06d8\u06d6\u06d9\u06e5\u06d8\u06dc\u06dc\u06e5\u06d8\u06e6\u06e1\u06df\u06e4\u06e1\u06e7\u06ec\u06e0\u06e5\u06d9\u06e5\u06dc\u06d8\u06e6\u06dc\u06e4\u06e7\u06e7\u06e4\u06dc\u06d9\u06e6\u06e4\u06db\u06d6\u06d8\u06e4\u06e5\u06d8\u06da\u06e7\u06e5\u06d8\u06e5\u06e4\u06e7\u06e2\u06e4\u06e4";
                    continue;
                case 1919988433:
                    return;
                default:
                    continue;
            }
        }
    }
}
