/*
 * Packs many small state setters into one class. Each instance keeps a MutableState and a fixed
 * index, and every invoke writes a constant, null or the negation of the current value into that
 * state and returns Unit. Because it is a Compose MutableState, each write notifies the readers
 * that observe it.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;

// Sets, clears or toggles the held state; the index picks which.
public final class NoteListStateReset implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    /**
     * Must hold a Boolean for the toggle indices, where the current value is cast and unboxed; a
     * null or non-Boolean value there throws.
     */
    public final androidx.compose.runtime.MutableState state;

    public NoteListStateReset(androidx.compose.runtime.MutableState state, int i) {
        // 4, 16 and 26 to 28 set TRUE; 2, 10, 11 and 14 toggle; 22 and 24 store null; the other
        // listed indices set FALSE. Any unlisted value, including negatives and 29 up, goes to
        // setDialogVisible with false.
        this.actionIndex = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0:
                int i = RelatedNoteListActivity.initialIndex;
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                int i2 = RelatedNoteListActivity.initialIndex;
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                int i3 = RelatedNoteListActivity.initialIndex;
                // A toggle reads and then writes, so two toggles in a row return the state to
                // where it started: FALSE becomes TRUE, then FALSE again.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 3:
                int i4 = TagNoteListActivity.DEFAULT_FLAG;
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                int i5 = TagNoteListActivity.DEFAULT_FLAG;
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                int i6 = TagNoteListActivity.DEFAULT_FLAG;
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 11:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                // Stores null rather than FALSE, so the held state must accept null, and a toggle
                // index must not share a state with this one.
                this.state.setValue(null);
                return unit;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.state.setValue(null);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                // Unlike the other branches, this write goes through
                // ReadCalendarComposables.setDialogVisible, passing the held state and false.
                ReadCalendarComposables.setDialogVisible(this.state, false);
                return unit;
        }
    }
}
