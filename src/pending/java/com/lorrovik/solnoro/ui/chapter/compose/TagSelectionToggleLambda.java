/*
 * Click handler with two behaviours, fixed by the constructor that built it. Kind 0 swaps a set of
 * selections. When flag is true, it writes Kk of the second state's set and the first state's set
 * into the second state, then empties the first and third. Otherwise it empties the second and
 * puts the captured set into the other two. Kind 1 calls the captured Function0 when flag is true,
 * or else hands the note to the Function1 and flips the boolean state.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

import java.util.Set;

public final class TagSelectionToggleLambda implements Function0 {

    public final int kind;

    public final boolean flag;

    /**
     * primary, secondary and tertiary are untyped because their meaning depends on kind: a Set and
     * two MutableStates for kind 0, and a Function0, a Function1 and a Note for kind 1.
     */
    public final Object primary;

    public final MutableState state;

    public final Object secondary;

    public final Object tertiary;

    public TagSelectionToggleLambda(boolean z, Set set, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.flag = z;
        this.primary = set;
        this.state = mutableState;
        this.secondary = mutableState2;
        this.tertiary = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Object obj = this.tertiary;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                Set set = (Set) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                MutableState selectedOut = (MutableState) obj;
                if (z) {
                    // Read first, because the first state is cleared to EmptySet a few steps
                    // below.
                    Set set2 = (Set) mutableState.getValue();
                    mutableState2.setValue(kotlin.collections.Kkkkkkkkkkkkkkkkkkkkkkk.Kk((Set) mutableState2.getValue(), (Iterable) set2));
                    EmptySet emptySet = EmptySet.INSTANCE;
                    selectedOut.setValue(emptySet);
                    mutableState.setValue(emptySet);
                } else {
                    mutableState2.setValue(EmptySet.INSTANCE);
                    selectedOut.setValue(set);
                    mutableState.setValue(set);
                }
                return unit;
            default:
                Function0 onSelectRef = (Function0) obj3;
                Function1 onClear = (Function1) obj2;
                Note note = (Note) obj;
                int i = TagNoteListActivity.DEFAULT_FLAG;
                if (z) {
                    onSelectRef.invoke();
                } else {
                    onClear.invoke(note);
                    // The current value is unboxed before negation, so the state must hold a
                    // non-null Boolean.
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                }
                return unit;
        }
    }

    public TagSelectionToggleLambda(boolean z, Function0 function0, Function1 function1, Note note, MutableState mutableState) {
        this.kind = 1;
        this.flag = z;
        this.primary = function0;
        this.secondary = function1;
        this.tertiary = note;
        this.state = mutableState;
    }
}
