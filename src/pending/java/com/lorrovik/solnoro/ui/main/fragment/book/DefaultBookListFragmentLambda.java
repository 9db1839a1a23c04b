/*
 * Acts as the Compose function objects for DefaultBookListFragment, with lambdaId choosing what
 * invoke does, and the stages nest into a chain. Id 0 wraps an id-1 lambda in
 * DarkColorScheme.Theme with false. Id 1 wraps an id-2 lambda in AppTheme. Id 2 emits one layout
 * node weighted 1f and composes the fragment's ComposeContent inside it. Any other id reruns
 * ComposeContent for recomposition with refreshed changed flags. Each instance holds only the
 * fragment and the id, both final.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import composables.ClosingKt;
import kotlin.jvm.functions.Function2;
import app.theme4.DarkColorScheme;

public final class DefaultBookListFragmentLambda implements Function2 {
    /**
     * Fragment whose ComposeContent is reached at the bottom of the chain and on recomposition;
     * every nested lambda gets this same instance.
     */
    public final DefaultBookListFragment fragment;
    /**
     * Selects the switch branch in invoke: 0, 1 and 2 are the chain stages, and any other value
     * takes the recomposition branch.
     */
    public final int lambdaId;

    // Without an explicit id this always builds the recomposition lambda (id 3).
    public DefaultBookListFragmentLambda(DefaultBookListFragment defaultBookListFragment, int i) {
        lambdaId = 3;
        this.fragment = defaultBookListFragment;
    }

    /**
     * The byte only separates this overload from the one above; here lambdaId keeps i as given,
     * which is how cases 0 and 1 build the next stage.
     */
    public DefaultBookListFragmentLambda(DefaultBookListFragment defaultBookListFragment, int i, byte b) {
        lambdaId = i;
        this.fragment = defaultBookListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.lambdaId;
        DefaultBookListFragment defaultBookListFragment = this.fragment;
        // Compose calls this with the composer and an int of changed flags; the casts throw
        // ClassCastException if other types arrive.
        androidx.compose.runtime.Composer columnScope2 = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) columnScope2;
                // Low two bits equal to 2 report unchanged inputs, so shouldExecute may let the
                // composer skip, with bit 0 passed separately; for example, flags 6 give 6 & 3 =
                // 2, so z is false.
                z = (iIntValue & 3) != 2;
                if (composer.shouldExecute(z, iIntValue & 1)) {
                    // Key -1424587983 identifies the group in which composableLambda keeps the
                    // id-1 lambda between passes.
                    DarkColorScheme.Theme(false, lambdas.ComposableLambdas.composableLambda(-1424587983, new DefaultBookListFragmentLambda(defaultBookListFragment, 1, (byte) 0), columnScope2), columnScope2, 48, 1);
                } else {
                    // Skipping leaves the content emitted last time in place without re-running
                    // the theme call.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) columnScope2;
                z = (iIntValue & 3) != 2;
                if (composer2.shouldExecute(z, iIntValue & 1)) {
                    ThemeKtKt.AppTheme(lambdas.ComposableLambdas.composableLambda(-2045567347, new DefaultBookListFragmentLambda(defaultBookListFragment, 2, (byte) 0), columnScope2), columnScope2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.ComposerImpl composer4 = (androidx.compose.runtime.ComposerImpl) columnScope2;
                z = (iIntValue & 3) != 2;
                if (composer4.shouldExecute(z, iIntValue & 1)) {
                    // Weight 1f makes the node fill the space its parent leaves along the weighted
                    // axis.
                    androidx.compose.ui.Modifier weightedModifier = ListItemScopes.ComposeLayoutHelper.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.Kkkkkkkk_2 rowMeasure = ListItemScopes.Row.rowMeasure(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    // Key hash, current composition locals and the resolved modifier are read
                    // before the node starts, then written into it by the updater calls below.
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier resolvedModifier = ClosingKt.resolveModifier(columnScope2, weightedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit a layout node and compose the fragment content inside it.
                    composer4.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // later passes the existing node is reused and the setters only update it.
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(columnScope2, rowMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(columnScope2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(columnScope2, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(columnScope2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(columnScope2, resolvedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Changed flags of 0 pass no change information down, so ComposeContent
                    // decides for itself whether to skip.
                    defaultBookListFragment.ComposeContent(columnScope2, 0);
                    // Pairs with startReusableNode above; whatever ComposeContent emits in between
                    // becomes children of this node.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // updateChangedFlags turns 1 into the flags for the restarted call, which reruns
                // ComposeContent from its own scope.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                defaultBookListFragment.ComposeContent(columnScope2, updatedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
