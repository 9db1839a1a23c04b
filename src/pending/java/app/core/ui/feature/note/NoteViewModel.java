/*
 * Holds the note screen's state as public mutable fields, plus a lazily created live data holder
 * for the list of TimelineItem, supplied by GroupListSupplier.
 */
package app.core.ui.feature.note;

import kotlin.Lazy;

import kotlin.LazyKt;
import app.core.common.data.vo.TimelineView;
import app.core.common.model.entity.TimelineItem;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class NoteViewModel extends ViewModel {
    public boolean loaded;
    public boolean transactionLock;
    public int offset;
    public String text = "";
    public TimelineView bytes = TimelineView.BOTH;
    public List<Long> ids = new ArrayList<>();
    /**
     * Starts at -1, a value distinct from the ids stored in the ids list.
     */
    public long currentId = -1L;
    public final List<TimelineItem> items = new ArrayList<>();
    /**
     * Nothing is built until the Lazy's value is first read, which invokes
     * GroupListSupplier.INSTANCE.
     */
    public final Lazy repository = LazyKt.lazy(GroupListSupplier.INSTANCE);
}
