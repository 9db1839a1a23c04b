/*
 * Supplies initial values on demand: each instance carries an id, and invoke switches on it to
 * build a fresh Compose snapshot state, to return Unit, or to fetch the shared SpSettingHelper. A
 * state may start as null, false, integer zero, float zero or the Main calendar tab. The caller
 * picks the variant when constructing the object and gets back an untyped Object, so each call
 * site must cast the result to the type its id produces. Each call builds a new state, so written
 * values persist only in the object the caller keeps.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.App;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarTab;
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoteScreenDefaults implements Function0 {
    /**
     * Fixed at construction and used only to pick the branch in invoke. Ids 5 and 26, and any
     * value outside 1 to 28, take the default branch.
     */
    public final int id;

    public NoteScreenDefaults(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int variant = this.id;
        Unit unit = Unit.INSTANCE;
        // The object states use the structural equality policy, so writing a value equal by equals
        // to the current one does not notify readers. For example, setting FALSE again on a state
        // already holding FALSE triggers no recomposition.
        switch (variant) {
            case 1:
                // Starts as null and stays null until the caller writes to it. Nothing here fixes
                // the stored type, so the caller's cast decides what may be stored.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // A primitive float state starting at 0.0, read and written through float
                // accessors without boxing, unlike the object states in the other branches.
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                // Starts at a boxed Integer 0, not a Boolean, so callers must read this id as
                // Integer. Casting its value to Boolean fails at runtime with ClassCastException.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                // The only variant seeded with a domain value rather than null, zero or false: it
                // starts on CalendarTab.Main.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CalendarTab.Main, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Returns Unit rather than a state, so a caller using id 27 gets no holder to read or
            // write.
            case 27:
                {
                    int stable = DataInputSettingActivity.$stable;
                    return unit;
                }
            case 28:
                {
                    int stable = DesktopClientActivity.$stable;
                    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                }
            default:
                {
                    int stable = HeatChartSettingActivity.$stable;
                    // Reached by every unlisted id. It returns the SpSettingHelper that the
                    // companion's getInstance yields for the application context instead of a new
                    // state, so this result must not be cast to a state type.
                    return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.Companion.getContext());
                }
        }
    }
}
