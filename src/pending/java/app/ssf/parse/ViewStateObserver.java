/*
 * Forwards each value delivered to this androidx lifecycle Observer to the held
 * ImageViewPresenter, as an ImageViewActivity.ViewState, through the static onViewStateChanged
 * method. onChanged loops on a switch over the hash of a local state string. Cases either replace
 * the state, make the presenter call and then replace the state, or return, so the steps follow
 * from those string values.
 */
package app.ssf.parse;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.mvp.presenter.data.ImageViewPresenter;
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

/**
 * 观察状态变化并交给 Presenter 处理
 */
public final class ViewStateObserver implements Observer {
    /**
     * Assigned once by the constructor and passed as the first argument of onViewStateChanged; it
     * is not checked for null.
     */
    public final ImageViewPresenter presenter;

    public ViewStateObserver(ImageViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object value) {
        String state = "\u06d6\u06d9\u06eb\u06dc\u06e1\u06d8\u06d8\u06d7\u06dc\u06e2\u06e0\u06eb\u06da\u06df\u06e5\u06dc\u06e6\u06e5\u06d8\u06d6\u06eb\u06e1\u06d8\u06ec\u06d9\u06ec\u06db\u06e6\u06e2\u06d7\u06ec\u06e6\u06e5\u06e7\u06e5\u06db\u06df\u06e0";

        while (true) {
            // Mask arithmetic: 0x356 ^ 0x3e is 0x368, ^ 0x1e gives 0x376, and ^ 0xa0333b24 gives
            // 0xa0333852, which is XORed with the state hash before the case labels are compared.
            switch (state.hashCode() ^ 0x356 ^ 0x3e ^ 0x1e ^ 0xa0333b24) {
                case -1482125474:
                    state = "\u06e1\u06e5\u06ec\u06e2\u06d8\u06e0\u06e8\u06d7\u06e2\u06d6\u06d6\u06d8\u06e5\u06d6\u06e6\u06d8\u06e5\u06d7\u06e7\u06e5\u06d8\u06e5\u06df\u06dc\u06d8\u06d9\u06dc\u06d8\u06dc\u06e7\u06d8\u06e8\u06dc\u06e7\u06db\u06d9\u06d9\u06e2\u06dc\u06e6\u06df\u06e1\u06d8\u06d8";
                    continue;
                case -1037737829:
                    return;
                case -289572426:
                    state = "\u06e7\u06d7\u06dc\u06d8\u06e0\u06da\u06e1\u06d8\u06e1\u06eb\u06ec\u06da\u06d8\u06d8\u06e8\u06e1\u06ec\u06e7\u06d7\u06d6\u06d8\u06d7\u06e0\u06e5\u06d9\u06d7\u06e6\u06e4\u06db\u06e1\u06e0\u06dc\u06df\u06d8\u06e7\u06e5\u06d9\u06e5\u06e7\u06e7\u06df\u06dc\u06dc\u06df\u06e8\u06d8\u06dc\u06df\u06e6\u06d8\u06dc\u06e1\u06e8\u06d7\u06dc\u06e6\u06d8\u06e8\u06ec\u06d8";
                    continue;
                case 987364712:
                    // A value that is not an ImageViewActivity.ViewState makes the cast throw
                    // ClassCastException; null passes to the presenter as is.
                    ImageViewPresenter.onViewStateChanged(this.presenter, (ImageViewActivity.ViewState) value);
                    state = "\u06e0\u06db\u06e0\u06df\u06dc\u06d7\u06db\u06eb\u06d6\u06e1\u06e2\u06da\u06d7\u06d8\u06df\u06ec\u06da\u06d6\u06e2\u06e6\u06e7\u06df\u06d9\u06df\u06e2\u06e4\u06d8\u06d8\u06e8\u06e4\u06d7\u06d8\u06da\u06ec\u06e6\u06eb\u06e2\u06dc\u06da\u06e1\u06eb\u06e5\u06e1\u06db\u06db\u06e1\u06d8\u06e5\u06d7\u06e6\u06d8\u06dc\u06da\u06e5\u06e0\u06d9\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
