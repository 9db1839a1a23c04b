package contract;

import com.lorrovik.common.base.BaseView;

/**
 * Contract of the reading-time record history, implemented by ReadingTimeRecordHistoryPresenter.
 */
public interface ReadingTimeRecordHistoryContract {

    interface View extends BaseView {

        void showError(String message);
    }

    interface Presenter {

        /** Loads the timing records of the view model's reading time into the view model. */
        void getReadingTimeRecordHistory();
    }
}
