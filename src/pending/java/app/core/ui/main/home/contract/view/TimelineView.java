/*
 * Declares the callbacks a timeline view implements: timeline data, an int range, a year and month
 * time, and three series.
 */
package app.core.ui.main.home.contract.view;

import app.core.common.data.model.TimelineData;
import com.lorrovik.common.base.BaseView;
import app.util.Pair;

import java.util.List;

public interface TimelineView extends BaseView {
    void showTimeline(TimelineData book);

    void setRange(int min, int max);

    void setTime(long year, long mouth);

    /**
     * Each series is a Long paired with a list of String-to-Long pairs, and any List subtype may
     * be passed.
     */
    void showSeries(Pair<Long, ? extends List<Pair<String, Long>>> x,
            Pair<Long, ? extends List<Pair<String, Long>>> y,
            Pair<Long, ? extends List<Pair<String, Long>>> labeled);
}
