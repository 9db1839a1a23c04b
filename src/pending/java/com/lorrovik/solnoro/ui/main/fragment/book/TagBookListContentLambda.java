/*
 * Draws the tag book list screen through one Function2 whose stage picks the step. Stage 1 emits a
 * full-size Box layout node and, inside it, AppTheme wrapping a remembered stage-2 instance of
 * this class. Stage 2 calls the fragment's BookListScreen unless the composer lets it skip. Stage
 * 0 calls BookListScreen directly with updateChangedFlags(1). For stages 1 and 2 the second
 * argument is the Integer changed mask.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TagBookListContentLambda implements kotlin.jvm.functions.Function2 {
    public final int stage;
    public final TagBookListFragment fragment;

    /**
     * This constructor stores stage 0 whatever int is passed; the byte overload keeps the given
     * stage.
     */
    public TagBookListContentLambda(TagBookListFragment tagBookListFragment, int stage) {
        this.stage = 0;
        this.fragment = tagBookListFragment;
    }

    public TagBookListContentLambda(TagBookListFragment tagBookListFragment, int stage, byte overloadMarker) {
        this.stage = stage;
        this.fragment = tagBookListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.stage;
        final Composer composer = (Composer) obj;
        final Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                this.fragment.BookListScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1: {
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // (num & 3) != 2 is false only when the low two bits equal 2: num 2 gives false
                // and the composer may skip, while num 3 gives true; num & 1 is passed as the
                // second argument.
                if (composerImpl.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    final Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    final MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    // Long.hashCode folds the 64-bit key into an int for the node's key-hash
                    // updater.
                    final int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    final kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by endNode after the content, and the
                    // updaters below must run between the two.
                    composerImpl.startReusableNode();
                    // On the first pass (inserting) a fresh node is built from the factory; on
                    // recomposition the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The byte overload is needed to get stage 2; the two-argument constructor
                    // would yield stage 0.
                    final TagBookListContentLambda tagBookListContentLambda2 = new TagBookListContentLambda(this.fragment, 2, (byte)0);
                    // rememberComposableLambda keeps one lambda across recompositions under the
                    // given key; AppTheme receives 6 as its changed mask.
                    ThemeKtKt.AppTheme(lambdas.ComposableLambdas.rememberComposableLambda(305102443, tagBookListContentLambda2, composer), composer, 6);
                    composerImpl.endNode();
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((num.intValue() & 0x3) != 0x2, num.intValue() & 0x1)) {
                    this.fragment.BookListScreen(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
