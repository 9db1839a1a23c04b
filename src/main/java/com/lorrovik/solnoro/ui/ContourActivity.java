/*
 * Shows a screen built with Jetpack Compose: onCreate puts a ComposeView in place and hands it a
 * composable lambda that calls back into renderContent. renderContent creates or reuses one layout
 * node that stacks its children from the top and aligns them at the start, then fills it with
 * twenty text entries from a single string resource. When the composer lets it skip, earlier
 * output is kept, and it registers itself again so later recompositions come back to the same
 * method.
 */
package com.lorrovik.solnoro.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.material.MaterialText;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.util3.ComposeHelpers;

public final class ContourActivity extends AppCompatActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeView contentView = new ComposeView(this, null, 6);
        ContourActivityLambda renderContent = new ContourActivityLambda(this);
        // Wraps renderContent in a composable lambda, so the view calls it on each composition
        // rather than only once.
        contentView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(775724132, true, renderContent));
        setContentView(contentView);
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int flags) {
        androidx.compose.runtime.ComposerImpl realComposer = (androidx.compose.runtime.ComposerImpl) composer;
        realComposer.startRestartGroup(-1116241056);
        // Bit 0 of flags, together with the composer's own state, decides whether the body runs or
        // the previous output is kept.
        if (realComposer.shouldExecute((flags & 1) != 0, flags & 1)) {
            // Column-style measuring puts children one below another, starting at the top and
            // aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), realComposer, 0);
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap parentContext = realComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(realComposer,
                    androidx.compose.ui.Modifier.Companion);
            kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            realComposer.startReusableNode();
            // On the first composition the composer is inserting, so a new node is built from the
            // constructor; later passes reuse the node that already exists.
            if (realComposer.getInserting()) {
                realComposer.createNode(setter);
            } else {
                realComposer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the
            // current node through the node's companion setters.
            app.compose.internal.UpdaterCalls.set(realComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.internal.UpdaterCalls.set(realComposer, parentContext, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compose.internal.UpdaterCalls.set(realComposer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compose.internal.UpdaterCalls.init(realComposer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compose.internal.UpdaterCalls.set(realComposer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            realComposer.startReplaceGroup(-731393325);
            // Twenty copies of the same text entry.
            for (int k = 0; k < 20; k++) {
                // Reads the same resource id on every pass, so all twenty entries show identical
                // text.
                String localize = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886156, realComposer, 0);
                MaterialText.text(localize, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, realComposer, 0, 0, 131070);
            }
            realComposer.endReplaceGroup();
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            realComposer.endNode();
        } else {
            realComposer.skipToGroupEnd();
        }
        // A null scope means nothing asked to restart this group; otherwise a new lambda that
        // carries the same flags is registered so recomposition runs renderContent again.
        ScopeUpdateScope closureScope = realComposer.endRestartGroup();
        if (closureScope != null) {
            closureScope.updateScope(new ContourActivityLambda(this, flags));
        }
    }
}
