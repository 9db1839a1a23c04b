/*
 * Every call shares one scope and one list state. Invoke returns Unit before the launched
 * coroutine finishes, so the caller sees no result of the list change.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

// Launches a coroutine on the list state in the given scope; the index picks which one.
public final class NoteListLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public NoteListLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listState, int i) {
        // Index 0 runs ScrollNoteListToTopCoroutine; any other value, negatives included, runs
        // ResetNoteListScrollContinuation.
        this.actionIndex = i;
        this.scope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.foundation.lazy.LazyListState listState = this.listState;
                int i = RelatedNoteListActivity.initialIndex;
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ScrollNoteListToTopCoroutine(listState, null), 3, null);
                return unit;
            default:
                int i3 = TagNoteListActivity.DEFAULT_FLAG;
                // Uses the default context and start as in case 0, so both kinds are scheduled the
                // same way in the scope.
                kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ResetNoteListScrollContinuation(this.listState, null), 3, null);
                return unit;
        }
    }
}
