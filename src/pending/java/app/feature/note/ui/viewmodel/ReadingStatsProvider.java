/*
 * Supplies empty LiveData holders for reading-record lists as a zero-argument Kotlin function, so
 * one shared instance can serve as the initializer given to a lazy delegate.
 */
package app.feature.note.ui.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.feature.data.model.stats.record.ReadingRecord;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ReadingStatsProvider extends Lambda implements Function0 {
    public static final ReadingStatsProvider INSTANCE;

    public ReadingStatsProvider() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    public final MutableLiveData<List<ReadingRecord>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        // Each call returns a new, empty instance; nothing is cached here.
        return createLiveData();
    }

    static {
        ReadingStatsProvider readingStatsProvider = new ReadingStatsProvider();
        INSTANCE = readingStatsProvider;
    }
}
