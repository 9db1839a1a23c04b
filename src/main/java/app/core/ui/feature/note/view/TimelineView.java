/*
 * A single view callback delivers timeline notes with their start and end dates and a boolean flag
 * named next.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.Date;
import java.util.List;

import com.app.common.model.vo.NoteEntry;

public interface TimelineView extends BaseView {
    void showTimeline(List<NoteEntry> noteList, Date start, Date end, boolean next);
}
