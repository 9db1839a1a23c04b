/*
 * Keeps the state of a selection screen in public mutable fields on an Android ViewModel, so the
 * state survives configuration changes such as rotation. There are no methods: callers read and
 * write the fields directly, so they alone keep the flags and lists consistent with each other.
 */
package app.review.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import common.model.vo.Book;
import app.reader.data.model.app.Catalog;
import com.lorrovik.common.model.vo.Note;
import app.reader.data.model.app.TagItem;
import app.util.data.lazy.support.LazyFactory;

public final class SelectionViewModel extends ViewModel {
    public boolean isSearching;
    public boolean isLoading;
    public boolean isEditing;
    public boolean isSelecting;
    public boolean isSyncing;
    public boolean isRefreshing;
    public boolean hasMore;
    public boolean hasChanges;
    public boolean isFiltered;
    public boolean isSorted;
    public boolean isBulkMode;
    public boolean isGuideShown;
    public boolean isInitialized;
    /**
     * The field is not final, so callers may swap in a new list, while the final lists below can
     * only be changed in place.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public List<Note> categories = new ArrayList<>();
    public Book selectorEntry = new Book();
    public final Note noteHolder = new Note();
    public final List<Note> selectedNotes = new ArrayList<>();
    public final List<Note> pendingNotes = new ArrayList<>();
    /**
     * typeId, queryId and both page counters start at 1, not 0.
     */
    public int typeId = 1;
    public int queryId = 1;
    public int notePage = 1;
    public int tagPage = 1;
    public List<Note> searchResults = new ArrayList<>();
    public List<Note> recentNotes = new ArrayList<>();
    public List<Note> pinnedNotes = new ArrayList<>();
    public List<Note> archivedNotes = new ArrayList<>();
    /**
     * Built once per ViewModel instance by LazyFactory.create from a shared factory INSTANCE, as
     * showGuide is below.
     */
    public final LazyRef.Value repoReady = LazyFactory.create(RepoReadyFactory.INSTANCE);
    public TagItem currentTag = new TagItem();
    public String query = "";
    public final List<TagItem> tags = new ArrayList<>();
    public final List<Catalog.Entry> entries = new ArrayList<>();
    /**
     * Starts as an empty array rather than null, so reads before assignment get length 0.
     */
    public int[] typeName = new int[0];
    public final LazyRef.Value showGuide = LazyFactory.create(ShowGuideFactory.INSTANCE);
}
