/*
 * Draws a two-row options sheet in Jetpack Compose. One function object serves two roles, picked
 * by the variant field that each constructor fixes. Variant 0 builds a full-width row node and
 * puts two selectable option items in it, separated by a divider. Their labels come from the
 * numeric type, and the selectedIndex decides which row is highlighted. Both rows report clicks
 * through the shared callback. Every other variant hands the same type, index and callback back to
 * BookShelfSheetsKt.SheetOptionsContent with a forced changed flag, so the sheet content
 * recomposes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import androidx.compose.runtime.CompositionLocalMap;

import com.lorrovik.solnoro.ui.book.press.CallbackLambda;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.Arrangements;
import app.compose.internal.ComposeLayoutHelper;
import layout.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import modifiers.ModifierMaterializer;

import app.network2.StringResources;

/**
 * Compose calls this object as a two-argument function with the Composer and the changed-flags
 * integer, and it always returns Unit.
 */
public final class BookShelfSheetContent implements Function2 {
    /**
     * The variant is fixed at construction and never changes. 0 selects the row-drawing branch,
     * and any other value selects the recompose branch.
     */
    public final int variant;
    public final int type;
    public final int selectedIndex;
    public final Function1 callback;

    /**
     * Builds a variant 1 instance. The extra int argument is not stored.
     */
    public BookShelfSheetContent(int type, int selectedIndex, int marker, Function1 callback) {
        variant = 1;
        this.type = type;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    /**
     * Builds a variant 0 instance, which draws the two option rows directly.
     */
    public BookShelfSheetContent(int type, int selectedIndex, Function1 callback) {
        variant = 0;
        this.type = type;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Variant 0 draws the two option rows, variant 1 recomposes the whole sheet content.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // If the low two bits of changed equal 2, the parameters are unchanged. For
                    // example, changed=2 gives false, so the body can be skipped unless forceFlag
                    // (bit 0) is set.
                    boolean parametersChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When nothing changed and no force bit is present, the composer skips to the
                    // group end and keeps the nodes it built earlier.
                    if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                                1.0F);
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        // The 64-bit composite key hash is folded to an int so it can be stored on
                        // the node.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                                rowModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The node is opened here and closed by endNode below. All child items
                        // emitted in between become children of this row.
                        composerImpl.startReusableNode();
                        // During the first composition a new layout node is created from the
                        // factory. On later recompositions the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters push the measure policy, composition locals, key hash and
                        // materialized modifier onto the node. They run before any child is
                        // emitted so the children attach to a fully configured row.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy,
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
                        int currentType = type;
                        String secondLabel = "";
                        String firstLabel;
                        // The type picks the first row's label. Types 5, 8, 14 and 15 share one
                        // string. Any type not listed, such as 0 or 10, leaves the label empty.
                        switch (currentType) {
                            case 1:
                            case 2:
                            case 3:
                            case 7:
                                firstLabel = StringResources.getString(2131887167);
                                break;
                            case 4:
                            case 11:
                            case 12:
                                firstLabel = StringResources.getString(2131887164);
                                break;
                            case 5:
                            case 8:
                            case 15:
                                firstLabel = StringResources.getString(2131887165);
                                break;
                            case 6:
                                firstLabel = StringResources.getString(2131887166);
                                break;
                            case 9:
                            case 13:
                                firstLabel = StringResources.getString(2131887168);
                                break;
                            case 14:
                                firstLabel = StringResources.getString(2131887165);
                                break;
                            default:
                                firstLabel = "";
                                break;
                        }
                        int currentIndex = selectedIndex;
                        // Index 0 highlights the first row and index 1 highlights the second. Any
                        // other index highlights neither row.
                        boolean firstSelected = currentIndex == 0;
                        Function1 currentCallback = callback;
                        // The click lambda is cached in the composer's slot table. It is rebuilt
                        // only when the callback object changed or the slot is still empty, so the
                        // same lambda instance survives recompositions.
                        boolean firstCallbackChanged = composerImpl.changed(currentCallback);
                        Object firstOnClick = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (firstCallbackChanged || firstOnClick == empty) {
                            // The codes 27 and 28 give the two rows separate lambdas around the
                            // same callback.
                            firstOnClick = new CallbackLambda(27,
                                    currentCallback);
                            composerImpl.updateRememberedValue(firstOnClick);
                        }
                        BookShelfSheetsKt.SheetOptionItem(2131230980, firstLabel, firstSelected,
                                (Function1) firstOnClick, composer, 0);
                        // A divider with default arguments is drawn between the two rows.
                        ComponentsKt.Divider(null, 0L, composer, 0, 3);
                        // This switch mirrors the first one with a parallel set of strings.
                        // Unlisted types keep secondLabel as the empty string it was initialized
                        // to.
                        switch (currentType) {
                            case 1:
                            case 2:
                            case 3:
                            case 7:
                                secondLabel = StringResources.getString(2131887173);
                                break;
                            case 4:
                            case 11:
                            case 12:
                                secondLabel = StringResources.getString(2131887170);
                                break;
                            case 5:
                            case 8:
                            case 15:
                                secondLabel = StringResources.getString(2131887171);
                                break;
                            case 6:
                                secondLabel = StringResources.getString(2131887172);
                                break;
                            case 9:
                            case 13:
                                secondLabel = StringResources.getString(2131887174);
                                break;
                            case 14:
                                secondLabel = StringResources.getString(2131887171);
                                break;
                            default:
                                break;
                        }
                        boolean secondSelected = currentIndex == 1;
                        // This is the second remembered slot. The two changed/rememberedValue
                        // pairs must stay in the same order on every composition, or each row
                        // would read the other's cached lambda.
                        boolean secondCallbackChanged = composerImpl.changed(currentCallback);
                        Object secondOnClick = composerImpl.rememberedValue();
                        if (secondCallbackChanged || secondOnClick == empty) {
                            secondOnClick = new CallbackLambda(28,
                                    currentCallback);
                            composerImpl.updateRememberedValue(secondOnClick);
                        }
                        BookShelfSheetsKt.SheetOptionItem(2131230972, secondLabel, secondSelected,
                                (Function1) secondOnClick, composer, 0);
                        // Closes the row node opened by startReusableNode.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every variant other than 0. The incoming changed integer is ignored.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // updateChangedFlags(1) carries the force bit, so SheetOptionsContent
                    // re-executes rather than skipping.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BookShelfSheetsKt.SheetOptionsContent(type, selectedIndex, callback,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
