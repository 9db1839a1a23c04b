/*
 * Runs one of four list actions on demand: invoke reads actionId and launches a coroutine on the
 * captured scope with the sheet state and, in most branches, the activity. Two constructors fix
 * actionId at 1 or 3 and differ only in parameter order, while the third takes any value. For
 * action 1 the switch first puts the note view model into editing before it launches, so that
 * change takes effect at once. Every branch returns Unit right away, and the launched work runs
 * later on the scope.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.material3.SheetState;

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel;
import com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @func 书摘列表副作用执行器，按 actionId 在协程作用域中启动对应任务
 */
public final class NoteListEffectRunner implements Function0 {
    /**
     * 0, 1 and 2 have their own branches in invoke; 3 and any other value reach the default
     * branch.
     */
    public final int actionId;
    public final TagNoteListActivity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState snackbarHostState;

    public NoteListEffectRunner(TagNoteListActivity activity, kotlinx.coroutines.CoroutineScope scope, SheetState snackbarHostState) {
        this.actionId = 1;
        this.activity = activity;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Fixes actionId at 3, which has no case of its own and so launches the default coroutine.
     */
    public NoteListEffectRunner(kotlinx.coroutines.CoroutineScope scope, TagNoteListActivity activity, SheetState snackbarHostState) {
        this.actionId = 3;
        this.scope = scope;
        this.activity = activity;
        this.snackbarHostState = snackbarHostState;
    }

    public NoteListEffectRunner(kotlinx.coroutines.CoroutineScope scope, SheetState snackbarHostState, TagNoteListActivity activity, int actionId) {
        this.actionId = actionId;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Unit unit = Unit.INSTANCE;
        SheetState hostState = this.snackbarHostState;
        TagNoteListActivity activity = this.activity;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (action) {
            case 0:
                int defaultFlag = TagNoteListActivity.DEFAULT_FLAG;
                // The mask 3 marks the context and start arguments as defaulted, so the job gets
                // an empty context and the default start mode.
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BookEditor(hostState, activity, null), 3, null);
                return unit;
            case 1:
                int defaultFlag2 = TagNoteListActivity.DEFAULT_FLAG;
                NoteListViewModel noteListViewModel = activity.getNoteViewModel();
                NoteViewModel noteViewModel = noteListViewModel.noteViewModel;
                // Editing is switched on only with a non-empty selection and only when it is not
                // already on; with no selection the sheet coroutine still launches.
                if (!noteViewModel.selectedIds().isEmpty() && !noteViewModel.isEditing()) {
                    noteViewModel.editing.setValue(Boolean.TRUE);
                    noteListViewModel.enterEditMode();
                }
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new ShowBatchTagBottomSheetContinuation(hostState, null), 3, null);
                return unit;
            case 2:
                int defaultFlag3 = TagNoteListActivity.DEFAULT_FLAG;
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BatchTagSheetCoroutine2(hostState, activity, null), 3, null);
                return unit;
            default:
                int defaultFlag4 = TagNoteListActivity.DEFAULT_FLAG;
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new ShowSortBottomSheetContinuation(activity, hostState, null), 3, null);
                return unit;
        }
    }
}
