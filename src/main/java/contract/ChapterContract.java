package contract;

import com.lorrovik.common.base.BaseView;

/**
 * Contract of the chapter activity, as ChapterActivityPresenter and its error callbacks use it:
 * the view shows an error text; the presenter overrides nothing.
 */
public interface ChapterContract {

    interface View extends BaseView {

        void showError(String message);
    }

    interface Presenter {
    }
}
