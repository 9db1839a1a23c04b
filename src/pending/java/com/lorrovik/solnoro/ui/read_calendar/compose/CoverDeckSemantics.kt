/*
 * Writes the cover deck's current state into a semantics receiver: the day's book, the phase name,
 * two alphas, three horizontal offsets, a stack size and the card size. Each offset comes from its
 * own placement combined with the frame held in the shared state holder.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.calendar2.ReadCalendarCoverDeckUiState
import stage.CoverStageFrame

class CoverDeckSemantics(
    val bookItem: CoverStageBookItem,
    val deckUiState: ReadCalendarCoverDeckUiState,
    val sceneAlpha: Float,
    val ghostPlacement: ReadCalendarCoverStagePlacement,
    val deckPlacement: ReadCalendarCoverStagePlacement,
    val backdropPlacement: ReadCalendarCoverStagePlacement,
    val contentAlpha: Float,
    val itemCount: Int,
    val stateHolder: androidx.compose.runtime.MutableState<*>,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.coverDeckDayBook = bookItem.dayBook
        semantics.coverDeckPhase = deckUiState.phase.name
        semantics.coverDeckSceneAlpha = sceneAlpha
        // The holder must contain a CoverStageFrame, because each of the three offset lines below
        // casts its value and would throw otherwise.
        val frameState: State<*> = stateHolder
        semantics.coverDeckGhostOffsetX = coverStageOffsetX(ghostPlacement, frameState.value as CoverStageFrame)
        semantics.coverDeckSourceOffsetX = coverStageOffsetX(deckPlacement, frameState.value as CoverStageFrame)
        semantics.coverDeckBackdropOffsetX = coverStageOffsetX(backdropPlacement, frameState.value as CoverStageFrame)
        semantics.coverDeckContentAlpha = contentAlpha
        // 24 per item, capped at 200
        val stackSize = (itemCount.coerceAtLeast(0) * 24).coerceAtMost(200)
        // For example, 3 items give 72, 10 items give 200 instead of 240, and a negative count
        // gives 0.
        semantics.coverDeckStackSize = stackSize
        // The card size is taken from the backdrop placement, not the deck placement, and is
        // written as raw dp numbers.
        semantics.coverDeckCardWidthDp = backdropPlacement.width.value
        semantics.coverDeckCardHeightDp = backdropPlacement.height.value
    }
}
