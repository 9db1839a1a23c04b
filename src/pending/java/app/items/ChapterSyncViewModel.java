/*
 * View model holding a sync database helper, a chapter list starting empty, and a Lazy wrapping
 * the shared live-data initializer.
 */
package app.items;

import kotlin.Lazy;

import app.model2.ChapterEntity;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment;

import java.util.ArrayList;
import java.util.List;

public final class ChapterSyncViewModel extends ViewModel {

    public ChapterRemoteSyncFragment.SyncDatabase database2 = new ChapterRemoteSyncFragment.SyncDatabase();

    /**
     * Final fixes the reference only; the list contents stay mutable.
     */
    public final List<ChapterEntity> chapters = new ArrayList<>();

    // Lazily created live data holding the chapter list
    public final Lazy liveDataFactory = app.util.LazyUtils.lazy(BookNoteViewModelFactory.INSTANCE);

}
