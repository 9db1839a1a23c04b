/*
 * A no-argument callback that writes a fixed Boolean into a Compose state holder, chosen by
 * actionId: only actionId 1 stores TRUE, while 0, 2 and every other value store FALSE, and invoke
 * always returns Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;

import kotlin.Unit;

// Several state-setting callbacks share this class; actionId selects which one runs.
public final class MosaicSelectionToggleAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;

    public final androidx.compose.runtime.Illlllllllllll_2 state;

    public MosaicSelectionToggleAction(androidx.compose.runtime.Illlllllllllll_2 state, int i) {
        this.actionId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No branch reads the current state; each case writes a constant, so calling invoke twice
        // with the same actionId leaves the same value instead of flipping it.
        switch (this.actionId) {
            case 0:
                int i = CoverMosaicEditorActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                int i2 = CoverMosaicEditorActivity.$stable;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Values above 2 and negative values land here and behave like case 2, storing FALSE.
            default:
                int i3 = DesktopClientActivity.$stable;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
