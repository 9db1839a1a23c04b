package app.client.core.mvp.contract;

import androidx.lifecycle.LifecycleObserver;

/** The presenter of an MVP screen (BaseMvpActivity): attached to the screen, and observes its lifecycle. */
public interface BasePresenter extends LifecycleObserver {
    void attachView(BaseView view);
}
