/*
 * Keeps the timeline screen's state in public fields and creates its BookDao live data lazily
 * through TimelineListSupplier.
 */
package app.core.ui.feature.timeline;

import kotlin.Lazy;

import kotlin.LazyKt;
import app.core.common.model.entity.BookDao;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TimelineViewModel extends ViewModel {
    public long lastId;
    /**
     * Starts true, before any list data is present.
     */
    public boolean isLoading = true;
    public final List<BookDao> items = new ArrayList<>();
    public final Lazy repository = LazyKt.lazy(TimelineListSupplier.INSTANCE);
}
