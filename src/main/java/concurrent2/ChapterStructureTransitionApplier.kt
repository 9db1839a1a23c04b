package concurrent2

import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerStructureTransitionUiModel
import com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase
import com.lorrovik.solnoro.viewmodel.chapter.DropSettleStep

/** Moves the chapter organizer's structure transition on by one settle step. */
object ChapterStructureTransitionApplier {
    /**
     * The transition after [step]: the layout applied, settling, committed, rolling back, or the
     * rollback layout applied. Without a transition there is nothing to move on, so null.
     */
    fun settleFrom(
        transition: ChapterOrganizerStructureTransitionUiModel?,
        step: DropSettleStep,
    ): ChapterOrganizerStructureTransitionUiModel? {
        transition ?: return null
        return when (step) {
            DropSettleStep.ApplyLayout -> transition.copy(phase = DropSettlePhase.Applied)
            DropSettleStep.StartSettling -> transition.copy(phase = DropSettlePhase.Settling)
            DropSettleStep.Commit -> transition.copy(phase = DropSettlePhase.Committed)
            DropSettleStep.StartRollback -> transition.copy(phase = DropSettlePhase.RollingBack)
            DropSettleStep.ApplyRollbackLayout -> transition.copy(isRollbackLayoutApplied = true)
        }
    }
}
