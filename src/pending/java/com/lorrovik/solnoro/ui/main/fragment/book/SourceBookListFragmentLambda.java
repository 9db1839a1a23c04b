/*
 * Serves as the Compose function objects for SourceBookListFragment, with lambdaId choosing the
 * stage. Id 0 emits one layout node weighted 1f and composes AppTheme inside it, whose content is
 * an id-2 instance that calls renderScreen with flags 0. Id 1 reruns renderScreen with refreshed
 * changed flags when its scope recomposes. Unlike the DefaultBookListFragment counterpart, the
 * node sits outside the theme instead of inside it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import composables.ClosingKt;
import kotlin.jvm.functions.Function2;

public final class SourceBookListFragmentLambda implements Function2 {
    /**
     * Receives every renderScreen call and is handed on to the id-2 lambda built in case 0.
     */
    public final SourceBookListFragment fragment;
    /**
     * 0 is the node stage, 1 the recomposition stage, and every other value, including 2, runs the
     * default branch.
     */
    public final int lambdaId;

    // Without an explicit id this always builds the recomposition lambda (id 1).
    public SourceBookListFragmentLambda(SourceBookListFragment sourceBookListFragment, int i) {
        lambdaId = 1;
        this.fragment = sourceBookListFragment;
    }

    /**
     * The byte only marks this overload; lambdaId keeps i, which case 0 needs in order to build
     * the id-2 content.
     */
    public SourceBookListFragmentLambda(SourceBookListFragment sourceBookListFragment, int i, byte b) {
        lambdaId = i;
        this.fragment = sourceBookListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        SourceBookListFragment sourceBookListFragment = this.fragment;
        androidx.compose.runtime.Composer columnScope = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) columnScope;
                // Low two bits equal to 2 report unchanged inputs; for example, flags 2 give
                // false, letting shouldExecute skip, while flags 0 give true.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.Modifier weightedModifier = ListItemScopes.ComposeLayoutHelper.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.Kkkkkkkk_2 rowMeasure = ListItemScopes.Row.rowMeasure(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    // Key hash, composition locals and the modifier are captured first and written
                    // into the node once it is created or reused.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier resolvedModifier = ClosingKt.resolveModifier(columnScope, weightedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit a layout node and place the surface with the screen content inside it.
                    composer2.startReusableNode();
                    // A node is created only while inserting; otherwise the existing one is reused
                    // and only updated by the setters below.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(columnScope, rowMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(columnScope, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(columnScope, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(columnScope, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(columnScope, resolvedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // AppTheme is composed as the node's child; key -1414014297 lets
                    // composableLambda keep the same id-2 content lambda between passes.
                    ThemeKtKt.AppTheme(lambdas.ComposableLambdas.composableLambda(-1414014297, new SourceBookListFragmentLambda(sourceBookListFragment, 2, (byte) 0), columnScope), columnScope, 6);
                    // Pairs with startReusableNode above, closing the node that holds the theme.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Converts 1 into the changed flags for the restarted renderScreen call.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                sourceBookListFragment.renderScreen(columnScope, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) columnScope;
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Flags 0 pass no change information down to renderScreen.
                    sourceBookListFragment.renderScreen(columnScope, 0);
                } else {
                    // Skipping keeps what renderScreen emitted on the previous pass.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
