package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class CoverStageOffset(
    val placement: ReadCalendarCoverStagePlacement,
    val kind: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // Turns the centre into the top-left corner. For example, centerX 100 and width 40
        // give x 80.
        return IntOffset(
            x = (placement.centerX - placement.width / 2f).roundToInt(),
            y = (placement.centerY - placement.height / 2f).roundToInt(),
        )
    }
}
