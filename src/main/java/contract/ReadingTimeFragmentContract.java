package contract;

import com.lorrovik.common.base.BaseView;

/**
 * Contract of the reading-time fragment, implemented by ReadingTimeFragmentPresenter; neither
 * side declares members, as the presenter calls none and overrides none.
 */
public interface ReadingTimeFragmentContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
