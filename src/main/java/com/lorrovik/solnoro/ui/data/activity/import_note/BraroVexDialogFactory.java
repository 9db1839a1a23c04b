/*
 * Sheet entry that, when invoked, gives its bottom sheet controller a new KindleImportRouter to
 * perform and returns Unit; the index fixed at construction decides which router action is built.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController;

import kotlin.Unit;

// Bottom sheet entries of BraroVexActivity; each hands the matching Kindle action to the sheet.
public final class BraroVexDialogFactory implements app.function.Provider {
    public final BraroVexActivity activity;
    public final int index;
    public final BottomSheetController sheet;

    public BraroVexDialogFactory(BottomSheetController bottomSheetController, BraroVexActivity braroVexActivity, int i10) {
        this.index = i10;
        this.sheet = bottomSheetController;
        this.activity = braroVexActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.index;
        Unit unit = Unit.INSTANCE;
        BraroVexActivity braroVexActivity = this.activity;
        BottomSheetController bottomSheetController = this.sheet;
        // Index 0 maps to router action 0, the OTG screen; every other index, negative or large,
        // falls to default and maps to router action 1, the text file picker.
        switch (i10) {
            case 0:
                int i11 = BraroVexActivity.DEFAULT_FLAG;
                bottomSheetController.performAction(new KindleImportRouter(braroVexActivity, 0));
                return unit;
            default:
                int i12 = BraroVexActivity.DEFAULT_FLAG;
                bottomSheetController.performAction(new KindleImportRouter(braroVexActivity, 1));
                return unit;
        }
    }
}
