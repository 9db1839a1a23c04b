/*
 * Builds four switch tables when the class initializes. Each table is an int array sized to its
 * enum's values() and indexed by ordinal, and it turns ChapterMoveError, HistoryDirection,
 * ChapterDeleteAction or SelectionCheckResult constants into case numbers counting up from 1. A
 * slot left at 0 belongs to a constant that was given no case number.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.data.repository.ChapterDeleteAction;

/**
 * Switch tables mapping the chapter enums to their case numbers.
 */
public abstract class NoteType {
    /**
     * Read each field by its name, not by its enum type: the ChapterDropError table is built from
     * ChapterMoveError, and the ChapterHistoryAction table is built from HistoryDirection.
     */
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropError;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterHistoryAction;
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$SelectionCheckResult;

    static {
        int[] dropErrors = new int[ChapterMoveError.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant skips only
        // that slot and the rest still fill.
        try {
            dropErrors[ChapterMoveError.MissingSource.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dropErrors[ChapterMoveError.InvalidTree.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dropErrors[ChapterMoveError.MissingTarget.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dropErrors[ChapterMoveError.MissingDropArea.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dropErrors[ChapterMoveError.InvalidDepth.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dropErrors[ChapterMoveError.SelfOrDescendant.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterDropError = dropErrors;
        // Forward, Redo and Undo take cases 1 to 3 in that order, whatever their ordinals are.
        int[] historyActions = new int[HistoryDirection.values().length];
        try {
            historyActions[HistoryDirection.Forward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            historyActions[HistoryDirection.Redo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            historyActions[HistoryDirection.Undo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$ChapterHistoryAction = historyActions;
        int[] deleteModes = new int[ChapterDeleteAction.values().length];
        try {
            deleteModes[ChapterDeleteAction.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[ChapterDeleteAction.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode = deleteModes;
        // With the declared order SelectedSubtree, ExceedsMaxDepth, SameParent, this array becomes
        // [1, 2, 3]. SameParent at ordinal 2 therefore reads case 3.
        int[] checkResults = new int[SelectionCheckResult.values().length];
        try {
            checkResults[SelectionCheckResult.SelectedSubtree.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkResults[SelectionCheckResult.ExceedsMaxDepth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkResults[SelectionCheckResult.SameParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$SelectionCheckResult = checkResults;
    }
}
