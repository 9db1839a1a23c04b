/*
 * Implements a two-argument Compose lambda that receives a Composer and an Integer of changed
 * flags, and renders one of nine composables chosen by switchId. Every branch passes the same
 * label and state to its target. Cases 0 and 1 check the flags and may skip. Case 0 also opens a
 * full-width layout node that hosts the capsule as its child. Cases 2 through 7 and the default
 * branch call their composable directly, and the lambda returns Unit in every case.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs;

public final class ChapterComposeLambda5 implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    /**
     * Text handed to whichever composable switchId selects, always paired with state in the same
     * call.
     */
    public final String label;
    /**
     * Zero-argument function forwarded unchanged to the selected composable; this class never
     * invokes it itself.
     */
    public final kotlin.jvm.functions.Function0 state;

    public ChapterComposeLambda5(String label, kotlin.jvm.functions.Function0 state, int switchId) {
        this.switchId = switchId;
        this.label = label;
        this.state = state;
    }

    /**
     * The marker argument is not stored, so this constructor leaves the same fields set as the
     * two-argument-plus-switchId form.
     */
    public ChapterComposeLambda5(String label, kotlin.jvm.functions.Function0 state, int marker,
            int switchId) {
        this.switchId = switchId;
        this.label = label;
        this.state = state;
    }

    /**
     * Takes state before label and also drops marker; field assignment order does not matter
     * because all fields are final and independent.
     */
    public ChapterComposeLambda5(kotlin.jvm.functions.Function0 state, String label, int marker,
            int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any switchId other than 0 to 7, including negative values, falls through to the default
        // branch.
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits matter here, for example intValue 2 gives 2 & 3 = 2, so
                // changed is false, while intValue 0 or 3 makes changed true.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When shouldExecute is false, the group from the previous composition is kept
                // through skipToGroupEnd instead of re-emitting the node.
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    // Emits a layout node filling the width that hosts the chapter capsule.
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                            1.0F);
                    // The measure policy aligns children to the top start and is not propagating
                    // minimum constraints (false).
                    androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower halves, which is the type the key-hash setter receives.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            fillWidthModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens a node that must be closed by endNode below; creating it happens only
                    // on first insertion, otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Pushes the measure policy, composition locals, key hash and the materialized
                    // modifier into the node through the ComposeUiNode setters, with the
                    // deactivation assertion registered through init.
                    app.compose.internal.UpdaterCalls.set(composer,
                            measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedModifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The capsule receives a modifier aligned inside the box scope rather than the
                    // full-width modifier, which is applied to the enclosing node.
                    ChapterCapsuleKt.ChapterCapsule(0, 0, composer,
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion,
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll), this.label,
                            this.state);
                    // Closes the node opened by startReusableNode, so the capsule emitted above
                    // becomes its child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    // Unlike case 0, no wrapping node is emitted, null is passed where case 0
                    // passes its aligned modifier, and the second int is 4 instead of 0.
                    ChapterCapsuleKt.ChapterCapsule(0, 4, composer, null, this.label,
                            this.state);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Cases 2 onward do no skip check here; they pass updateChangedFlags(1), whose bit
                // 0 is the same bit read as forceFlag above, and leave skipping to the callee.
                BottomSheetsKt.SheetTitleBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                BottomSheetsKt.SheetActionItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                BottomSheetContainer.LabeledContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ComponentsKt.LabeledButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ComponentsKt.LabeledTextButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ReadCalendarComposables.CalendarActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ActivatedDevicesDialogs.DeviceActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                        composer, this.label, this.state);
                break;
            }
        }
        // Each branch ends with break, so exactly one composable is rendered per invocation before
        // Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
