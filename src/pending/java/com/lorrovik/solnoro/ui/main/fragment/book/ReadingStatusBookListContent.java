/*
 * Compose content callback for ReadingStatusBookListFragment with three behaviours chosen by type.
 * Type 0 calls ReadingStatusContent directly and ignores the incoming changed flags. Type 1 emits
 * a layout node with a Box measure policy and a weight 1 modifier, and its content is a type 2
 * instance held through rememberLambda. Type 2 and any other value call ReadingStatusContent
 * unless the composer allows skipping.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import kotlin.Unit;

public final class ReadingStatusBookListContent implements kotlin.jvm.functions.Function2 {

    public final ReadingStatusBookListFragment fragment;
    public final int type;

    // 此构造方法固定使用第 0 种行为
    public ReadingStatusBookListContent(ReadingStatusBookListFragment readingStatusBookListFragment, int i) {
        this.type = 0;
        this.fragment = readingStatusBookListFragment;
    }

    /**
     * The byte is never read; it only separates this overload from the two-argument constructor.
     */
    public ReadingStatusBookListContent(ReadingStatusBookListFragment fragment, int i, byte b) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int handler = this.type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changed = (Integer) changedObject;
        switch (handler) {
            case 0: {
                // The changed argument is unused here, and the content always runs with flags from
                // updateChangedFlags(1).
                fragment.ReadingStatusContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = changed;
                // Low two bits equal to 2 mark unchanged input. For example, changed 2 gives 2 & 3
                // = 2, so shouldExecute is false and the composer may skip, while changed 3 gives
                // 3 and the content executes.
                boolean shouldExecute = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, skipBit)) {
                    // 以 weight(1f) 的 Box 包裹内容
                    androidx.compose.ui.Modifier _row = app.compose.internal.ComposeLayoutHelper.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = composelayout.BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll, false);
                    // The composer's key hash is a long, and Long.hashCode folds it to the int
                    // that the node setter takes.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = composeutil.ClosingKt.materialize(composer, _row);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be balanced by endNode below. Between them, a node is
                    // created only while inserting; otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are applied after the node is created or reused, so each update lands on the
                    // current node.
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The content handed to Container is a type 2 instance of this class, which
                    // takes the skippable ReadingStatusContent path.
                    composeutil.ClosingKt.Container(
                            0.0f,
                            lambdas.ComposableLambdas.rememberLambda(1289703267, new ReadingStatusBookListContent(fragment, 2, (byte) 0), composer),
                            composer,
                            48
                    );
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = changed;
                boolean shouldExecute = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, skipBit)) {
                    // Passes 0 as the changed flags rather than forwarding changed.
                    fragment.ReadingStatusContent(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
