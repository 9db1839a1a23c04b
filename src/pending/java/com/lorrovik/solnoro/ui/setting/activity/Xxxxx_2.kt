/*
 * Function reference of arity one that records whether white noise playback follows timing. The
 * boolean goes into shared preferences and into the preference store's live data, then into the
 * view model's own state.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.MutableLiveData
import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [TimingSettingViewModel]'s changeNoisePlayIsFollowTiming. */
class NoisePlayFollowTimingToggle(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TimingSettingViewModel::class.java, "changeNoisePlayIsFollowTiming",
    "changeNoisePlayIsFollowTiming(Z)V", 0
), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The cast throws if the receiver is null or of another type.
        val viewModel = this.receiver as TimingSettingViewModel
        val preferences = viewModel.timingPreferences()
        val editor = preferences.sp.edit()
        editor.putBoolean("whiteNoisePlayIsFollowTiming", value)
        (preferences.noisePlayFollowTimingLiveData.value as MutableLiveData<Boolean>).postValue(value)
        editor.apply()
        viewModel.noisePlayIsFollowTiming.value = value
    }
}
