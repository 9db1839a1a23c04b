package id;

import app.selector.SelectorItem;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Tag;
import java.util.List;

/**
 * View side of the day's reading screen, as DailyReadingBookPresenter and its coroutines drive it.
 */
public interface DailyReadingView extends BaseView {

    void showError(String message);

    void showBookName(String name);

    void refresh();

    void addSelectorItem(SelectorItem item);

    void updateTags(List<Tag> tags, List<Tag> selectedTags, String keyword);

    void onTagsSaved();

    void onUpdateSuccess();

    void dismissReviewDialog();

    void onNoteSentToInBox();

    void onFlomoSuccess();

    void onWriteathonSuccess();

    void onNoteDeleted();

    void onCheckInRecordDeleted();

    void onReadTimingRecordDeleted();
}
