/*
 * Mirrors the note-create action for the OCR settings activity. Index 0 fetches the
 * activity-scoped OcrSettingViewModel, and any other index sends a back press through the
 * activity's dispatcher.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OcrSettingAction implements Function0 {
    public final int index;
    public final OCRSettingActivity activity;

    public OcrSettingAction(OCRSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OCRSettingActivity oCRSettingActivity = this.activity;
        // Only index 0 selects the view model. Every other value, negatives included, takes the
        // back-press path.
        switch (i) {
            case 0:
                {
                    int i2 = OCRSettingActivity.anchorId;
                    return ViewModelProviders.of(oCRSettingActivity).get(OcrSettingViewModel.class);
                }
            default:
                {
                    int i3 = OCRSettingActivity.anchorId;
                    // The dispatcher runs the most recently added enabled back callback, or the
                    // activity's default back behaviour if no callback is enabled.
                    oCRSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
        }
    }
}
