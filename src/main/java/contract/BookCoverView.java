package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the book cover screen, as BookCoverPresenter's callbacks drive it.
 */
public interface BookCoverView extends BaseView {

    void showLoading();

    void hideLoading();

    void showUpdateError(String message);

    void onCoverUpdated();

    void refreshCover();

    void showError(String message);
}
