package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the pick-collection sheet (PickCollectionSheetFragment), as PickCollectionSheetPresenter and its
 * add-books coroutines drive it.
 */
public interface PickCollectionView extends BaseView {

    void dismiss();

    void showLoading();

    void hideLoading();

    /** A short message to the user (the sheet's toast). */
    void showToast(String message);

    /** The books were added: the host hears of it and the sheet closes. */
    void notifyCallback();

    default void onBooksAddedToCollection() {
        notifyCallback();
    }

    default void showError(String message) {
        showToast(message);
    }

    void showMessage(String message);
}
