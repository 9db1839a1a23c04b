/*
 * Stores whether the timing background follows white noise in the view model's preference store,
 * in both shared preferences and live data, then mirrors the value in the view model.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel

/** Reference to [TimingSettingViewModel]'s changeTimingBgIsFollowWhiteNoise. */
class TimingBgFollowWhiteNoiseToggle(private val receiver: Any?) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val viewModel = this.receiver as TimingSettingViewModel
        val preferences = viewModel.getPreferenceStore()
        val editor = preferences.sp.edit()
        editor.putBoolean("timingBgFollowWhiteNoise", value)
        // postValue delivers the value to observers later, on the main thread.
        preferences.timingBgIsFollowWhiteNoiseLiveData.postValue(value)
        editor.apply()
        viewModel.isTimingBgFollowWhiteNoise.value = value
    }
}
