package contract;

import com.lorrovik.common.base.BaseView;
import com.zalratec.app.data.calendar.model.BookGroup;
import java.util.List;

/**
 * View side of the group sheet, as GroupSheetLoadPresenter hands it the loaded groups or the
 * load error.
 */
public interface GroupSheetLoadView extends BaseView {

    void onLoadSuccess(List<BookGroup> bookGroups);

    void onLoadError(Throwable throwable);
}
