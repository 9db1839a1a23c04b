/*
 * Holds the main screen's shared state for the activity and its tabs, in three forms: plain fields
 * for positions, counts and flags; LiveData holders that views observe for dialogs, toolbar clicks
 * and one-off events; and Compose MutableState that composables read. The constructor fills the
 * Compose state from app settings (the book title display mode and the badge preference), so those
 * settings must be readable first. Some accessors share a field: the statistics tab index and the
 * home mode both read selectedIndex, and the current book id is bookState. The title state is read
 * back as a ScrollMode and mapped to TitleStyle by ordinal.
 */
package app.velvitor;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.VersionedLiveData;

import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.common.model.vo.NewFeatureAnnouncement;
import com.lorrovik.common.model.vo.ScrollMode;
import com.lorrovik.common.model.vo.TitleStyle;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * As a ViewModel, one instance lasts as long as its owner scope, so these plain fields survive
 * configuration changes; nothing here saves them, so they do not survive process death.
 */
public final class RecordViewModel extends ViewModel {
    public boolean isEditing;
    public boolean dataLoaded;
    public int pageIndex;
    public int scrollPosition;
    public int scrollOffset;
    public File selectedFile;
    public int selectedIndex;

    /** The statistics container's page, as its restore callback sets it: [selectedIndex]. */
    public int getStatisticsTabIndex() {
        // Reads the same field as getHomeMode, so a page set here also changes the route the home
        // loader takes.
        return selectedIndex;
    }

    public void setStatisticsTabIndex(int index) {
        // No range check: any int is stored and later returned unchanged by both getters.
        selectedIndex = index;
    }
    public int itemCount;
    public int sortOrder;
    public int filterType;
    public int tabIndex;
    public boolean autoScroll = true;
    /**
     * Raw-typed, so any value can be posted and observers must cast what they receive.
     */
    public final MutableLiveData eventLiveData = new MutableLiveData<>();
    /**
     * Starts true, as autoScroll does; nothing in this class clears it, so a caller must set it
     * false after the first load.
     */
    public boolean firstLoad = true;
    /**
     * Created in the constructor with enabled set to true, unlike promptVisible, loadingVisible
     * and finishVisible, which start with enabled false.
     */
    public final VersionedLiveData recordsChanged;
    public final MutableLiveData loadingState;
    /**
     * Compose snapshot state: composables that read these recompose on change, and under
     * structural equality, storing an equal value triggers nothing.
     */
    public final MutableState dialogVisible;
    public final MutableState sheetVisible;
    public final MutableState menuVisible;
    public final MutableState loading;
    public final MutableState refreshing;
    /**
     * Starts as an empty list rather than null, so readers can iterate before the first load.
     */
    public final MutableState records;
    public final MutableState selectedItem;
    public final MutableState selectedBook;
    public final MutableState selectedNote;
    /**
     * Holds the setting's title display mode; getResumeAction reads it back as a ScrollMode, so
     * storing any other type makes that cast throw.
     */
    public final MutableState titleStyle;
    /**
     * Seeded from the boolean preference noteCountBadgeDisplay, which counts as true when the key
     * is absent.
     */
    public final MutableState noteCountBadgeVisible;
    public final VersionedLiveData promptVisible;
    public final VersionedLiveData loadingVisible;
    public final VersionedLiveData resumeEvent;
    public final VersionedLiveData restartEvent;
    public final VersionedLiveData openRecordEvent;
    public final VersionedLiveData continueEvent;
    public final VersionedLiveData discardEvent;
    public final VersionedLiveData saveEvent;
    public final VersionedLiveData deleteEvent;
    public final VersionedLiveData editEvent;
    public final VersionedLiveData shareEvent;
    public final VersionedLiveData refreshEvent;
    public final VersionedLiveData scrollEvent;
    public final VersionedLiveData errorEvent;
    public final VersionedLiveData messageEvent;
    public final VersionedLiveData finishVisible;
    /** The start-up checks' dialogs: the recovery prompt's record, and the other prompts' state. */
    public final MutableLiveData<VelviTorDialogState> velviTorDialogState = new MutableLiveData<>();
    /**
     * These show flags and showNewFeatureDialog start false rather than null, so observers first
     * see a definite hidden state.
     */
    public final MutableLiveData<Boolean> showVelviTorDialog = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showSatisfactionPrompt = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showAppStoreRating = new MutableLiveData<>(false);
    public final MutableLiveData<NewFeatureAnnouncement> latestFeature = new MutableLiveData<>();
    public final MutableLiveData<List<NewFeatureAnnouncement>> newFeatures = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showNewFeatureDialog = new MutableLiveData<>(false);
    // Main-screen state shared by the activity and its home tabs (all activity-scoped).
    public boolean isContainerVisible;
    public boolean visible;
    public boolean isBatchMode;
    public int selectedTab;
    public int selectedCount;
    public int noteState;
    public int bookState;
    /** The books container's page (0 the shelf, 1 the collections), as its page change sets it: [bookState]. */
    public int getCurrentBookId() {
        return bookState;
    }
    public void setCurrentBookId(int page) {
        bookState = page;
    }
    public float bottomBarHeight;
    public int bannerHeight;
    public File exportFile;
    /**
     * No initial value: getValue returns null and observers are not called until the first set.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> bookCount = new MutableLiveData<>();
    /**
     * Both editing flags start false; exitEditing resets them together.
     */
    public final MutableLiveData<Boolean> noteEditing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> bookEditing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasAiGroup = new MutableLiveData<>();
    public final MutableLiveData<BookShelfDisplaySetting> filterState = new MutableLiveData<>();
    public final MutableLiveData<Object> dataSource = new MutableLiveData<>();
    public final MutableLiveData<Object> dataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> bookListChanged = new MutableLiveData<>();
    public final MutableLiveData<Object> actionLiveData = new MutableLiveData<>();
    /** The books tab's toolbar buttons: the left (primary) and right (secondary) button's clicks. */
    public final MutableLiveData<Object> primaryEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> secondaryEvent = new MutableLiveData<>();
    /** The bookshelf list's requests from the main screen: a reload, selection mode, back to top and the display menu. */
    public final MutableLiveData<Object> remoteFilter = new MutableLiveData<>();
    /** The bookshelf's search field's text, as its listener posts it; the shelf's list filters by it. */
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> gridLayout = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> bodyStyle = new MutableLiveData<>();
    /** The books tab's edit bar actions on the selected books, one event each. */
    public final MutableLiveData<kotlin.Unit> pinnedFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> hiddenFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> archivedFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> trashFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> favoriteFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> recentFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> draftFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> starredFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> sharedFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> localFilter = new MutableLiveData<>();
    public final MutableLiveData<kotlin.Unit> shadowStyle = new MutableLiveData<>();
    /** Leaves the main screen's edit mode: neither the notes nor the books tab edits any more. */
    public final void exitEditing() {
        // Uses setValue, so call this on the main thread; active observers run at once, those of
        // the notes flag before those of the books flag.
        noteEditing.setValue(false);
        bookEditing.setValue(false);
    }

    /** The statistics tab's page (0 reading, 1 timeline, 2 statistics), for the home loader's route: the page the
     * statistics container selected ([selectedIndex]). */
    public int getHomeMode() {
        // No separate home-mode field exists: after setStatisticsTabIndex(2) this returns 2.
        return selectedIndex;
    }
    /** Whether the main screen's book item shows; null until a screen sets it. */
    public final MutableLiveData<BookItemInfo> bookInfo = new MutableLiveData<>();

    public RecordViewModel() {
        // Each holder gets its enabled flag before it is stored in its final field.
        VersionedLiveData liveData = new VersionedLiveData();
        liveData.enabled = true;
        this.recordsChanged = liveData;
        this.loadingState = new MutableLiveData<>();
        Boolean valueOf = Boolean.FALSE;
        this.dialogVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(valueOf, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.sheetVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(valueOf, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.menuVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(valueOf, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(valueOf, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.refreshing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(valueOf, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.records = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItem = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedBook = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedNote = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        App.Companion companion = App.INSTANCE;
        // Reads app settings during construction, so App's settings must be ready before the first
        // instance is created.
        this.titleStyle = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(App.getSetting().getBookTitleDisplayMode(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.noteCountBadgeVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(App.getSetting().getPreferences().getBoolean("noteCountBadgeDisplay", true)), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        VersionedLiveData liveData2 = new VersionedLiveData();
        // The prompt and loading holders start disabled; every event holder from resumeEvent to
        // messageEvent starts enabled.
        liveData2.enabled = false;
        this.promptVisible = liveData2;
        VersionedLiveData liveData3 = new VersionedLiveData();
        liveData3.enabled = false;
        this.loadingVisible = liveData3;
        VersionedLiveData liveData4 = new VersionedLiveData();
        liveData4.enabled = true;
        this.resumeEvent = liveData4;
        VersionedLiveData liveData5 = new VersionedLiveData();
        liveData5.enabled = true;
        this.restartEvent = liveData5;
        VersionedLiveData liveData6 = new VersionedLiveData();
        liveData6.enabled = true;
        this.openRecordEvent = liveData6;
        VersionedLiveData liveData7 = new VersionedLiveData();
        liveData7.enabled = true;
        this.continueEvent = liveData7;
        VersionedLiveData liveData8 = new VersionedLiveData();
        liveData8.enabled = true;
        this.discardEvent = liveData8;
        VersionedLiveData liveData9 = new VersionedLiveData();
        liveData9.enabled = true;
        this.saveEvent = liveData9;
        VersionedLiveData liveData10 = new VersionedLiveData();
        liveData10.enabled = true;
        this.deleteEvent = liveData10;
        VersionedLiveData liveData11 = new VersionedLiveData();
        liveData11.enabled = true;
        this.editEvent = liveData11;
        VersionedLiveData liveData12 = new VersionedLiveData();
        liveData12.enabled = true;
        this.shareEvent = liveData12;
        VersionedLiveData liveData13 = new VersionedLiveData();
        liveData13.enabled = true;
        this.refreshEvent = liveData13;
        VersionedLiveData liveData14 = new VersionedLiveData();
        liveData14.enabled = true;
        this.scrollEvent = liveData14;
        VersionedLiveData liveData15 = new VersionedLiveData();
        liveData15.enabled = true;
        this.errorEvent = liveData15;
        VersionedLiveData liveData16 = new VersionedLiveData();
        liveData16.enabled = true;
        this.messageEvent = liveData16;
        new VersionedLiveData().enabled = false;
        VersionedLiveData liveData17 = new VersionedLiveData();
        // Starts disabled, like promptVisible and loadingVisible.
        liveData17.enabled = false;
        this.finishVisible = liveData17;
    }

    public final boolean isBadgeVisible() {
        // Unboxing cannot hit null here: the state starts with a non-null Boolean, and
        // setBadgeVisible only stores boxed booleans.
        return (Boolean) this.noteCountBadgeVisible.getValue();
    }

    public final void setBadgeVisible(boolean visible) {
        // Changes only the Compose state; the noteCountBadgeDisplay preference is not written
        // here, so a new instance reads the stored value again.
        this.noteCountBadgeVisible.setValue(visible);
    }

    public final ScrollMode getResumeAction() {
        // An unchecked cast: a ClassCastException follows if titleStyle holds anything but a
        // ScrollMode.
        return (ScrollMode) this.titleStyle.getValue();
    }

    /** The same title style as the shelf's display sheet takes it: TitleStyle, whose constants stand in ScrollMode's order. */
    public final TitleStyle getTitleStyle() {
        // Maps by position: a ScrollMode at ordinal 1 yields TitleStyle.values()[1], so TitleStyle
        // needs at least as many constants as ScrollMode or this indexes past the array.
        return TitleStyle.values()[getResumeAction().ordinal()];
    }

    public final void dismissPrompt() {
        this.isEditing = false;
        // postValue lets this run off the main thread; isEditing changes at once, but observers
        // see false only after the main thread takes the post, and a second post before then
        // replaces it.
        this.promptVisible.postValue(Boolean.FALSE);
    }
}
