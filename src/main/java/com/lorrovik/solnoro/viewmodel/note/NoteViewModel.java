package com.lorrovik.solnoro.viewmodel.note;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;

import java.util.ArrayList;

public final class NoteViewModel extends ViewModel {

    public static final class NoteUiState extends com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.UiState {
        public final MutableState noteSaved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableState noteExists = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableState keepScreenOn = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableIntState timeoutSeconds = SnapshotIntStateKt.mutableIntStateOf(0);
        public final MutableIntState timeoutIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        public final MutableState dialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableState menuVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableFloatState brightness = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.4f);
    }

    public final NoteUiState state = new NoteUiState();

    /** The task the notes list starts on one note (the AI assistant); target holds its state. */
    public static final class TaskTarget {
        public final Object target = new state.NoteTaskState();
    }

    public final TaskTarget currentBook = new TaskTarget();

    /** The book's notes are shown as a series summary. */
    public boolean isSeriesSummary;

    /** The notes may be read but not changed. */
    public boolean readOnly;

    // Events the notes list pages observe; the book's screen posts them.
    public final androidx.lifecycle.MutableLiveData<Object> refreshEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Note> deleteNoteEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Note> copyNoteEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Object> sendNoteEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Tag> editTagEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Chapter> editChapterEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Note> assistantEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Note> selectNoteEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Chapter> starChapterEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<com.lorrovik.common.model.vo.Chapter> deleteChapterEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Object> reloadEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> selectAllEvent = new androidx.lifecycle.MutableLiveData<>();

    // What the pages report back to the book's screen.
    public final androidx.lifecycle.MutableLiveData<Boolean> selectMode = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<String> operation = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> noteCount = new androidx.lifecycle.MutableLiveData<>(0);
    public final androidx.lifecycle.MutableLiveData<String> sortTitle = new androidx.lifecycle.MutableLiveData<>("");

    /**
     * The pages of a book's categories hear here whether a page was resumed: true when it is a
     * chapter page (the others hide their review button and reload), false otherwise.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Boolean> checkRefreshSignal =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final androidx.lifecycle.MutableLiveData<Object> refreshLiveData() {
        return refreshEvent;
    }

    /** The notes are being loaded. */
    public boolean isLoading;

    /** The page's toolbar height, measured once it is laid out; 0 until then. */
    public int toolbarHeight;

    /** Whether the select mode shows, as the page's bar and back handling follow it. */
    public final androidx.lifecycle.LiveData<Boolean> selectedNotesData() {
        return selectMode;
    }

    /** The current operation's title, as the page's edit menu item shows it. */
    public final androidx.lifecycle.LiveData<String> managerStateData() {
        return operation;
    }

    /** Asks the notes pages to load their notes again. */
    public final void reload() {
        reloadEvent.setValue(kotlin.Unit.INSTANCE);
    }

    /** Asks the notes pages to refresh what they show. */
    public final void refresh() {
        refreshEvent.setValue(kotlin.Unit.INSTANCE);
    }

    // What the chapter notes page's buttons ask of the notes pages (NoteActivityClickListener 1, 5, 6).
    public final androidx.lifecycle.MutableLiveData<Object> sortOrderEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Object> deleteSelectedEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Object> moveSelectedEvent = new androidx.lifecycle.MutableLiveData<>();

    /** Asks the notes pages to switch the order of their notes. */
    public final void switchSortOrder() {
        sortOrderEvent.setValue(kotlin.Unit.INSTANCE);
    }

    /** Asks the notes pages to delete the notes selected on them. */
    public final void deleteSelected() {
        deleteSelectedEvent.setValue(kotlin.Unit.INSTANCE);
    }

    /** Asks the notes pages to move the notes selected on them. */
    public final void moveSelected() {
        moveSelectedEvent.setValue(kotlin.Unit.INSTANCE);
    }

    /** Turns the select mode on or off (the chapter notes page's save button leaves it). */
    public final void setSelectMode(boolean enabled) {
        selectMode.setValue(enabled);
    }

    /** Asks the notes pages to select every note. */
    public final void selectAll() {
        selectAllEvent.setValue(Boolean.TRUE);
    }

    /** Turns the book's select mode on or off, without selecting every note. */
    public final void setSelectAll(boolean enabled) {
        selectMode.setValue(enabled);
    }

    public final void onOperationChanged(String current) {
        operation.setValue(current == null ? "" : current);
    }

    public final void updateNoteCount(int count) {
        noteCount.setValue(count);
    }

    public final void updateSortTitle(String title) {
        sortTitle.setValue(title);
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    /** The notes' AI actions show while the developer flag ENABLE_AI is on (the about screen switches it). */
    public final boolean isAiEnabled() {
        return data.FeatureFlags.INSTANCE.isEnabled("ENABLE_AI");
    }

    /**
     * Parallel to timeValues: entry i of each list belongs together, e.g. index 7 pairs "1分钟" with
     * 60 seconds. Keep both lists the same length and order.
     */
    public final ArrayList timeLabels = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"关", "5秒", "10秒", "20秒", "30秒", "40秒", "50秒", "1分钟", "2分钟"});
    public final ArrayList timeValues = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 5, 10, 20, 30, 40, 50, 60, 120});

    public NoteViewModel() {
        // These preference keys must stay exactly as written, or stored values are missed and the
        // false or 0.4f defaults apply.
        boolean saved = App.Companion.getSettings().getPreferences().getBoolean("saved_note_is_exist", false);
        state.noteSaved.setValue(saved);
        boolean exist = App.Companion.getSettings().getContinueEdit();
        state.noteExists.setValue(exist);
        boolean keepOn = App.Companion.getSettings().getPreferences().getBoolean("keep_note_edit_scree_on", false);
        state.keepScreenOn.setValue(keepOn);
        int timeout = App.Companion.getSettings().getAutoDimScreenSeconds();
        state.timeoutSeconds.setIntValue(timeout);
        // Must follow the timeoutSeconds write, since it reads that value back. A timeout not
        // found in timeValues gives index -1.
        int index = timeValues.indexOf(state.timeoutSeconds.getIntValue());
        state.timeoutIndex.setIntValue(index);
        // The 0.4f fallback matches the initial brightness in NoteUiState.
        float bright = App.Companion.getSettings().getPreferences().getFloat("screen_brightness", 0.4f);
        state.brightness.setFloatValue(bright);
    }
}
