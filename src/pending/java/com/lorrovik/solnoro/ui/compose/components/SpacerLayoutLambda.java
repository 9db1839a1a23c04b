/*
 * Composable body that emits a single childless layout node sized to the captured width and
 * height, using a measure policy built from top arrangement and start alignment. When invoked with
 * a Composer and a changed int, it either skips to the end of its group or opens a reusable node.
 * Otherwise it creates that node or reuses it, depending on whether the composer is inserting. It
 * then applies the measure policy, composition locals, key hash and modifier, and closes the node.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import k6.ComposedModifiers;
import layout.Arrangements;
import layout.LayoutPolicy;
import layout.ListItemScopes;
import layout.SizeModifiers;
import kotlin.jvm.functions.Function2;

public final class SpacerLayoutLambda implements Function2 {
    public final float width;
    public final float height;

    public SpacerLayoutLambda(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 mean no argument change and no force request, so z is false. For
        // example, 2 gives false, while 0, 1 or 3 give true.
        boolean z = (intValue & 3) != 2;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Bit 0 is passed as the force flag, and when neither z nor that bit calls for work, the
        // whole group is skipped.
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = SizeModifiers.size(androidx.compose.ui.Modifier.Companion, this.width, this.height);
            LayoutPolicy measurePolicy = ListItemScopes.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is a long, folded to an int with Long.hashCode so it fits the
            // node setter.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ComposedModifiers.materialize(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come before createNode or useNode, and endNode must close it.
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Apply measure policy, composition locals, key hash and modifier to the emitted node
            app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.internal.UpdaterCalls.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compose.internal.UpdaterCalls.set(composer, currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compose.internal.UpdaterCalls.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
