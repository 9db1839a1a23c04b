/*
 * Keeps reading-stats state in a ViewModel: a selected date, id and record lists that start empty,
 * and a records LiveData built from the shared provider.
 */
package app.feature.note.ui.viewmodel;

import kotlin.LazyKt;
import app.feature.data.model.stats.record.ReadingRecord;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

public final class ReadingStatsViewModel extends ViewModel {
    /**
     * Defaults to the moment this ViewModel is constructed.
     */
    public Date selectedDate = new Date();
    public final List<Long> ids = new ArrayList();
    public final List<ReadingRecord> records = new ArrayList();
    // Live data for the reading records, created on first access.
    public final Lazy recordsLiveData = LazyKt.lazy(ReadingStatsProvider.INSTANCE);

}
