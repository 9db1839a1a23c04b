/*
 * Supplies the selection offset for one handle by asking the shared SelectionState, with
 * isStartHandle choosing which end it reports.
 */
package androidx.compose.foundation.text.selection;

public final class SelectionOffsetSupplier implements OffsetProvider {
    public final boolean isStartHandle;
    public final SelectionState selectionState;

    public SelectionOffsetSupplier(SelectionState state, boolean z) {
        this.selectionState = state;
        this.isStartHandle = z;
    }

    @Override
    public final long getSelectionOffset() {
        return this.selectionState.offsetFor(this.isStartHandle);
    }
}
