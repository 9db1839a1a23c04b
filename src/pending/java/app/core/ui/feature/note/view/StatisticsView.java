package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

import java.util.Date;
import java.util.List;

import app.core.common.model.vo.NoteEntry;

public interface StatisticsView extends IBaseView {
    /**
     * The start and end Dates are mutable; copy them before storing beyond this call.
     */
    void showStatistics(List<NoteEntry> notes, Date start, Date end);
}
