/*
 * A no-argument callback that acts on a shared selected-id state for one review: it either selects
 * that review or clears the selection, but clears it only if that same review is still selected.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class SelectedNoteToggleAction implements kotlin.jvm.functions.Function0 {
    // 0 selects the review, otherwise clears the selection if it is this review
    public final int switchIndex;
    public final com.lorrovik.common.model.vo.Review review;
    public final androidx.compose.runtime.MutableState<Long> selectedId;

    public SelectedNoteToggleAction(final com.lorrovik.common.model.vo.Review review, final androidx.compose.runtime.MutableState<Long> selectedId, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.review = review;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        // switchIndex is fixed at construction, so each instance always takes the same branch.
        switch (switchIndex) {
            case 0: {
                final Long id = this.review.getId();
                this.selectedId.setValue(id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.MutableState<Long> state = this.selectedId;
                final Object value = state.getValue();
                final long reviewId = this.review.getId();
                // The null check comes before unboxing, so an empty selection stays empty. A
                // selection held by another review is also left alone: with state 5 and review id
                // 7, nothing changes.
                if (value != null && (long)value == reviewId) {
                    state.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
