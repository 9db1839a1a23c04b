package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import flags.FlagsInput;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

/**
 * Holds paging and edit state for a note list. getItems hands out the live list, not a copy.
 */
public final class NoteListViewModel extends ViewModel {
    public long bookId;
    public final int pageSize;
    public boolean enabled;
    public String title = "";
    /**
     * Created on the first getLiveData call, then reused.
     */
    public final Lazy liveDataHolder = LazyKt.lazy(new InstanceFactory(23));
    public String searchText = "";
    public final ArrayList items = new ArrayList();
    public String keyword;
    public int sortOrder;
    public int pageIndex;
    public int totalCount;
    public boolean hasMore;
    public boolean editMode;
    /** The edit warning was shown while this list is open. */
    public boolean warningShown;
    /** Ids of the notes the viewer pages through, in page order. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Long> noteIds = items;
    /** The page shown. */
    public int currentPosition;
    /** Id of the note the viewer's menu acts on. */
    public int noteId;

    public NoteListViewModel() {
        boolean debugMode = FlagsInput.debugMode;
        // Page size is fixed at 200 for every instance.
        this.pageSize = 200;
        // Starts true, before any page has been fetched.
        this.hasMore = true;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveDataHolder.getValue();
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /** The search keyword the notes were opened with; empty when there is none. */
    public final String getSearchKeyword() {
        return keyword == null ? "" : keyword;
    }

    /** The page shown, under the viewer's name for it. */
    public final int getCurrentPage() {
        return currentPosition;
    }

    public final void setCurrentPage(int page) {
        currentPosition = page;
    }

    /** The ids the viewer pages through (the same list as items). */
    @SuppressWarnings("unchecked")
    public final ArrayList<Long> getSelectedIds() {
        return (ArrayList<Long>) items;
    }

    /** The title of the note shown, posted as its details load. */
    public final MutableLiveData getResponseState() {
        return getLiveData();
    }

    /** The id of this viewing session's random order (a new one unless the caller gives one). */
    public String randomOrderSessionId = "";
}
