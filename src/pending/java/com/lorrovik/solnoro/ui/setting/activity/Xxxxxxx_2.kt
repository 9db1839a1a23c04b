/*
 * Zero-argument function reference that opens the default countdown input by setting the view
 * model's visibility state to true.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [TimingSettingViewModel]'s showDefaultCountdownInput. */
class ShowDefaultCountdownInputAction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, TimingSettingViewModel::class.java, "showDefaultCountdownInput",
    "showDefaultCountdownInput()V", 0
), () -> Unit {

    /**
     * Throws if the receiver is not a TimingSettingViewModel.
     */
    override fun invoke() {
        (this.receiver as TimingSettingViewModel).defaultCountdownInputVisible.value = true
    }
}
