package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.MutableLiveData
import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [TimingSettingViewModel]'s changeTimingBgIsFollowWhiteNoise. */
class TimingBgFollowWhiteNoiseToggle(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, TimingSettingViewModel::class.java, "changeTimingBgIsFollowWhiteNoise",
    "changeTimingBgIsFollowWhiteNoise(Z)V", 0
), (Boolean) -> Unit {

    /**
     * The receiver cast throws for anything but a TimingSettingViewModel.
     */
    override fun invoke(value: Boolean) {
        val viewModel = this.receiver as TimingSettingViewModel
        val preferences = viewModel.timingPreferences()
        val editor = preferences.sp.edit()
        editor.putBoolean("timingBgFollowWhiteNoise", value)
        (preferences.timingBgFollowWhiteNoiseLiveData.value as MutableLiveData<Boolean>).postValue(value)
        editor.apply()
        // Set at once, while the value posted above reaches observers only later on the main
        // thread.
        viewModel.timingBgFollowWhiteNoise.value = value
    }
}
