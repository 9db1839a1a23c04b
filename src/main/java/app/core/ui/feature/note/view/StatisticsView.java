package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.Date;
import java.util.List;

import com.app.common.model.vo.NoteEntry;

public interface StatisticsView extends BaseView {
    /**
     * The start and end Dates are mutable; copy them before storing beyond this call.
     */
    void showStatistics(List<NoteEntry> notes, Date start, Date end);

    /** Reloads the page's statistics (the presenters' callbacks ask for it after a change). */
    void refreshData();
}
