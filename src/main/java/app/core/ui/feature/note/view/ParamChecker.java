package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

/**
 * Implementing classes must provide every BaseView method plus these seven.
 */
public interface ParamChecker extends BaseView {
    void showMessage(String message);
    void hideLoading();
    void setItem(String name, int i);
    void clear();
    void setCount(int count);
    void finish();
    void showToast(String message);
}
