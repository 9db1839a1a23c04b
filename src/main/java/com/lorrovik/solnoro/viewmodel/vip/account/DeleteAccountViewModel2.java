/*
 * Backs the delete-account screen. On creation it reads a stored string from the app's settings
 * store and puts it into the repository's accountText. It then forwards each screen call to one
 * DeleteAccountUiState built over that same repository. The UI state's work runs in the
 * viewModelScope, so it is cancelled when the model is cleared.
 */
package com.lorrovik.solnoro.viewmodel.vip.account;

import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.common.utils.AppUtils;
import data.repository.ApiRepository;

import codec.StringCodec;
import support.InlineHelpers;
import kotlin.text.Charsets;
import app.livedata.factories.PreferenceStore;
import kotlin.internal.ProgressionUtilKt;
import androidx.lifecycle.ViewModelKt;

public final class DeleteAccountViewModel2 extends ViewModel {

    public final DeleteAccountViewModel accountRepository = new DeleteAccountViewModel();

    public final String deviceId = AppUtils.getDeviceId();

    public final ApiRepository apiRepository = new ApiRepository(App.Companion.getApp());

    /** The screen's state and its steps; the server calls run in this model's scope. */
    public final DeleteAccountUiState uiState = new DeleteAccountUiState(accountRepository, ViewModelKt.getViewModelScope(this));

    public DeleteAccountViewModel2() {
        PreferenceStore preferenceStore = App.settingsStore();
        // Turns the hex string into bytes, two hex digits per byte
        byte[] bs = new byte[12];
        // The progression 0..23 step 2 ends at 22, so index takes the values 0, 2, ..., 22. That
        // is twelve passes, each writing byte index/2, which fills bs[0] through bs[11] exactly.
        int lastIndex = ProgressionUtilKt.getProgressionLastElement(0, 23, 2);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                bs[index / 2] = (byte) InlineHelpers.parseLowNibble("59574e6a6233567564413d3d",
                        index, 1, 16, 16,
                        InlineHelpers.parseHighNibble(index, 16, 16,
                        "59574e6a6233567564413d3d") << 4);
                if (index == lastIndex) {
                    break;
                }
                index += 2;
            }
        }
        // The bytes, read as UTF-8, form the preference key. The key passes through StringCodec
        // before the lookup, with an empty default for a missing entry.
        String key = new String(bs, Charsets.UTF_8);
        String stored = InlineHelpers.readStoredString("defaultCharset(...)",
                InlineHelpers.prepareKey(StringCodec.Companion, key),
                preferenceStore, "");
        // A null result still becomes empty, so accountText never gets null from here.
        String value = stored != null ? stored : "";
        accountRepository.accountText.setValue(value);
    }

    /**
     * Listed in screen order, with the explanation step before the confirmation step.
     */
    public enum Step {
        DELETE_ACCOUNT_EXPLAIN,
        CONFIRM_DELETE_ACCOUNT
    }

    public final void nextStep() {
        uiState.nextStep();
    }

    public final void dismissDialog() {
        uiState.dismissDialog();
    }

    public final void sendVerificationCode() {
        uiState.sendVerificationCode();
    }

    public final void updateVerificationCode(String code) {
        uiState.updateVerificationCode(code);
    }

    public final void deleteAccount() {
        uiState.deleteAccount();
    }

    /** Runs the code countdown (once at a time). */
    public final void startCountdown() {
        uiState.startCountdown();
    }

}
