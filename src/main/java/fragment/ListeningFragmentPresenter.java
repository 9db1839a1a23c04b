/*
 * Presenter that sees its fragment only as a TextListener and collects Rx disposables; detach
 * disposes them all and drops the listener on destroy.
 */
package fragment;

import com.lorrovik.common.base.fragment.BaseFragment;
import com.lorrovik.common.helper.DisposableHolder;

import io.reactivex.disposables.Disposable;

/**
 * [订阅Fragment生命周期事件的ListeningFragmentPresenter]
 */
public abstract class ListeningFragmentPresenter implements FragmentLifecycleObserver {

    public DisposableHolder helper;
    public TextListener listener;

    /** The attached view: the same object setFragment keeps in listener; callers read it as view. */
    public final TextListener getView() {
        return listener;
    }

    @Override
    public final void setFragment(BaseFragment fragment) {
        // The fragment must implement TextListener, or this cast throws ClassCastException.
        listener = (TextListener) fragment;
    }


    public final void addDisposable(Disposable call) {
        // The holder is created lazily on the first add, so detach must null-check it.
        if (helper == null) {
            helper = new DisposableHolder();
        }
        helper.add(call);
    }

    @Override
    public void detach() {
        if (helper != null) {
            helper.dispose();
        }
        listener = null;
    }
}
