/*
 * Provides two composable bodies for the help activity, chosen by which constructor ran. Kind 0
 * draws the message list from the view model's UI state, skipping when the change flags allow it.
 * Kind 1 re-runs the activity's whole Content composable. Both take a Composer and an int of
 * change flags and return Unit.
 */
package com.lorrovik.solnoro.ui.vip;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

public final class VipUpgradeHelpContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final VipUpgradeHelpActivity activity;

    public VipUpgradeHelpContentLambda(VipUpgradeHelpActivity vipUpgradeHelpActivity) {
        this.kind = 0;
        this.activity = vipUpgradeHelpActivity;
    }

    public VipUpgradeHelpContentLambda(VipUpgradeHelpActivity vipUpgradeHelpActivity, int i) {
        // The int argument is ignored. This constructor always sets kind 1, and the one-argument
        // constructor sets kind 0.
        this.kind = 1;
        this.activity = vipUpgradeHelpActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        VipUpgradeHelpActivity vipUpgradeHelpActivity = this.activity;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num;
                int i2 = VipUpgradeHelpActivity.DEFAULT_VALUE;
                // Skips the content when the parameters are unchanged
                boolean z2 = (intValue & 3) != 2;
                // For incoming flags 2, z2 is false and i3 is 0, which lets shouldExecute skip the
                // body. Flags such as 0 or 3 make z2 true, so the body runs.
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i3)) {
                    // Messages are read as a SnapshotStateList, so reading them during composition
                    // is tracked and a change to the list triggers recomposition of this group.
                    SnapshotStateList messageList = (SnapshotStateList) vipUpgradeHelpActivity.getViewModel().uiState.messages;
                    vipUpgradeHelpActivity.MessageList(androidx.compose.ui.Modifier.Companion, messageList, composer, 6);
                } else {
                    // When skipped, the composer jumps past this group and keeps its previous
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                num.intValue();
                int i4 = VipUpgradeHelpActivity.DEFAULT_VALUE;
                // The incoming flags are discarded. updateChangedFlags(1) hands Content forced
                // flags, so the whole screen is composed again.
                vipUpgradeHelpActivity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
