package app.compose.internal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The decompiled Kotlin composables emit their layout nodes the way the compiled code does:
// ComposeUiNode's node blocks, Updater.set/init, the layout measure policies and
// updateChangedFlags, all internal (PublishedApi) in Kotlin. Java can call them, so these
// forward the Kotlin callers to the real API.
public final class NodeCalls {
    private NodeCalls() {
    }

    public static Function0<ComposeUiNode> constructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setResolvedCompositionLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2<ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function1<ComposeUiNode, kotlin.Unit> applyOnDeactivatedNodeAssertion() {
        return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }

    public static Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Object block) {
        UpdaterCalls.set(composer, value, (Function2) block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void init(Composer composer, Object block) {
        UpdaterCalls.init(composer, (Function1) block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
