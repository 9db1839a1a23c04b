/*
 * Runs one of four user actions on the life-week import screen, picked by which. The actions are:
 * hide the dialog, pass a back press to the dispatcher, flip the option-checked state, or start
 * the import job. Every branch reads the activity's view model at call time and returns Unit.
 */
package com.lorrovik.solnoro.ui.data.activity;

import androidx.lifecycle.ViewModelKt;

import com.lorrovik.solnoro.viewmodel.data.LifeWeekImportLoader;
import com.lorrovik.solnoro.viewmodel.data.LifeWeekImportUiState;
import com.lorrovik.solnoro.viewmodel.data.LifeWeekImportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifeWeekImportActions implements Function0 {
    public final int which;
    public final LifeWeekImportActivity activity;

    public LifeWeekImportActions(LifeWeekImportActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        Unit unit = Unit.INSTANCE;
        LifeWeekImportActivity activity = this.activity;
        switch (which) {
            case 0:
                {
                    int index = LifeWeekImportActivity.initialIndex;
                    activity.getViewModel().uiState.dialogVisible
                            .setValue(Boolean.FALSE);
                    return unit;
                }
            case 1:
                {
                    int index = LifeWeekImportActivity.initialIndex;
                    // The back press goes through the dispatcher, so registered back callbacks get
                    // a chance to handle it before the default back behaviour.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return unit;
                }
            case 2:
                {
                    int index = LifeWeekImportActivity.initialIndex;
                    LifeWeekImportUiState uiState = activity.getViewModel().uiState;
                    // Reads the state and then writes it back flipped; a null value would throw on
                    // unboxing. Example: true becomes false.
                    boolean checked = !(Boolean) activity.getViewModel().uiState.optionChecked
                            .getValue();
                    uiState.optionChecked.setValue(checked);
                    return unit;
                }
            default:
                {
                    int index = LifeWeekImportActivity.initialIndex;
                    LifeWeekImportViewModel viewModel = activity.getViewModel();
                    // 在 ViewModel 作用域中启动导入任务
                    kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LifeWeekImportLoader(viewModel, null), 3, null);
                    return unit;
                }
        }
    }
}
