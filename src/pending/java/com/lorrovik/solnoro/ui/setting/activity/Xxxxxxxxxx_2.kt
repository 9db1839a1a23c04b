package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.MutableLiveData

/**
 * Click action for an option of the read timing settings; [kind] selects what the
 * option's key sets before [onSelected] runs.
 */
class ReadTimingOptionAction private constructor(
    @JvmField val kind: Int,
    @JvmField val activity: ReadTimingSettingActivity,
    @JvmField val entry: Map.Entry<*, *>,
    @JvmField val onSelected: () -> Unit
) : () -> Unit {

    /** Saves the entry's key as the read time record type. */
    constructor(activity: ReadTimingSettingActivity, entry: Map.Entry<*, *>, onSelected: () -> Unit) :
        this(0, activity, entry, onSelected)

    /** Applies the entry's key as countdown: a negative key as it is, 0 as 3600 seconds. */
    constructor(entry: Map.Entry<*, *>, activity: ReadTimingSettingActivity, onSelected: () -> Unit) :
        this(1, activity, entry, onSelected)

    override fun invoke() {
        // Kind 0 handles a record type, every other kind a countdown.
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                // The key must be a Number, or the cast throws before anything is saved.
                val recordType = (entry.key as Number).toInt()
                val preferences = viewModel.timingPreferences()
                val editor = preferences.sp.edit()
                (preferences.recordReadTimeTypeLiveData.value as MutableLiveData<Int>).postValue(recordType)
                editor.putInt("recordReadTimeType", recordType)
                editor.apply()
                viewModel.recordReadTimeType.value = recordType
                onSelected()
            }
            else -> {
                // Keys above zero save nothing and only onSelected runs, so key 300 leaves the
                // countdown unchanged.
                if ((entry.key as Number).toInt() < 0) {
                    val viewModel = activity.viewModel
                    val seconds = (entry.key as Number).toInt()
                    viewModel.timingPreferences().saveCountdownSeconds(seconds)
                    viewModel.countdownSeconds.value = seconds
                } else if ((entry.key as Number).toInt() == 0) {
                    val viewModel = activity.viewModel
                    // Key 0 stores 3600 seconds and also sets customCountdownSeconds to 3600; a
                    // negative key leaves that value alone.
                    viewModel.timingPreferences().saveCountdownSeconds(3600)
                    viewModel.countdownSeconds.value = 3600
                    viewModel.customCountdownSeconds.value = 3600
                }
                // Runs after every countdown choice, whether or not a value was saved.
                onSelected()
            }
        }
    }
}
