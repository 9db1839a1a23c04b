/*
 * Holds the password-reset screen's state for the model's lifetime and passes every UI call and
 * action on to one ForgotPasswordUiState. That state's work runs in the viewModelScope, so it is
 * cancelled when the model is cleared.
 */
package com.lorrovik.solnoro.viewmodel.vip.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrovik.common.utils.AppUtils;
import com.lorrovik.solnoro.viewmodel.group.GroupUiState;
import com.lorrovik.solnoro.viewmodel.setting.SettingDependencyFactory;

import kotlin.Lazy;

public final class AccountViewModel2 extends ViewModel {

    public final GroupUiState groupViewModel = new GroupUiState(3);

    /**
     * Read once, when the model is created.
     */
    public final String deviceId = AppUtils.getDeviceId();

    /**
     * The value is built on first access only, by the factory passed to lazy.
     */
    public final Lazy apiRepository = kotlin.LazyKt.lazy(new SettingDependencyFactory(12));

    /** The password reset's state and steps; the server calls run in this model's scope. */
    public final ForgotPasswordUiState accountState = new ForgotPasswordUiState(ViewModelKt.getViewModelScope(this));

    public final void consumeEvent() {
        accountState.consumeEvent();
    }

    public final void dismissLoadingDialog() {
        accountState.dismissLoadingDialog();
    }

    public final void dismissMessageDialog() {
        accountState.dismissMessageDialog();
    }

    public final void updateCountDown() {
        accountState.updateCountDown();
    }

    /**
     * The action is handed over unchanged, so the shared singletons keep their identity.
     */
    public final void dispatch(AccountAction action) {
        accountState.dispatch(action);
    }

}
