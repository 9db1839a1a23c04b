/*
 * Copies what the user types into a field into the read page number of the reading plan held by
 * the activity's view model. Only afterTextChanged does work, and the other two callbacks are
 * empty.
 */
package app.core.ui.reminder.plan;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

import app.reading.model.ReadPlan;
import app.core.ui.viewmodel.reminder.ReadPlanEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupBookDao implements TextWatcher {
    /**
     * Set once in the constructor and read again on every edit to reach the current view model.
     */
    public final ReadPlanEditActivity activity2;

    public GroupBookDao(ReadPlanEditActivity activity){
        activity2 = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ReadPlanEditViewModel viewModel = activity2.viewModel;
        // lateinit property accessed before it was set
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Fetched on each edit, so edits go to whichever plan the view model holds at that moment.
        ReadPlan readPlan = viewModel.readPlan;
        // Blank input resets the read page number to zero
        if (StringsKt.isBlank(String.valueOf(editable))) {
            readPlan.setReadPageNumber(0);
        } else {
            // Text such as "42" stores 42, while "12a" or "3000000000" makes parseInt throw
            // NumberFormatException.
            readPlan.setReadPageNumber(Integer.parseInt(String.valueOf(editable)));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
