package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwww;
import kotlin.Unit;
import k6.ComposedModifiers;
import layout.Arrangements;
import layout.LayoutPolicy;
import layout.ListItemScopes;
import layout.SizeModifiers;
import kotlin.jvm.functions.Function2;

/**
 * Emits one layout node with no children, sized by width and height.
 */
public final class SpacerLayoutLambda implements Function2 {
    public final float width;
    public final float height;

    public SpacerLayoutLambda(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Wwwwwwwwwwwwwwwwwwwwww composer = (Wwwwwwwwwwwwwwwwwwwwww) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits equal 2. For example, intValue 2 gives false,
        // while 0, 1 and 3 give true.
        boolean z = (intValue & 3) != 2;
        androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2 composerImpl = (androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkk_2) composer;
        // When this check fails, no node is emitted and Kkkkkkkk is called instead.
        if (composerImpl.Kkkkkkkkkkk(intValue & 1, z)) {
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwww_2 modifier = SizeModifiers.size(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.width, this.height);
            LayoutPolicy measurePolicy = ListItemScopes.measurePolicy(Arrangements.TOP, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIllllllll, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its halves, so
            // 0x100000002 gives 1 ^ 2 = 3.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.Kkkkkkkkkkkkk);
            androidx.compose.runtime.Illl_2 currentCompositionLocalMap = composerImpl.Wwwwwwwwwwwwwwwwwwwwwww();
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwww_2 materialize = ComposedModifiers.materialize(composer, modifier);
            // Read only for its null check, and the result is unused.
            androidx.compose.ui.node.Wwwwwwwwwwwwwwwwww_2.Www.getClass();
            androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2 nodeFactory = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // Node creation and the property updates below must run after this call and before
            // Wwwwwwwwwwwwwwwwww(true).
            composerImpl.Illlllllllllllllllllllllll();
            if (composerImpl.Kkkkkkkkkkkkkk) {
                composerImpl.Wwwwwwwwwwwwwwwwwwwwwwww(nodeFactory);
            } else {
                composerImpl.Illlllllllllllll();
            }
            // Apply measure policy, composition locals, key hash and modifier to the emitted node
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, measurePolicy, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, currentCompositionLocalMap, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, currentCompositeKeyHash, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Www(composer, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, materialize, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            composerImpl.Wwwwwwwwwwwwwwwwww(true);
        } else {
            composerImpl.Kkkkkkkk();
        }
        return Unit.INSTANCE;
    }
}
