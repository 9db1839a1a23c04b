/*
 * A no-argument callback that writes a Boolean into a Compose state holder: actionId 0 sets it to
 * FALSE, any other id sets it to TRUE, and invoke returns Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import kotlin.Unit;

public final class MosaicSelectionSetAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;

    public final androidx.compose.runtime.Illlllllllllll_2 state;

    public MosaicSelectionSetAction(androidx.compose.runtime.Illlllllllllll_2 state, int i) {
        this.actionId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any actionId other than 0, including negatives, takes the default branch; for example
        // both 1 and 7 store TRUE.
        switch (this.actionId) {
            case 0:
                int i = CoverMosaicEditorActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
