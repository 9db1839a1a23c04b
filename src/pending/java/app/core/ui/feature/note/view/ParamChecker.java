package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

/**
 * Implementing classes must provide every IBaseView method plus these seven.
 */
public interface ParamChecker extends IBaseView {
    void showMessage(String message);
    void hideLoading();
    void setItem(String name, int i);
    void clear();
    void setCount(int count);
    void finish();
    void showToast(String message);
}
