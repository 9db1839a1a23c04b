package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the tag screen: what TagPresenter and its callbacks call on it.
 */
public interface TagView extends BaseView {

    void showError(String message);

    void finishRefresh();

    void refresh();

    void refreshTags();
}
