/*
 * Turns an integer index into one no-argument callback for the content display settings activity,
 * run through Function0.invoke. Index 0 fetches the activity's ReadingReportSettingsViewModel, 1
 * opens the book action menu settings, 2 to 6 hide one field, 7 goes back, and 8 to 11 plus every
 * other index flip one field. The hide and flip cases act on the model from
 * activity.getViewModel(), so the screen that reads those values sees each change.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.viewmodel.setting.ReadingReportSettingsViewModel;

/**
 * Actions of the content display settings screen; caseIndex selects the action.
 */
public final class ContentShowSettingActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch branch in invoke and is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int caseIndex;
    /**
     * Target of every action; its view model holds the visibility values read and written here.
     */
    public final ContentShowSettingActivity activity;

    public ContentShowSettingActionLambda(ContentShowSettingActivity contentShowSettingActivity, int index) {
        this.caseIndex = index;
        this.activity = contentShowSettingActivity;
    }

    @Override
    public final Object invoke() {
        // Returned by every case except 0, which returns the view model instead.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContentShowSettingActivity contentShowSettingActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = ContentShowSettingActivity.$stable;
                // ViewModelProviders scopes the model to this activity, so repeated calls return
                // one instance until the activity is finished, and its values survive
                // configuration changes.
                return (ReadingReportSettingsViewModel) ViewModelProviders.of(contentShowSettingActivity).get(ReadingReportSettingsViewModel.class);
            case 1:
                int i2 = ContentShowSettingActivity.$stable;
                // The explicit Intent opens the book action menu settings activity on top of this
                // one.
                contentShowSettingActivity.startActivity(new Intent(contentShowSettingActivity, BookActionMenuSettingActivity.class));
                break;
            case 2:
                int i3 = ContentShowSettingActivity.$stable;
                // Cases 2 to 6 only ever set false, so running one twice leaves the field hidden.
                contentShowSettingActivity.getViewModel().authorShow.setValue(Boolean.FALSE);
                break;
            case 3:
                int i4 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().dateShow.setValue(Boolean.FALSE);
                break;
            case 4:
                int i5 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().ratingShow.setValue(Boolean.FALSE);
                break;
            case 5:
                int i6 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().titleShow.setValue(Boolean.FALSE);
                break;
            case 6:
                int i7 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().coverShow.setValue(Boolean.FALSE);
                break;
            case 7:
                int i8 = ContentShowSettingActivity.$stable;
                // Goes through the dispatcher, so enabled back callbacks run first and the
                // activity closes only when none handles it.
                contentShowSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 8:
                int i9 = ContentShowSettingActivity.$stable;
                // Cases 8 to 11 and the default flip the stored value, so true becomes false. The
                // value must be non-null, since unboxing null throws NullPointerException.
                contentShowSettingActivity.getViewModel().coverShow.setValue(Boolean.valueOf(!((Boolean) contentShowSettingActivity.getViewModel().coverShow.getValue()).booleanValue()));
                break;
            case 9:
                int i10 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().titleShow.setValue(Boolean.valueOf(!((Boolean) contentShowSettingActivity.getViewModel().titleShow.getValue()).booleanValue()));
                break;
            case 10:
                int i11 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().authorShow.setValue(Boolean.valueOf(!((Boolean) contentShowSettingActivity.getViewModel().authorShow.getValue()).booleanValue()));
                break;
            case 11:
                int i12 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().ratingShow.setValue(Boolean.valueOf(!((Boolean) contentShowSettingActivity.getViewModel().ratingShow.getValue()).booleanValue()));
                break;
            // Every index above 11, and any negative one, lands here and toggles
            // dateShow.
            default:
                int i13 = ContentShowSettingActivity.$stable;
                contentShowSettingActivity.getViewModel().dateShow.setValue(Boolean.valueOf(!((Boolean) contentShowSettingActivity.getViewModel().dateShow.getValue()).booleanValue()));
                break;
        }
        // Function0 needs an Object result, so every case except 0 returns Unit.
        return unit;
    }
}
