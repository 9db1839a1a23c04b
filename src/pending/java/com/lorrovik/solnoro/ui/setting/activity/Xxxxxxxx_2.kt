/*
 * Zero-argument function reference that hides the default countdown input by setting the view
 * model's visibility state to false, undoing the show action.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [TimingSettingViewModel]'s dismissDefaultCountdownInput. */
class DismissDefaultCountdownInputAction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, TimingSettingViewModel::class.java, "dismissDefaultCountdownInput",
    "dismissDefaultCountdownInput()V", 0
), () -> Unit {

    /**
     * The cast throws for a null receiver or one of another type.
     */
    override fun invoke() {
        (this.receiver as TimingSettingViewModel).defaultCountdownInputVisible.value = false
    }
}
