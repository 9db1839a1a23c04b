/*
 * Fills an int table once at class load that maps each OrganizerGesture ordinal to a case number,
 * from Drag 1 through Redo 5.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

// Ordinal-to-case lookup table for switches over OrganizerGesture.
public abstract class OrganizerGestureSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$OrganizerGesture;

    static {
        int[] iArr = new int[OrganizerGesture.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0, and that slot matches no case.
        try {
            iArr[OrganizerGesture.Drag.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OrganizerGesture.MultiSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[OrganizerGesture.Accessibility.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[OrganizerGesture.Undo.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[OrganizerGesture.Redo.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$OrganizerGesture = iArr;
    }
}
