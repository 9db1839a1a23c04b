/*
 * Fills an int table once at class load that gives each DropSettleStep ordinal its case number,
 * from ApplyLayout 1 through ApplyRollbackLayout 5.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

// Ordinal-to-case lookup table for switches over DropSettleStep.
public abstract class DropSettleSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$DropSettleStep;

    static {
        int[] iArr = new int[DropSettleStep.values().length];
        // Separate try blocks keep one constant missing at run time from stopping the rest. That
        // constant's slot stays 0 and matches no case.
        try {
            iArr[DropSettleStep.ApplyLayout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DropSettleStep.StartSettling.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DropSettleStep.Commit.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DropSettleStep.StartRollback.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DropSettleStep.ApplyRollbackLayout.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$lorrovik$solnoro$viewmodel$chapter$DropSettleStep = iArr;
    }
}
