/*
 * Turns a case index into one click action of the paper setting screen, all acting on one activity
 * and its view model: going back, opening the integration docs, firing UI events, syncing typed
 * input, toggling or closing three menu flags, and launching pickers. The view model's uiEvent,
 * inputText and three expanded flags are the shared state these actions read and write. The
 * coroutine cases only start their work, so invoke returns before it finishes.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.common.utils.WebUtils;
import com.lorrovik.solnoro.ui.compose.model.MessageEvent;
import com.lorrovik.solnoro.viewmodel.setting.PaperSettingViewModel;
import com.lorrovik.solnoro.viewmodel.setting.PaperSyncTask;
import com.lorrovik.solnoro.viewmodel.setting.SignalEvent;

public final class PaperSettingClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; 0 to 11 pick explicit branches and any other value falls to default,
     * which closes the tertiary menu.
     */
    public final int caseIndex;
    public final PaperSettingActivity activity;

    public PaperSettingClickAction( PaperSettingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final PaperSettingActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                int i = PaperSettingActivity.stability;
                // Unlike every other branch this one returns the view model rather than Unit, so
                // the object acts as a lazy provider; the activity's ViewModel store hands back
                // the same instance for as long as the activity lives.
                PaperSettingViewModel viewModel = (PaperSettingViewModel) ViewModelProviders.of(activity).get(PaperSettingViewModel.class);                return viewModel;
            }
            case 1: {
                int i = PaperSettingActivity.stability;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int i = PaperSettingActivity.stability;
                WebUtils.openUrl(activity, "https://docs.app.example/#/integration/paper");
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int i = PaperSettingActivity.stability;
                PaperSettingViewModel viewModel = activity.getViewModel();
                SignalEvent event = SignalEvent.INSTANCE;
                // Publishes the singleton SignalEvent through uiEvent for the screen to observe.
                viewModel.uiEvent.setValue(event);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int i = PaperSettingActivity.stability;
                PaperSettingViewModel viewModel = activity.getViewModel();
                // Empty or whitespace-only input is rejected with a message event built from a
                // string resource; anything else starts PaperSyncTask in viewModelScope with
                // default context and start, so the sync is cancelled when the view model is
                // cleared.
                if (kotlin.text.StringsKt.isBlank((String) viewModel.inputText.getValue())) {
                    MessageEvent event = new MessageEvent(PaperSettingViewModel.getString(2131886630));
                    viewModel.uiEvent.setValue(event);
                } else {
                    kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new PaperSyncTask(viewModel, null), 3, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int i = PaperSettingActivity.stability;
                PaperSettingViewModel viewModel = activity.getViewModel();
                // Reads the current flag through getViewModel again and writes its negation, so an
                // open menu closes and a closed one opens.
                viewModel.primaryMenuExpanded.setValue(Boolean.valueOf(!activity.getViewModel().primaryMenuExpanded.getValue().booleanValue()));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int i = PaperSettingActivity.stability;
                PaperSettingViewModel viewModel = activity.getViewModel();
                viewModel.secondaryMenuExpanded.setValue(Boolean.valueOf(!activity.getViewModel().secondaryMenuExpanded.getValue().booleanValue()));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int i = PaperSettingActivity.stability;
                // Runs in the activity's lifecycleScope, so the coroutine is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PaperBookSelectorCoroutine(activity, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int i = PaperSettingActivity.stability;
                kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PaperTagPickerCoroutine(activity, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int i = PaperSettingActivity.stability;
                PaperSettingViewModel viewModel = activity.getViewModel();
                viewModel.tertiaryMenuExpanded.setValue(Boolean.valueOf(!activity.getViewModel().tertiaryMenuExpanded.getValue().booleanValue()));
                return kotlin.Unit.INSTANCE;
            }
            // This branch, 11 and default force the secondary, primary and tertiary menus closed
            // instead of toggling them, so repeated presses leave them closed.
            case 10: {
                int i = PaperSettingActivity.stability;
                activity.getViewModel().secondaryMenuExpanded.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int i = PaperSettingActivity.stability;
                activity.getViewModel().primaryMenuExpanded.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int i = PaperSettingActivity.stability;
                activity.getViewModel().tertiaryMenuExpanded.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
