package haptics

import android.os.VibrationEffect

/**
 * The read calendar's vibration patterns as primitive compositions, one step per entry of the
 * matching waveform (ReadCalendarCoverDeckWaveformSpec): each step plays a light tick at the
 * entry's amplitude (as a 0..1 scale of 255) after the entry's delay in milliseconds.
 */
object HapticEffectSteps {
    /** A composition being built; build() gives the effect to play. */
    class Builder(val composition: VibrationEffect.Composition) {
        fun build(): VibrationEffect = composition.compose()
    }

    @JvmStatic
    fun newEffectBuilder(): Builder = Builder(VibrationEffect.startComposition())

    private fun Builder.tick(amplitude: Int, delayMillis: Int): Builder {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, amplitude / 255f, delayMillis)
        return this
    }

    // OPEN: 0/0, 32/40, 40/60, 40/32, 28/0
    @JvmStatic fun addOpenStep1(c: Builder) = c.tick(0, 0)
    @JvmStatic fun addOpenStep2(c: Builder) = c.tick(40, 32)
    @JvmStatic fun addOpenStep3(c: Builder) = c.tick(60, 40)
    @JvmStatic fun addOpenStep4(c: Builder) = c.tick(32, 40)
    @JvmStatic fun addOpenStep5(c: Builder) = c.tick(0, 28)

    // EXPAND: 0/0, 48/34, 56/60, 64/92, 64/128, 56/96, 52/64, 48/30, 32/0
    @JvmStatic fun addExpandStep1(c: Builder) = c.tick(0, 0)
    @JvmStatic fun addExpandStep2(c: Builder) = c.tick(34, 48)
    @JvmStatic fun addExpandStep3(c: Builder) = c.tick(60, 56)
    @JvmStatic fun addExpandStep4(c: Builder) = c.tick(92, 64)
    @JvmStatic fun addExpandStep5(c: Builder) = c.tick(128, 64)
    @JvmStatic fun addExpandStep6(c: Builder) = c.tick(96, 56)
    @JvmStatic fun addExpandStep7(c: Builder) = c.tick(64, 52)
    @JvmStatic fun addExpandStep8(c: Builder) = c.tick(30, 48)
    @JvmStatic fun addExpandStep9(c: Builder) = c.tick(0, 32)

    // STACK: 0/0, 36/116, 44/98, 52/72, 48/48, 44/28, 36/14, 20/0
    @JvmStatic fun addStackStep1(c: Builder) = c.tick(0, 0)
    @JvmStatic fun addStackStep2(c: Builder) = c.tick(116, 36)
    @JvmStatic fun addStackStep3(c: Builder) = c.tick(98, 44)
    @JvmStatic fun addStackStep4(c: Builder) = c.tick(72, 52)
    @JvmStatic fun addStackStep5(c: Builder) = c.tick(48, 48)
    @JvmStatic fun addStackStep6(c: Builder) = c.tick(28, 44)
    @JvmStatic fun addStackStep7(c: Builder) = c.tick(14, 36)
    @JvmStatic fun addStackStep8(c: Builder) = c.tick(0, 20)
}
