package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the chapter screen: the messages and toasts ChapterPresenter and its error
 * callbacks show on it.
 */
public interface ChapterView extends BaseView {

    void showMessage(String message);

    void showToast(String message);
}
