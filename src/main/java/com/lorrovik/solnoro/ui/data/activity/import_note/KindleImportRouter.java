/*
 * Runs one Kindle import step on its activity when invoked and returns Unit: either an explicit
 * start of KindleOtgActivity, or a system file picker through the activity's pickFileLauncher.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note;

import android.app.ActivityOptions;
import android.content.Intent;

import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity;

import kotlin.Unit;

// Kindle import actions of BraroVexActivity: 0 opens the OTG screen, otherwise a text file is picked.
public final class KindleImportRouter implements app.function.Provider {
    public final BraroVexActivity activity;
    public final int index;

    public KindleImportRouter(BraroVexActivity braroVexActivity, int i10) {
        this.index = i10;
        this.activity = braroVexActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.index;
        Unit unit = Unit.INSTANCE;
        BraroVexActivity braroVexActivity = this.activity;
        // Any index other than 0 launches the file picker, so BraroVexDialogFactory passes only 0
        // and 1.
        switch (i10) {
            case 0:
                int i11 = BraroVexActivity.DEFAULT_FLAG;
                int i12 = KindleOtgActivity.INITIAL_STATE;
                // Explicit intent with no extras, so the OTG screen starts with nothing passed
                // from here.
                braroVexActivity.startActivity(new Intent(braroVexActivity, KindleOtgActivity.class));
                return unit;
            default:
                int i13 = BraroVexActivity.DEFAULT_FLAG;
                // Stored before launching, so the activity's field names the Kindle source while
                // the picker is open.
                braroVexActivity.lastRefreshTime = reading2.ImportSource.KINDLE;
                braroVexActivity.pickFileLauncher.launch(new String[]{"text/*"}, new options.LaunchOptions(2, ActivityOptions.makeBasic()));
                return unit;
        }
    }
}
