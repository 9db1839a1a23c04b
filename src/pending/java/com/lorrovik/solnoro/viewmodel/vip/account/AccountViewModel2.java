package com.lorrovik.solnoro.viewmodel.vip.account;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.utils.AppUtils;
import com.lorrovik.solnoro.viewmodel.group.GroupUiState;
import com.lorrovik.solnoro.viewmodel.setting.SettingDependencyFactory;

import kotlin.Lazy;

public final class AccountViewModel2 extends ViewModel {

    public final GroupUiState groupViewModel = new GroupUiState(3);

    /**
     * Read once when the model is built; the final field keeps that value for the model's whole
     * life.
     */
    public final String deviceId = AppUtils.getDeviceId();

    public final Lazy accountState = kotlin.LazyKt.lazy(new SettingDependencyFactory(12));

}
