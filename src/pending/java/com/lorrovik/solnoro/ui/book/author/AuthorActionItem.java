/*
 * Renders one of four search top bars as a composable lambda that takes a visibility flag, a
 * composer and a change bitmask. The constructor fixes a title, two callbacks and an index, and
 * invoke dispatches on the index to one private body; any index other than 0, 1 or 2 takes the
 * last body. Each body settles whether the flag changed and asks the composer whether to run. When
 * visible, it emits a box node holding SearchTopBar with a string-resource label; when hidden, it
 * emits an empty group. In every body the reset callback is a remembered AuthorSearchResetAction,
 * rebuilt only when either callback changes, and the first two bodies also remember a wrapper
 * around the primary callback.
 */
package com.lorrovik.solnoro.ui.book.author;

import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.animation.core.Illllllllllllllllllllllll_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Kkkkkkkkk_2;
import androidx.compose.ui.layout.Kkkkkkkk_2;

import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt;

/**
 * Implements Function3 so an instance can be handed where a three-argument lambda is expected; all
 * four fields are final and set once in the constructor.
 */
public final class AuthorActionItem implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the body in invoke: 0 is the author body, 1 the press body, 2 the group body, and any
     * other value the default group body.
     */
    public final int index;
    /**
     * Passed as the bar title in every body; nothing here checks it for null.
     */
    public final String title;
    /**
     * In bodies 0 and 1 it is wrapped in a remembered object before reaching SearchTopBar, while
     * the other two pass it through unchanged; every body also hands it to
     * AuthorSearchResetAction.
     */
    public final kotlin.jvm.functions.Function1 primaryAction;
    /**
     * Used only as an input to AuthorSearchResetAction and as a change key for remembering it.
     */
    public final kotlin.jvm.functions.Function1 secondaryAction;

    /**
     * Parameter order differs from field order: the index comes last.
     */
    public AuthorActionItem(String title, kotlin.jvm.functions.Function1 primaryAction,
            kotlin.jvm.functions.Function1 secondaryAction, int index) {
        this.index = index;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        kotlin.Unit result;
        int index = this.index;
        // The index selects which screen's search bar is rendered.
        switch (index) {
            case 0:
                result = authorSearchBar((Boolean) visibleArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
                return result;
            case 1:
                result = pressSearchBar((Boolean) visibleArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
                return result;
            case 2:
                result = groupSearchBar((Boolean) visibleArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
                return result;
            // Negative indices and indices of 3 or more all land here.
            default:
                result = groupSearchBarDefault((Boolean) visibleArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
                return result;
        }
    }

    /**
     * Body for index 0. Each of the four bodies follows the same steps: settle the visibility
     * bits, ask the composer whether to run, then open a replace group whose key depends on
     * visibility.
     */
    private kotlin.Unit authorSearchBar(boolean visible, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function1 primaryAction = this.primaryAction;
        kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        // Bits 1 and 2 (mask 6) describe the visible argument. When the caller left both clear,
        // the composer is asked directly, adding 4 if the value differs from the last composition
        // and 2 if it matches; for example, changed 0 with visible unchanged becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(visible) ? 4 : 2;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Mask 19 keeps bits 0, 1 and 4, and the first argument is false only when exactly bits 1
        // and 4 are set (18), as with a passed-in changed of 18. Tracing the example above, 2 & 19
        // is 2, not 18, so the first argument is true; bit 0 is passed separately as the second
        // argument.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Visible and hidden take separate replace groups with distinct keys, so toggling the
            // flag swaps the group instead of reusing the bar's slots; the hidden group stays
            // empty.
            if (visible) {
                composerImpl.startReplaceGroup(1175131283);
                // Fills the available space; the measure policy below uses the Illlllll alignment
                // with propagateMinConstraints false.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f);
                Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and
                // low halves.
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // On first composition getInserting is true and a new node is built from the
                // ComposeUiNode constructor; on later passes the existing node is used. endNode
                // must close it before endReplaceGroup.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, composition locals, key hash, deactivation assertion and
                // materialized modifier go to the node in this fixed order, each through the
                // matching ComposeUiNode setter.
                app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // The label comes from a string resource whose id is fixed per body.
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888877, composer, 0);
                // Each changed() and rememberedValue() call reads the next slot, so these calls
                // must run in the same order every composition. Moving one, or making one
                // conditional, would pair values with the wrong slots.
                boolean primaryChanged = composerImpl.changed(primaryAction);
                Object wrappedAction = composerImpl.rememberedValue();
                // A new wrapper is made on first composition, while the slot still holds the empty
                // marker, or when primaryAction differs from last time. Otherwise the stored one
                // is reused, so SearchTopBar gets the same instance.
                if (primaryChanged || wrappedAction == emptyValue) {
                    wrappedAction = new Illllllllllllllllllllllll_2(27, primaryAction);
                    composerImpl.updateRememberedValue(wrappedAction);
                }
                kotlin.jvm.functions.Function1 wrappedCallback = (kotlin.jvm.functions.Function1) wrappedAction;
                // The non-short-circuit | runs both changed() calls even when the first is true,
                // which keeps the slot sequence stable.
                boolean actionsChanged = composerImpl.changed(secondaryAction) | composerImpl.changed(primaryAction);
                Object resetAction = composerImpl.rememberedValue();
                if (actionsChanged || resetAction == emptyValue) {
                    // The last constructor argument selects the reset variant; this body uses 0.
                    resetAction = new AuthorSearchResetAction(secondaryAction, primaryAction, 0);
                    composerImpl.updateRememberedValue(resetAction);
                }
                // The callbacks passed here are the remembered objects, not the fields themselves.
                ComposeComponentsKt.SearchTopBar(null, this.title, label, wrappedCallback, (kotlin.jvm.functions.Function0) resetAction, composer, 0, 1);
                // Closes the node opened by startReusableNode before the replace group closes.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1175831852);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Reached when shouldExecute declines; the composer jumps past this group and keeps
            // what was emitted last time.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for index 1. It matches authorSearchBar except for its group keys, its label resource,
     * its wrapper type and its reset variant.
     */
    private kotlin.Unit pressSearchBar(boolean visible, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function1 primaryAction = this.primaryAction;
        kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        // Same visibility-bit settling as the author body; for example, changed 0 with visible
        // changed becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(visible) ? 4 : 2;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (visible) {
                // Group keys here differ from the other bodies' keys for both the visible and the
                // hidden branch.
                composerImpl.startReplaceGroup(509741494);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f);
                Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888890, composer, 0);
                // Same slot order as the author body: wrapper slot first, reset slot second.
                boolean primaryChanged = composerImpl.changed(primaryAction);
                Object wrappedAction = composerImpl.rememberedValue();
                if (primaryChanged || wrappedAction == emptyValue) {
                    // Here the primary callback is wrapped in PressActionInvoker with argument 1,
                    // instead of the author body's wrapper.
                    wrappedAction = new com.lorrovik.solnoro.ui.book.press.PressActionInvoker(1, primaryAction);
                    composerImpl.updateRememberedValue(wrappedAction);
                }
                kotlin.jvm.functions.Function1 wrappedCallback = (kotlin.jvm.functions.Function1) wrappedAction;
                boolean actionsChanged = composerImpl.changed(secondaryAction) | composerImpl.changed(primaryAction);
                Object resetAction = composerImpl.rememberedValue();
                if (actionsChanged || resetAction == emptyValue) {
                    // Reset variant 1 for this body.
                    resetAction = new AuthorSearchResetAction(secondaryAction, primaryAction, 1);
                    composerImpl.updateRememberedValue(resetAction);
                }
                ComposeComponentsKt.SearchTopBar(null, this.title, label, wrappedCallback, (kotlin.jvm.functions.Function0) resetAction, composer, 0, 1);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(510441102);
                composerImpl.endReplaceGroup();
            }
        } else {
            // As in the author body, a declined run leaves the previous output in place.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for index 2. Unlike the first two bodies, it passes the base modifier, a theme value
     * and the shape read below through Wwwwwww_2 before fillMaxSize, aligns the box top start, and
     * forwards primaryAction to SearchTopBar without a remembered wrapper.
     */
    private kotlin.Unit groupSearchBar(boolean visible, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function1 primaryAction = this.primaryAction;
        kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
        // Read once per call and used only in the modifier chain of the visible branch.
        Kkkkkkkkk_2 shape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(visible) ? 4 : 2;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (visible) {
                composerImpl.startReplaceGroup(1501655477);
                // The theme value is read on every visible pass, since it sits inside the modifier
                // built here.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, shape), 1.0f);
                Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // This body and the default body share one label resource id.
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888880, composer, 0);
                // With no wrapper slot, this body reads one remembered value, keyed on both
                // callbacks.
                boolean secondaryChanged = composerImpl.changed(secondaryAction);
                boolean actionsChanged = secondaryChanged | composerImpl.changed(primaryAction);
                Object resetAction = composerImpl.rememberedValue();
                if (actionsChanged || resetAction == emptyValue) {
                    // Reset variant 3 here, while the default body uses 2.
                    resetAction = new AuthorSearchResetAction(secondaryAction, primaryAction, 3);
                    composerImpl.updateRememberedValue(resetAction);
                }
                // primaryAction goes in directly, so after a change SearchTopBar receives the new
                // callback instance with nothing in between.
                ComposeComponentsKt.SearchTopBar(null, this.title, label, primaryAction, (kotlin.jvm.functions.Function0) resetAction, composer, 0, 1);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1502414667);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps the last emitted bar, including its remembered reset action.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for any index outside 0 to 2. It matches groupSearchBar except for its group keys, its
     * reset variant 2, and sizing the box through O000000000_2 with 1.0f in place of fillMaxSize.
     */
    private kotlin.Unit groupSearchBarDefault(boolean visible, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function1 primaryAction = this.primaryAction;
        kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
        Kkkkkkkkk_2 shape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        if ((changed & 6) == 0) {
            changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(visible) ? 4 : 2;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (visible) {
                composerImpl.startReplaceGroup(-469426133);
                // The same Wwwwwww_2 call with the theme value and shape as in groupSearchBar,
                // wrapped by O000000000_2 rather than fillMaxSize.
                androidx.compose.ui.Modifier modifier = O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, shape), 1.0f);
                Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888880, composer, 0);
                boolean secondaryChanged = composerImpl.changed(secondaryAction);
                // Both changed() calls run here as well, because | does not short-circuit.
                boolean actionsChanged = secondaryChanged | composerImpl.changed(primaryAction);
                Object resetAction = composerImpl.rememberedValue();
                if (actionsChanged || resetAction == emptyValue) {
                    // Reset variant 2 for the default body.
                    resetAction = new AuthorSearchResetAction(secondaryAction, primaryAction, 2);
                    composerImpl.updateRememberedValue(resetAction);
                }
                // As in groupSearchBar, primaryAction is passed unwrapped and the remembered reset
                // action is cast to Function0.
                ComposeComponentsKt.SearchTopBar(null, this.title, label, primaryAction, (kotlin.jvm.functions.Function0) resetAction, composer, 0, 1);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-468784185);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Same skip path as the other bodies.
            composerImpl.skipToGroupEnd();
        }
        // Every path, whether run, hidden or skipped, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
