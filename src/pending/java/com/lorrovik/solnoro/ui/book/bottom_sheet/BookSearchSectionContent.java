/*
 * Runs one of three bodies of a two-argument function, chosen by stateIndex, and all three depend
 * on the highlighted flag. Index 0 is a composable that emits a full-width, padded row node
 * holding an indicator in the theme accent colour, a spacer and an animated section whose target
 * state is highlighted. Index 1 ignores its arguments and maps highlighted to a chapter tab type.
 * Any other index is a composable that draws a painter resource tinted by one of two colour
 * resources, picked by highlighted. The composable bodies expect a Composer as the first argument
 * and an Integer of change flags as the second.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import layout.LayoutModifiers;

import androidx.compose.material3.Uuuuuuuuuu_2;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

public final class BookSearchSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every invoke: 0 and 1 pick fixed bodies, and any other value, including negatives,
     * falls to the default body.
     */
    public final int stateIndex;
    /**
     * The animation target in branch 0, the tab choice in branch 1 and the tint choice in the
     * default branch.
     */
    public final boolean highlighted;

    /**
     * Argument order is highlighted first, then index, which is the reverse of the field order.
     */
    public BookSearchSectionContent(boolean highlighted, int stateIndex) {
        this.stateIndex = stateIndex;
        this.highlighted = highlighted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The index selects which lambda body this instance runs
        int i = this.stateIndex;
        // Result of branch 1 when highlighted is false.
        com.lorrovik.solnoro.ui.chapter.compose.ChapterTabType noTabType = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Used only by the default branch, as the false arm of its change test.
        boolean unchanged = false;
        boolean highlighted = this.highlighted;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // The low two flag bits equal to 2 make parametersChanged false, and bit 0 is
                // passed on separately; for example flags 2 give false and 0, flags 3 give false
                // and 1, and flags 0 give true and 0.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When the composer declines to execute, the else branch calls skipToGroupEnd so
                // the recorded contents of this group are kept instead of being emitted again.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Row modifier: full width at fraction 1.0, then padding read from a dimension
                    // resource, with 0 for the other padding argument.
                    androidx.compose.ui.Modifier rowModifier = layout.PaddingModifiers.padding(LayoutModifiers.fillWidth(modifierCompanion,
                            1.0F),
                            resources.ResourceHelper.dimensionResource(2131165552, composer,
                            0), 0.0F, 2);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                    layout.RowMeasurePolicy rowMeasurePolicy = layout.RowMeasurePolicies.rowMeasurePolicy(layout.Arrangements.ROW_ARRANGEMENT,
                            verticalAlignment, composer, 54);
                    // Emits the row layout node before its children
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = composed.ModifierMaterializer.materialize(composer,
                            rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the row node. While inserting, on first composition, a new node is
                    // built from the ComposeUiNode constructor; otherwise the existing node is
                    // reused. Everything emitted before endNode becomes a child of this row.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Writes the measure policy, composition locals, composite key hash and
                    // materialized modifier onto the node through the ComposeUiNode setters, after
                    // the node is created or reused and before any children are emitted.
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowMeasurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedModifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Indicator size comes from a dimension resource and goes to the next call
                    // together with the theme accent colour.
                    androidx.compose.ui.Modifier indicatorModifier = LayoutModifiers.size(modifierCompanion,
                            resources.ResourceHelper.dimensionResource(2131165596, composer,
                            0));
                    Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((float) 2.5, 0, 384, 24,
                            theme.AppTheme.colors().accentColor, 0L,
                            composer, indicatorModifier);
                    // Spacer sized by a dimension resource, placed between the indicator and the
                    // animated section.
                    com.lorrovik.solnoro.helper.ComposeHelper.DimenSpacer(2131165416,
                            composer, 0, modifierCompanion, composer);
                    androidx.compose.ui.Modifier animatedModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(180, 0,
                            null, 6), 2);
                    Boolean targetState = highlighted;
                    // Remember pattern: on first composition the slot holds the Empty marker, so
                    // one UiFunctions(16) is created and stored, and later recompositions get that
                    // same instance back.
                    Object transitionSpec = composerImpl.rememberedValue();
                    if (transitionSpec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        transitionSpec = new com.lorrovik.solnoro.ui.UiFunctions(16);
                        composerImpl.updateRememberedValue(transitionSpec);
                    }
                    // Animates on highlighted using the remembered function, labelled
                    // BookSearchLoadingMessage, and renders BookSearchLoadingMessageContent from
                    // BookBottomSheetComponents as the content.
                    androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(targetState,
                            animatedModifier, (kotlin.jvm.functions.Function1) transitionSpec, null,
                            "BookSearchLoadingMessage", null,
                            BookBottomSheetComponents.BookSearchLoadingMessageContent, composer,
                            1597824, 40);
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's node nesting goes out of balance.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                com.lorrovik.solnoro.ui.chapter.compose.ChapterTabType primaryTabType = com.lorrovik.solnoro.ui.chapter.compose.ChapterTabType.Primary;
                // Both arguments are ignored: true gives Primary and false gives null.
                return highlighted ? primaryTabType : noTabType;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                int defaultIndex = ApiIntegrationActivity.DEFAULT_INDEX;
                // The same change test as branch 0, written as a ternary that uses unchanged as
                // its false value.
                boolean parametersChanged = (changedFlags & 3) != 2 ? true : unchanged;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // Painter resource with an empty content description; the tint is one colour
                    // resource when highlighted and another when not.
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(painting.PainterResources.painterResource(2131231176,
                            composer, 6), "", null,
                            highlighted ? resources.ResourceHelper.colorResource(2131100698)
                            : resources.ResourceHelper.colorResource(2131100096),
                            composer, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
