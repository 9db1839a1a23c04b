/*
 * Hosts the rating-book content in Jetpack Compose, with the behaviour picked by `kind`. Kind 0
 * emits a full-size box layout node and nests a second instance of this class, built with kind 1,
 * as that node's content. Kind 1 calls `renderRatingBookContent` with flags 0. Any other kind
 * restarts `renderRatingBookContent` with recomputed flags. All branches share only the `fragment`
 * reference and return `Unit`.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

public final class RatingBookBodyLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RatingBookListFragment fragment;

    // Always creates the recomposition variant; the int argument is ignored.
    public RatingBookBodyLambda(RatingBookListFragment ratingBookListFragment, int changed) {
        this.kind = 2;
        this.fragment = ratingBookListFragment;
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; `kind` is
     * stored as given and picks the branch in `invoke`.
     */
    public RatingBookBodyLambda(RatingBookListFragment ratingBookListFragment, int kind, byte marker) {
        this.kind = kind;
        this.fragment = ratingBookListFragment;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                int changedValue = changed;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The low two bits of the changed flags equal 2 only when the caller reports
                // nothing changed. In that case `shouldExecute` may let the body be skipped, and
                // `skipToGroupEnd` keeps the slot table in step.
                if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // Emit a layout node that fills the available space and host the content inside it.
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // `startReusableNode` opens a node group that must be closed by the `endNode`
                    // below. On first composition (`getInserting` is true) a new node is created
                    // from the factory; on later passes the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updaters push the measure policy, composition locals, key hash and
                    // modifier onto the node. The `set` calls only write when a value differs from
                    // what the node last received.
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The nested lambda is built with kind 1, so the rating-book content is
                    // composed inside this box; 48 is passed as the flags argument.
                    k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0F, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1093824409, new RatingBookBodyLambda(this.fragment, 1, (byte) 0), composer), composer, 48);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedValue = changed;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    this.fragment.renderRatingBookContent(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Taking the flags from 1 keeps the force bit set, so the restarted call always
                // re-runs its body instead of trying to skip.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                this.fragment.renderRatingBookContent(composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
