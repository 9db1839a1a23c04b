package app.core.common.base.mvp;

import app.client.core.mvp.contract.BasePresenter;
import app.client.core.mvp.contract.BaseView;

import com.lorrovik.common.base.RxPresenter;

/**
 * Type of a screen's presenter. Its callers use the presenter's own methods; an MVP screen
 * (BaseMvpActivity) attaches itself as the view that the presenter keeps.
 */
public interface IPresenter extends BasePresenter {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void attachView(BaseView view) {
        if (this instanceof RxPresenter) ((RxPresenter) this).attachView(view);
    }
}
