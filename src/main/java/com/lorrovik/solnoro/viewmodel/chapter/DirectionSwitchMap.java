/*
 * Fills two static int tables once at class load, mapping enum ordinals to case numbers.
 * InsertionPosition Before and After get 1 and 2, and ChapterMoveDirection Up, Down, Top, Bottom,
 * Indent and Outdent get 1 through 6.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

// Ordinal-to-case lookup tables for switches over InsertPosition and MoveAction.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$InsertPosition;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$MoveAction;

    static {
        // Sized by values().length so every ordinal has a slot. Slots left unset hold 0, which no
        // case number uses.
        int[] positionArr = new int[InsertionPosition.values().length];
        // Each write has its own try. A constant that is gone at run time raises NoSuchFieldError
        // for its slot alone, leaving that slot at 0 while the others still fill.
        try {
            positionArr[InsertionPosition.Before.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionArr[InsertionPosition.After.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$InsertPosition = positionArr;
        int[] actionArr = new int[ChapterMoveDirection.values().length];
        try {
            actionArr[ChapterMoveDirection.Up.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            actionArr[ChapterMoveDirection.Down.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        try {
            actionArr[ChapterMoveDirection.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e5) {
        }
        try {
            actionArr[ChapterMoveDirection.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e6) {
        }
        try {
            actionArr[ChapterMoveDirection.Indent.ordinal()] = 5;
        } catch (NoSuchFieldError e7) {
        }
        try {
            actionArr[ChapterMoveDirection.Outdent.ordinal()] = 6;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$MoveAction = actionArr;
    }
}
