/*
 * Plays tap haptics for the read calendar in two stages. For user calls, the view's system
 * feedback is tried first: context click, then keyboard tap, then a direct vibrator click unless
 * haptics are disabled. A per-kind custom profile is then posted 42 ms later on the main looper.
 * Other sources skip the system stage and play the profile at once, and OPEN gets only the system
 * stage. The profile tries an envelope effect on API 36+ and otherwise an amplitude waveform, both
 * built by VibrationHelper, and devices of listed brands get no profile. Each call cancels the
 * previous call's pending profile.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import java.util.Locale
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarDisplayMode as ReadCalendarHapticKind

internal class HapticFeedbackHelper(
    private val view: View,
) {
    private val context = view.context
    /**
     * On API 31+ the default vibrator comes from VibratorManager, with the legacy service used if
     * the manager is absent; null disables the fallback click and both profile paths.
     */
    val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        manager?.defaultVibrator ?: context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
    /**
     * Bound to the main looper, so the delayed profile runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set only by the user path to the profile it posted, so the next call can cancel it.
     */
    var pendingRunnable: Runnable? = null

    fun perform(
        kind: ReadCalendarHapticKind,
        source: ReadCalendarInteractionSource,
    ) {
        // Cancelling first keeps a quick second tap from also firing the first tap's profile 42 ms
        // later.
        pendingRunnable?.let(handler::removeCallbacks)
        pendingRunnable = null
        // The branches are tried in order and stop at the first true one; performHapticFeedback
        // returns false when the view plays nothing, so a failed CONTEXT_CLICK falls to
        // KEYBOARD_TAP, and a disabled view or system setting stops before the direct click.
        val systemAttemptResult = if (source == ReadCalendarInteractionSource.USER) {
            when {
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK) -> "view-context-click"
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP) -> "view-keyboard-tap"
                !view.isHapticFeedbackEnabled -> "system-disabled"
                isSystemHapticFeedbackDisabled() -> "system-disabled"
                playFallback() -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "predefined-click" else "oneshot-click"
                else -> "none"
            }
        } else {
            "skipped"
        }
        // OPEN returns here, so it never gets a custom profile.
        if (kind == ReadCalendarHapticKind.OPEN) return
        if (source == ReadCalendarInteractionSource.USER) {
            // Custom playback follows the system feedback after a short delay.
            val runnable = Runnable {
                playProfile(kind)
            }
            pendingRunnable = runnable
            handler.postDelayed(runnable, 42L)
            return
        }
        playProfile(kind)
    }

    private fun playProfile(
        kind: ReadCalendarHapticKind,
    ) {
        if (isOemBrandSuppressed()) {
            return
        }
        if (playPreparedComposition(kind)) return
        playWaveform(kind)
    }

    // Devices whose manufacturer or brand matches a known custom haptic engine skip custom playback.
    private fun isOemBrandSuppressed(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.US)
        val brand = Build.BRAND.lowercase(Locale.US)
        // Substring match, so a listed entry found anywhere in either lowercase name suppresses
        // the profile.
        return VibrationHelper.vibrationOemBrands.any { manufacturer.contains(it) || brand.contains(it) }
    }

    private fun playPreparedComposition(
        kind: ReadCalendarHapticKind,
    ): Boolean {
        val currentVibrator = vibrator ?: return false
        // Below API 36 this returns false and playProfile uses the waveform instead.
        if (Build.VERSION.SDK_INT < 36) return false
        if (!currentVibrator.hasVibrator()) return false
        if (!currentVibrator.areEnvelopeEffectsSupported()) return false

        // An exception from building or playing the effect also returns false, which sends
        // playProfile to the waveform.
        return runCatching {
            VibrationHelper.vibrate(currentVibrator, VibrationHelper.effectFor(kind))
        }.fold(
            onSuccess = {
                true
            },
            onFailure = {
                false
            },
        )
    }

    private fun playWaveform(
        kind: ReadCalendarHapticKind,
    ): Boolean {
        val currentVibrator = vibrator ?: return false
        if (!currentVibrator.hasVibrator()) return false
        // Without amplitude control nothing plays; playProfile ignores this result.
        if (!currentVibrator.hasAmplitudeControl()) return false

        val waveform = VibrationHelper.waveformFor(kind)
        return runCatching {
            VibrationHelper.vibrate(
                currentVibrator,
                VibrationEffect.createWaveform(
                    waveform.timingsMillis,
                    waveform.amplitudes,
                    -1,
                ),
            )
        }.fold(
            onSuccess = {
                val maxAmplitude = waveform.amplitudes.maxOrNull() ?: 0
                val waveformDurationMs = waveform.timingsMillis.sum()
                val waveformMaxAmplitudeRatio = "%.2f".format(maxAmplitude / 255f)
                // Summary of the played waveform; it is assembled but not reported.
                "waveformDuration=$waveformDurationMs waveformMaxAmplitude=$maxAmplitude waveformMaxAmplitudeRatio=$waveformMaxAmplitudeRatio"
                true
            },
            onFailure = {
                false
            },
        )
    }

    private fun playFallback(): Boolean {
        if (vibrator == null) return false
        if (!vibrator.hasVibrator()) return false

        // API 29+ uses the predefined click; older devices get a 20 ms one-shot at default
        // amplitude.
        val effect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
        } else {
            VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE)
        }
        return runCatching {
            VibrationHelper.vibrate(vibrator!!, effect)
        }.fold(
            onSuccess = {
                true
            },
            onFailure = {
                false
            },
        )
    }

    private fun isSystemHapticFeedbackDisabled(): Boolean {
        // A missing setting defaults to 1 (enabled), and any exception also counts as enabled.
        return runCatching {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.HAPTIC_FEEDBACK_ENABLED,
                1,
            ) == 0
        }.getOrDefault(false)
    }
}

/**
 * Whether the vibrator plays envelope effects (an Android 16 call): asked by name, so older
 * platforms, which lack it, answer false.
 */
private fun android.os.Vibrator.areEnvelopeEffectsSupported(): Boolean =
    runCatching { javaClass.getMethod("areEnvelopeEffectsSupported").invoke(this) as Boolean }.getOrDefault(false)
