package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the chapter fragment, as FragmentChapterPresenter's callbacks drive it.
 */
public interface FragmentChapterView extends BaseView {

    void dismissLoading();

    void onComplete();

    void showError(String message);
}
