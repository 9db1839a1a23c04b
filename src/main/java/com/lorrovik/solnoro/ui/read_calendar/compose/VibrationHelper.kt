/*
 * Chooses touch haptics for each calendar display mode, either as paired timing and amplitude
 * arrays or as an effect built step by step through HapticEffectSteps. Callers take the spec from
 * waveformFor or the effect from effectFor, and vibrate plays an effect. It is the only method
 * here that touches the Vibrator, and the object keeps no mutable state.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import haptics.HapticEffectSteps
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverDeckWaveformSpec as WaveformSpec

internal object VibrationHelper {
    /**
     * Entries are lowercase and Set lookup is case-sensitive, so a brand string must be lowercased
     * before it is checked against this set.
     */
    val vibrationOemBrands = setOf("oppo", "oplus", "oneplus", "realme")

    fun vibrate(vibrator: Vibrator, effect: VibrationEffect) {
        // API 33 and above use the overload that takes extra attributes; older releases call the
        // plain vibrate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            vibrator.vibrate(effect, VibrationAttributes.Builder().setUsage(VibrationAttributes.USAGE_TOUCH).build())
        } else {
            vibrator.vibrate(effect)
        }
    }

    /**
     * The arrays pair by index and have equal lengths in each mode, starting with a 0 ms,
     * amplitude 0 entry and ending at amplitude 0; OPEN lasts 32+40+40+28 = 140 ms, EXPAND lasts
     * 420 ms and peaks at 128, and STACK lasts 280 ms and decays from 116.
     */
    fun waveformFor(mode: ReadCalendarDisplayMode): WaveformSpec {
        return when (mode) {
            ReadCalendarDisplayMode.OPEN -> WaveformSpec(timingsMillis = longArrayOf(0L, 32L, 40L, 40L, 28L), amplitudes = intArrayOf(0, 40, 60, 32, 0))
            ReadCalendarDisplayMode.EXPAND -> WaveformSpec(timingsMillis = longArrayOf(0L, 48L, 56L, 64L, 64L, 56L, 52L, 48L, 32L), amplitudes = intArrayOf(0, 34, 60, 92, 128, 96, 64, 30, 0))
            ReadCalendarDisplayMode.STACK -> WaveformSpec(timingsMillis = longArrayOf(0L, 36L, 44L, 52L, 48L, 44L, 36L, 20L), amplitudes = intArrayOf(0, 116, 98, 72, 48, 28, 14, 0))
        }
    }

    // Each mode builds its effect from a fresh builder, applying its own steps in order
    fun effectFor(mode: ReadCalendarDisplayMode): VibrationEffect {
        // The calls nest, so Step1 is applied to the builder first; the step counts (5, 9, 8)
        // equal the entry counts of the matching waveformFor arrays.
        return when (mode) {
            ReadCalendarDisplayMode.OPEN -> HapticEffectSteps.addOpenStep5(HapticEffectSteps.addOpenStep4(HapticEffectSteps.addOpenStep3(HapticEffectSteps.addOpenStep2(HapticEffectSteps.addOpenStep1(HapticEffectSteps.newEffectBuilder()))))).build()
            ReadCalendarDisplayMode.EXPAND -> HapticEffectSteps.addExpandStep9(HapticEffectSteps.addExpandStep8(HapticEffectSteps.addExpandStep7(HapticEffectSteps.addExpandStep6(HapticEffectSteps.addExpandStep5(HapticEffectSteps.addExpandStep4(HapticEffectSteps.addExpandStep3(HapticEffectSteps.addExpandStep2(HapticEffectSteps.addExpandStep1(HapticEffectSteps.newEffectBuilder()))))))))).build()
            ReadCalendarDisplayMode.STACK -> HapticEffectSteps.addStackStep8(HapticEffectSteps.addStackStep7(HapticEffectSteps.addStackStep6(HapticEffectSteps.addStackStep5(HapticEffectSteps.addStackStep4(HapticEffectSteps.addStackStep3(HapticEffectSteps.addStackStep2(HapticEffectSteps.addStackStep1(HapticEffectSteps.newEffectBuilder())))))))).build()
        }
    }
}
