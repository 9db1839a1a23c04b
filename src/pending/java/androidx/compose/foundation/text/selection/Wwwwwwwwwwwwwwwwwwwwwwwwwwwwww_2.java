/*
 * Works as a composable two-argument lambda whose behavior is fixed by switching_field, which each
 * constructor sets once. Kind 0 draws a selection handle. When the minimum touch target is
 * specified, it emits a box layout node sized to that target and places the handle content inside
 * it. Otherwise it draws the content directly with the caller's modifier. Kinds 1 and 2 only
 * re-invoke a selectable option or a group item with the captured arguments, and every kind
 * returns Unit.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2;
import com.lorrovik.solnoro.ui.group.activity.GroupManageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import app.compose.internal.BoxMeasurePolicyFactory;
import app.compose.internal.ComposeLayoutHelper;
import layout.ContentAlignment;
import layout.ContentAlignments;
import modifiers.ClosingKt;
import units.SizeValues;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int switching_field;
    /**
     * Holds the minimum touch target size for kind 0 and an id for kinds 1 and 2.
     */
    public final long longValue;
    public final boolean flag;
    /**
     * invoke casts both captures back by kind: Modifier and OffsetProvider for kind 0,
     * CanvasAspectRatio and Function0 for kind 1, String and Function0 otherwise. Each constructor
     * must therefore store the types its branch expects.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Builds kind 0, capturing the size, the start-or-end flag, the modifier and the offset
     * provider used by the handle branch.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(long minTouchTargetSize, boolean isStartHandle,
            Modifier modifier, OffsetProvider offsetProvider) {
        switching_field = 0;
        longValue = minTouchTargetSize;
        flag = isStartHandle;
        firstCapture = modifier;
        secondCapture = offsetProvider;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CanvasAspectRatio ratio, boolean selected, long id,
            Function0 onSelect, int flags) {
        switching_field = 1;
        firstCapture = ratio;
        flag = selected;
        longValue = id;
        secondCapture = onSelect;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String title, long id, boolean selected,
            Function0 onSelect, int flags) {
        switching_field = 2;
        firstCapture = title;
        longValue = id;
        flag = selected;
        secondCapture = onSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (switching_field) {
            case 0:
                {
                    Modifier modifier = (Modifier) firstCapture;
                    OffsetProvider offsetProvider = (OffsetProvider) secondCapture;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // When the low two bits of changed equal 2, shouldRun is false and the
                    // composer may skip. For example, changed = 6 gives 6 & 3 = 2, while changed =
                    // 7 gives 3, so the body runs.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        long minTouchTargetSize = longValue;
                        boolean isStartHandle = flag;
                        // Marker for a remember slot that has never been filled; the code compares
                        // it by identity below.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // 9205357640488583168L is the packed "unspecified" size
                        if (minTouchTargetSize != 9205357640488583168L) {
                            // The two branches use distinct replace-group keys, so their
                            // remembered slots stay apart when the size flips between specified
                            // and unspecified.
                            composerImpl.startReplaceGroup(3458246);
                            ContentAlignment alignment = isStartHandle
                                    ? ContentAlignments.startHandleAlignment
                                    : ContentAlignments.endHandleAlignment;
                            // The touch target size supplies both the required minimum width and
                            // the required minimum height of the wrapper.
                            Modifier sizedModifier = ComposeLayoutHelper.requiredSizeIn(modifier,
                                    SizeValues.width(minTouchTargetSize),
                                    SizeValues.height(minTouchTargetSize), 0.0F, 0.0F,
                                    12);
                            BoxMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.rememberMeasurePolicy(alignment,
                                    androidx.compose.ui.Alignment.Companion.getTop(), composer,
                                    0);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ClosingKt.materialize(composer,
                                    sizedModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            // The setters below act on the node opened here, so they must run
                            // after the node is created or reused and before endNode closes it.
                            // The handle content is emitted inside the same span, so it becomes
                            // the node's child.
                            composerImpl.startReusableNode();
                            // Create the layout node while inserting, otherwise reuse the existing one
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // Each set call writes a value onto the node through the given setter.
                            // The measure policy places the content with the alignment chosen for
                            // the start or end handle.
                            app.compose.internal.UpdaterCalls.set(composer,
                                    measurePolicy,
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            app.compose.internal.UpdaterCalls.set(composer,
                                    localMap,
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            app.compose.internal.UpdaterCalls.set(composer,
                                    compositeKeyHash,
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                            app.compose.internal.UpdaterCalls.init(composer,
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            app.compose.internal.UpdaterCalls.set(composer,
                                    materialized,
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            // Remembered visibility callback, rebuilt when the offset provider changes
                            boolean providerChanged = composerImpl.changedInstance(offsetProvider);
                            Object iconVisible = composerImpl.rememberedValue();
                            // If the provider is unchanged and the slot is filled, the stored
                            // callback is reused, so the content receives the same instance across
                            // recompositions.
                            if (providerChanged || iconVisible == empty) {
                                iconVisible = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(offsetProvider, 0);
                                composerImpl.updateRememberedValue(iconVisible);
                            }
                            Function0 iconVisibleProvider = (Function0) iconVisible;
                            // The box already carries the caller's modifier, so the content
                            // receives the plain Modifier companion instead.
                            Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, composer,
                                    androidx.compose.ui.Modifier.Companion,
                                    iconVisibleProvider, isStartHandle);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Without a specified touch target, no wrapper node is emitted. The
                            // same remember pattern builds the callback with mode 1, and the
                            // content receives the caller's modifier.
                            composerImpl.startReplaceGroup(4389176);
                            boolean providerChanged = composerImpl.changedInstance(offsetProvider);
                            Object iconVisible = composerImpl.rememberedValue();
                            if (providerChanged || iconVisible == empty) {
                                iconVisible = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(offsetProvider, 1);
                                composerImpl.updateRememberedValue(iconVisible);
                            }
                            Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, composer, modifier,
                                    (Function0) iconVisible, isStartHandle);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps this group's previous output in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CanvasAspectRatio ratio = (CanvasAspectRatio) firstCapture;
                    Function0 onSelect = (Function0) secondCapture;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The incoming flags are only unboxed, so a null argument throws.
                    // updateChangedFlags(1) sets the force bit, so the option recomposes instead
                    // of skipping.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Re-invokes the option with the captured ratio, selected flag, id and
                    // callback.
                    MosaicComponentsKt2.SelectableOption(ratio,
                            flag, longValue, onSelect, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // Follows the same pattern as kind 1, re-invoking the group item with the
                    // captured title, id, selected flag and callback.
                    String title = (String) firstCapture;
                    Function0 onSelect = (Function0) secondCapture;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    GroupManageComposables.GroupItem(title,
                            longValue, flag, onSelect, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
