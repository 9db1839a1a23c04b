package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the chapter list, as ChapterListPresenter drives it.
 */
public interface ChapterListView extends BaseView {

    void showError(String message);
}
