package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the book screens, as the book presenters and their callbacks drive it.
 */
public interface BookView extends BaseView {

    void showError(String message);

    void showTip(String tip);

    void showSaveSuccess();

    void showBookInfo(String title, String desc);

    void showAnnualHint();

    void dismissLoading();

    void refreshBooks();

    void onBookDeleted();
}
