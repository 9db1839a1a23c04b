package app.client.core.mvp.contract;

/** The view side of the MVP screens (BaseMvpActivity): the build's view callbacks and the base's own. */
public interface BaseView extends com.lorrovik.common.base.BaseView {
    void onDetach();

    void onRecycle();

    void showToast(String text);

    void showError(String message);
}
