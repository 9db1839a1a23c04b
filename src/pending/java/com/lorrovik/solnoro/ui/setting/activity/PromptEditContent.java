/*
 * Draws one prompt-editing section as a composable lambda that receives the composer and its
 * changed flags. The mode picks the layout: mode 0 builds a header row, a weighted editor box, and
 * a second header above the value template list, while any other mode builds a header row and an
 * editor box that fills the remaining size. Each branch opens a column, a row and a box as layout
 * nodes, writes the measure policy, composition locals, key hash and modifier into each one, and
 * closes every node with endNode. An int state held in the slot table stores the editor height: it
 * is converted to dp for the editor and handed to an IntStateUpdateLambda attached to the box.
 * Text edits and template choices go back to the activity through remembered PromptEditLambda
 * instances, and the header button calls the content function through a CallbackLambda.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import checks.Preconditions;
import com.lorrovik.solnoro.helper.ComposeHelper;
import com.lorrovik.solnoro.ui.IntStateUpdateLambda;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import composed.ComposedModifiers;
import editor.Editors;
import extensions.ComposableModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.PaddingModifiers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import resources.ResourceValues;
import scope.ColumnScopes;
import strings.ResourceStrings;
import text.PlatformStyle;
import text.TextStyleSpec;
import unit.DensityConverter;

// Content of one prompt section: mode 0 also shows the value templates, any other mode only the editor.
public final class PromptEditContent implements Function2 {

    /**
     * Selects the branch of invoke: 0 takes the template layout, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int mode;
    public final PromptEditActivity activity;
    /**
     * Wrapped in a CallbackLambda and passed to the header-row call as its click action. It is
     * also the key the composer compares to decide whether that wrapper must be rebuilt.
     */
    public final Function0 content;

    /**
     * The argument order (activity, content, mode) differs from the field order, so check the
     * order at call sites.
     */
    public PromptEditContent(PromptEditActivity activity, Function0 content, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.content = content;
    }

    /**
     * object1 must be a ComposerImpl and object2 a boxed Integer; any other type makes the casts
     * below throw ClassCastException. Both branches return Unit.INSTANCE whether they draw or
     * skip.
     */
    @Override
    public final Object invoke(Object object1, Object object2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // remember step below compares against it by identity.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Local copy of content. It is both the remembered key and the action of the
        // CallbackLambda built in either branch.
        Function0 onAction = content;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object1;
                int changedFlags = (Integer) object2;
                // The low two bits of the flags decide whether inputs may have changed. For
                // example, flags 2 give 2 & 3 = 2, so nothing changed and the body can be skipped.
                // Flags 3 give 3, and flags 0 give 0, so the body runs.
                boolean parametersChanged = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute combines that result with bit 0 of the flags. When it returns
                // false, the else branch skips the whole group instead of re-emitting nodes.
                if (composerImpl.shouldExecute(parametersChanged, changedFlags & 1)) {
                    // rememberedValue reads slots by position. The sequence heightSlot, onClick,
                    // onSizeChanged, onValueChange, onTemplateSelected, with the changed checks
                    // between them, must stay the same on every composition. Inserting, removing
                    // or conditionally skipping one of these steps would hand later steps the
                    // wrong stored object.
                    Object heightSlot = composerImpl.rememberedValue();
                    if (heightSlot == empty) {
                        // Created once with 0 and kept across recompositions. Until the box lambda
                        // writes a value, the editor receives a height of 0.
                        heightSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                        composerImpl.updateRememberedValue(heightSlot);
                    }
                    androidx.compose.runtime.MutableIntState editorHeight = (androidx.compose.runtime.MutableIntState) heightSlot;
                    // Reads a composition local through the composer. The result converts the
                    // stored int height in toDp further down.
                    DensityConverter density = (DensityConverter) composerImpl.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is written into the node.
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column node. When the composer is inserting, a new node is made
                    // from nodeConstructor; otherwise the existing node at this position is
                    // reused. Every startReusableNode here is matched by one endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setters fetched from ComposeUiNode.Companion are applied in a fixed
                    // order: measure policy, locals, key hash, the init step, then modifier. The
                    // same setter objects are reused for the row and the box below.
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnLocals, setLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnKeyHashValue, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // Registers nodeUpdate as an init step on the current node. The row and box
                    // pass the same function to ComposeHelper.setCompositeKeyHash alongside their
                    // key hash.
                    app.compose.internal.UpdaterCalls.init(composer, nodeUpdate);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnMaterialized, setModifier);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row centres its children vertically and arranges them from the start.
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    // This branch gives the row the bare Modifier companion, so the row takes only
                    // its content's width. The default branch uses fillMaxWidth instead.
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowLocals, setLocals);
                    ComposeHelper.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer,
                            nodeUpdate);
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowMaterialized, setModifier);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The header in the row gets weight 1 with fill true, so it takes the row
                    // width left after the spacer and the button are measured.
                    WeightModifier weightModifier = new WeightModifier(true, 1.0F);
                    // Title and description come from string resources. The default branch uses a
                    // different pair of resource ids.
                    String title = ResourceStrings.stringResource(composer, 2131886685);
                    String description = ResourceStrings.stringResource(composer, 2131886686);
                    activity.SectionHeader(weightModifier, title, description, composer, 0);
                    // The spacer uses the same dimension resource that pads the editor box below.
                    ComposeHelper.spacer(2131165416, composer, 0, modifierCompanion, composer);
                    // The click wrapper is rebuilt only when content is a different value from the
                    // last composition or the slot is new; otherwise the stored instance is
                    // reused, so its identity stays stable.
                    boolean actionChanged = composerImpl.changed(onAction);
                    Object onClick = composerImpl.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new CallbackLambda(2, onAction);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Receives the remembered click wrapper and PromptEditIcons.firstIcon. The
                    // default branch passes secondIcon and a CallbackLambda tagged 1 instead of 2.
                    androidx.compose.material.Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0) onClick,
                            null, false, null, PromptEditIcons.firstIcon, composer, 24576,
                            14);
                    // Closes the row, so the divider and the box that follow become children of
                    // the column.
                    composerImpl.endNode();
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    Modifier boxBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The box gets weight 1 with fill true inside the column, then the decorate
                    // call, then padding. It therefore takes the vertical space left after the
                    // header row, the dividers, the second header and the template list.
                    Modifier boxModifier = PaddingModifiers.padding(
                            ComposableModifiers.decorate(ColumnScopes.weight(1.0F, boxBase, true), null, composer, 0, 31),
                            ResourceValues.dimensionResource(2131165416, composer, 0));
                    // Remembered with no key. The lambda holds editorHeight, which is itself the
                    // same remembered object on every composition, so building it once is enough.
                    Object onSizeChanged = composerImpl.rememberedValue();
                    if (onSizeChanged == empty) {
                        // The second argument is 26 here and 25 in the default branch; how it is
                        // used lies inside IntStateUpdateLambda.
                        onSizeChanged = new IntStateUpdateLambda(editorHeight, 26);
                        composerImpl.updateRememberedValue(onSizeChanged);
                    }
                    // Wraps the padded box modifier with the remembered IntStateUpdateLambda
                    // before the modifier is materialized for the box node.
                    Modifier sizedBoxModifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(boxModifier,
                            (Function1) onSizeChanged);
                    // The box places its content at the top start. The second argument to
                    // boxMeasurePolicy is false in both branches.
                    androidx.compose.ui.layout.Kkkkkkkk_2 boxPolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, sizedBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxLocals, setLocals);
                    ComposeHelper.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer,
                            nodeUpdate);
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxMaterialized, setModifier);
                    Modifier editorModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The height is read during composition, so a later write to editorHeight
                    // schedules recomposition, and the editor gets the new value. The first pass
                    // passes toDp(0).
                    float editorHeightDp = density.toDp(editorHeight.getIntValue());
                    // Both branches build the same text style from a color resource, a 14 sp size
                    // and a text unit built from 0.1.
                    TextStyleSpec editorStyle = new TextStyleSpec(ResourceValues.colorResource(2131100757),
                            ResourceValues.sp(14), null,
                            ResourceValues.textUnit((float) 0.1, 8589934592L), 0, 0L,
                            new PlatformStyle(false), 16252796);
                    // The primary text value is read from the view model's uiState each time this
                    // body runs.
                    androidx.compose.ui.text.input.Wwwwwww_2 textValue = activity.getViewModel().uiState
                            .getPrimaryTextValue();
                    // changedInstance compares the activity with the one stored in its own slot. A
                    // different activity rebuilds the handler so it does not keep the old one.
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object onValueChange = composerImpl.rememberedValue();
                    if (activityChanged || onValueChange == empty) {
                        // PromptEditLambda tag 1 handles changes to the primary text. Tag 0 in the
                        // default branch handles the secondary text, and tag 2 handles template
                        // selection.
                        onValueChange = new PromptEditLambda(activity, 1);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    // The editor gets the converted height, the style, the current text and the
                    // remembered change handler.
                    Editors.TextEditor(editorModifier, editorHeightDp, editorStyle, textValue,
                            (Function1) onValueChange, composer, 6);
                    // Closes the box, so the dividers, the second header and the template list are
                    // added to the column.
                    composerImpl.endNode();
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    // This header is a direct child of the column, so it uses fillMaxWidth instead
                    // of a row weight.
                    activity.SectionHeader(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            ResourceStrings.stringResource(composer, 2131886681),
                            ResourceStrings.stringResource(composer, 2131886682), composer, 6);
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    // The cast requires uiState.valueTemplates to hold a SnapshotStateList; any
                    // other list type throws ClassCastException.
                    SnapshotStateList valueTemplates = (SnapshotStateList) activity.getViewModel().uiState.valueTemplates;
                    // The activity is compared again instead of reusing activityChanged, because
                    // each changed check takes its own slot. Dropping this call would shift the
                    // slots read after it.
                    boolean activityChangedAgain = composerImpl.changedInstance(activity);
                    Object onTemplateSelected = composerImpl.rememberedValue();
                    if (activityChangedAgain || onTemplateSelected == empty) {
                        onTemplateSelected = new PromptEditLambda(activity, 2);
                        composerImpl.updateRememberedValue(onTemplateSelected);
                    }
                    // The template list is drawn below the second header. Selecting an entry goes
                    // through PromptEditLambda tag 2.
                    activity.showValueTemplates(valueTemplates, (Function1) onTemplateSelected, composer, 0);
                    // Closes the column: three nodes are opened and three closed in this branch.
                    composerImpl.endNode();
                } else {
                    // Reuses everything emitted last time without running the body, including the
                    // remembered state and lambdas.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object1;
                int changedFlags = (Integer) object2;
                boolean parametersChanged = (changedFlags & 3) != 2;
                // Bit 0 of the flags, passed to shouldExecute with the changed result, as in mode
                // 0.
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    Object heightSlot = composerImpl.rememberedValue();
                    if (heightSlot == empty) {
                        heightSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                        composerImpl.updateRememberedValue(heightSlot);
                    }
                    androidx.compose.runtime.MutableIntState editorHeight = (androidx.compose.runtime.MutableIntState) heightSlot;
                    DensityConverter density = (DensityConverter) composerImpl.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnLocals, setLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnKeyHashValue, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer, nodeUpdate);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnMaterialized, setModifier);
                    // Unlike mode 0, the row here fills the full width.
                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowLocals, setLocals);
                    ComposeHelper.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer,
                            nodeUpdate);
                    app.compose.internal.UpdaterCalls.set(composer,
                            rowMaterialized, setModifier);
                    // The weight passed on is the constant 1.0F, the same value mode 0 checks
                    // through its weight variable.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(true, 1.0F);
                    // This branch's header uses its own pair of string resources.
                    String title = ResourceStrings.stringResource(composer, 2131886683);
                    String description = ResourceStrings.stringResource(composer, 2131886684);
                    activity.SectionHeader(weightModifier, title, description, composer, 0);
                    ComposeHelper.spacer(2131165416, composer, 0, modifierCompanion, composer);
                    boolean actionChanged = composerImpl.changed(onAction);
                    Object onClick = composerImpl.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        // The click wrapper is tagged 1 here and 2 in mode 0; it is rebuilt only
                        // when content changes.
                        onClick = new CallbackLambda(1, onAction);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    androidx.compose.material.Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0) onClick,
                            null, false, null, PromptEditIcons.secondIcon, composer, 24576, 14);
                    composerImpl.endNode();
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    // The box fills the whole remaining size with padding and has no column
                    // weight, because nothing follows it in the column.
                    Modifier boxModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                            ResourceValues.dimensionResource(2131165416, composer, 0));
                    Object onSizeChanged = composerImpl.rememberedValue();
                    if (onSizeChanged == empty) {
                        // Built once, holding the same remembered editorHeight as the state read
                        // below.
                        onSizeChanged = new IntStateUpdateLambda(editorHeight, 25);
                        composerImpl.updateRememberedValue(onSizeChanged);
                    }
                    Modifier sizedBoxModifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(boxModifier,
                            (Function1) onSizeChanged);
                    androidx.compose.ui.layout.Kkkkkkkk_2 boxPolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, sizedBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxLocals, setLocals);
                    ComposeHelper.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer,
                            nodeUpdate);
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxMaterialized, setModifier);
                    // The editor fills the whole box here, while in mode 0 it fills only the
                    // width.
                    Modifier editorModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    float editorHeightDp = density.toDp(editorHeight.getIntValue());
                    TextStyleSpec editorStyle = new TextStyleSpec(ResourceValues.colorResource(2131100757),
                            ResourceValues.sp(14), null,
                            ResourceValues.textUnit((float) 0.1, 8589934592L), 0, 0L,
                            new PlatformStyle(false), 16252796);
                    // Bound to the secondary text value, while mode 0 edits the primary one.
                    androidx.compose.ui.text.input.Wwwwwww_2 textValue = activity.getViewModel().uiState
                            .getSecondaryTextValue();
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object onValueChange = composerImpl.rememberedValue();
                    if (activityChanged || onValueChange == empty) {
                        // Tag 0 routes edits of the secondary text back to the activity. The
                        // handler is rebuilt only when the activity instance changes.
                        onValueChange = new PromptEditLambda(activity, 0);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    Editors.TextEditor(editorModifier, editorHeightDp, editorStyle, textValue,
                            (Function1) onValueChange, composer, 6);
                    // Closes the box and then the column back to back; this branch adds no divider
                    // or template list after the editor.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Skips the group when shouldExecute reports that nothing needs redrawing.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
