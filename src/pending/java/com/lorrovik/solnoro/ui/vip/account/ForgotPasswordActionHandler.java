/*
 * Maps a fixed variant number to one forgot password screen action that runs when the function is
 * invoked. Some variants write a new value into a state holder on the activity's
 * AccountViewModel2. Others start a coroutine in that view model's scope, so the work is cancelled
 * when the view model is cleared. One variant forwards a back press. The view model is fetched
 * afresh on each call, so the activity must already be able to supply it.
 */
package com.lorrovik.solnoro.ui.vip.account;

import androidx.lifecycle.ViewModelKt;

import com.lorrovik.solnoro.viewmodel.group.GroupUiState;
import com.lorrovik.solnoro.viewmodel.vip.account.AccountIdleState;
import com.lorrovik.solnoro.viewmodel.vip.account.AccountSyncCoroutine2;
import com.lorrovik.solnoro.viewmodel.vip.account.AccountViewModel2;
import com.lorrovik.solnoro.viewmodel.vip.account.LoginSessionCoroutine;
import com.lorrovik.solnoro.viewmodel.vip.account.SessionLoader;
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode;

import kotlin.Unit;

public final class ForgotPasswordActionHandler implements kotlin.jvm.functions.Function0 {
    // selects which screen action invoke() performs
    public final int variant;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordActionHandler(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.variant = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, so callers get no result back.
        int i = this.variant;
        ShowTipMode showTipMode = ShowTipMode.instance;
        Unit unit = Unit.INSTANCE;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (i) {
            // 0 puts the shared ShowTipMode instance into uiState.
            case 0:
                int i2 = ForgotPasswordActivity.defaultStep;
                forgotPasswordActivity.getViewModel().accountState.uiState.setValue(showTipMode);
                return unit;
            // 1 starts AccountSyncCoroutine2; launch returns at once and the coroutine runs later
            // with the default context and start mode.
            case 1:
                int i3 = ForgotPasswordActivity.defaultStep;
                AccountViewModel2 viewModel = forgotPasswordActivity.getViewModel();
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AccountSyncCoroutine2(viewModel, null), 3, null);
                return unit;
            // 2 starts LoginSessionCoroutine in the same scope and with the same defaults.
            case 2:
                int i4 = ForgotPasswordActivity.defaultStep;
                AccountViewModel2 viewModel2 = forgotPasswordActivity.getViewModel();
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new LoginSessionCoroutine(viewModel2, null), 3, null);
                return unit;
            // 3 writes the same ShowTipMode instance into tipModeState rather than uiState.
            case 3:
                int i5 = ForgotPasswordActivity.defaultStep;
                forgotPasswordActivity.getViewModel().accountState.tipModeState.setValue(showTipMode);
                return unit;
            // 4 resets statusState to the shared AccountIdleState instance.
            case 4:
                int i6 = ForgotPasswordActivity.defaultStep;
                GroupUiState groupUiState = forgotPasswordActivity.getViewModel().accountState;
                AccountIdleState accountIdleState = AccountIdleState.instance;
                groupUiState.statusState.setValue(accountIdleState);
                return unit;
            // 5 goes through the back-press dispatcher, so registered enabled callbacks run before
            // any default back handling.
            case 5:
                int i7 = ForgotPasswordActivity.defaultStep;
                forgotPasswordActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            // Any other value, such as 6 or -1, starts SessionLoader.
            default:
                int i8 = ForgotPasswordActivity.defaultStep;
                AccountViewModel2 viewModel3 = forgotPasswordActivity.getViewModel();
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel3), null, null, new SessionLoader(viewModel3, null), 3, null);
                return unit;
        }
    }
}
