package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the pick-collection sheet, as PickCollectionSheetPresenter and its add-books
 * coroutines drive it.
 */
public interface PickCollectionView extends BaseView {

    void dismiss();

    void hideLoading();

    void onBooksAddedToCollection();

    void showError(String message);

    void showMessage(String message);
}
