/*
 * Two Function2 bodies share one class, chosen by which constructor ran. The two-argument form
 * emits one layout node and composes bindSpec for the stored AgentAccessDescription, then a
 * SectionHeader and action2, inside it. The three-argument form only calls bindSpec again with
 * forced flags. Both branches take the Composer first and the flags second.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.solnoro.ui.compose.components.SectionHeaderKt;
import kotlin.jvm.functions.Function2;
import layout.Arrangements;
import app.compose.internal.ComposeUiState;
import layout.ComposeUiStateFactory;
import modifiers.ClosingKt;
import results.VoidResult;

public final class SkillsContentLambda implements Function2 {
    /**
     * A value of 1, from the two-argument constructor, selects the full content branch; 0, from
     * the three-argument one, selects the bindSpec-only branch.
     */
    public final int switchIndex;
    public final SkillsActivity activity;
    public final AgentAccessDescription spec;

    public SkillsContentLambda(SkillsActivity skillsActivity, AgentAccessDescription agentAccessDescription) {
        this.switchIndex = 1;
        this.activity = skillsActivity;
        this.spec = agentAccessDescription;
    }

    public SkillsContentLambda(SkillsActivity skillsActivity, AgentAccessDescription agentAccessDescription, int ignored) {
        this.switchIndex = 0;
        this.activity = skillsActivity;
        this.spec = agentAccessDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = SkillsActivity.initialIndex;
                // Flags of 1 set bit 0, which a shouldExecute check like the one below treats as
                // forcing execution.
                this.activity.bindSpec(this.spec, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            default:
                Composer contentComposer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                int i2 = SkillsActivity.initialIndex;
                ComposerImpl composerImpl = (ComposerImpl) contentComposer;
                // Flags 2 pass (false, 0), letting the composer skip to the group end. Flags 0, 1
                // or 3 pass true as the first argument, and the node is built.
                if (!composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Emits a layout node and composes the description, header and actions inside it.
                    ComposeUiState composeUiState = ComposeUiStateFactory.create(Arrangements.firstLetters, androidx.compose.ui.Alignment.Companion.getStart(), contentComposer, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap current_text = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ClosingKt.materialize(contentComposer, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must precede createNode or useNode, and each UpdaterCalls
                    // call below writes to that node, so none of them can move above this call.
                    composerImpl.startReusableNode();
                    // On first composition a node is created from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(contentComposer, composeUiState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(contentComposer, current_text, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(contentComposer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(contentComposer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(contentComposer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Children receive flags 0 and must stay between the node setup and endNode so
                    // that they attach to this node.
                    this.activity.bindSpec(this.spec, contentComposer, 0);
                    SectionHeaderKt.SectionHeader(null, 0L, contentComposer, 0, 3);
                    this.activity.action2(contentComposer, 0);
                    // Closes the node opened by startReusableNode; the else branch must always
                    // reach it to keep the composer's groups balanced.
                    composerImpl.endNode();
                }
                return VoidResult.INSTANCE;
        }
    }
}
