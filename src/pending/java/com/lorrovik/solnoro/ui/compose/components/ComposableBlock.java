/*
 * Draws a titled choice between two options with Jetpack Compose: a column holding the title text,
 * a 12-high spacer, then a row with two clickable option rows, each a radio button followed by a
 * label string. The enabled flag decides which radio button is selected: the first when false, the
 * second when true. Every click handler wraps the same action in an ActionLambda with its own
 * selector (8 to 11). Each handler is remembered in the composition and rebuilt only when action
 * changes or no value is stored yet. Drawing happens only for screenType 0 and only when the
 * composer says the group must run; otherwise the previous output is kept or, for other screenType
 * values, nothing is drawn.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class ComposableBlock implements kotlin.jvm.functions.Function2 {
    /**
     * Only the value 0 is rendered by invoke; any other value makes invoke return Unit without
     * touching the composer.
     */
    public final int screenType;
    public final String title;
    /**
     * Selects the radio option: false marks the first option selected, true marks the second.
     */
    public final boolean enabled;
    /**
     * Shared by all four click handlers; composer.changed(action) on each is what forces the
     * handlers to be rebuilt when a different function is passed.
     */
    public final kotlin.jvm.functions.Function1 action;

    /**
     * Lets the caller pick screenType directly, while the other constructor fixes it at 0.
     */
    public ComposableBlock(int ignored, int screenType, String title, kotlin.jvm.functions.Function1 action, boolean enabled) {
        this.screenType = screenType;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Fixes screenType at 0, the only case invoke renders.
     */
    public ComposableBlock(String title, kotlin.jvm.functions.Function1 action, boolean enabled) {
        this.screenType = 0;
        this.title = title;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Called as a composable lambda: o must be the Composer and o1 a boxed Integer of change
     * flags, otherwise the casts below throw ClassCastException; always returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // screenType selects which composable this block renders
        switch (screenType) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    // shouldBuild is false only when the low two bits equal 2, e.g. flags 2 or 6
                    // give false, while 0, 1 and 3 give true; bit is the lowest flag bit, and both
                    // go to shouldExecute to decide between drawing and skipping.
                    boolean shouldBuild = (flags & 3) != 2;
                    int bit = flags & 1;
                    // The concrete ComposerImpl is needed for shouldExecute, skipToGroupEnd and
                    // the node calls; composerArg is the same object and is what the helper
                    // functions receive.
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composerArg;
                    androidx.compose.runtime.Applier modifierState = composer.getApplier();
                    if (composer.shouldExecute(shouldBuild, bit)) {
                        // Column: title text, then a row with two radio options
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composerArg, 0);
                        // The key hash is read before the node starts so it names this position in
                        // the composition; it is stored into the node by the setter further down.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierDefault = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerArg, modifierDefault);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Every node follows the same pattern: start a reusable node, create it on
                        // first composition (getInserting true) or reuse the existing one on
                        // recomposition, then apply measure policy, composition locals, key hash,
                        // init and modifier in that order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters are fetched once here and reused for the row and both
                        // option rows below.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composerArg, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composerArg, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composerArg, keyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composerArg, initNode);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composerArg, columnModifier, setModifier);
                        // Title colour and font size come from the theme helpers; fontSize is also
                        // reused for both option labels so all three texts share one size.
                        long textColor = app.compose.internal.ThemeCalls.textColor(composerArg, 0);
                        long fontSize = app.compose.internal.ThemeCalls.normalFontSize();
                        app.compose.internal.UnitCalls.checkArithmetic(fontSize);
                        // Derived from fontSize, the factor 1.5f and the masked high bits of
                        // fontSize; only the title uses it, the option labels pass 0L instead.
                        long lineHeight = app.compose.internal.UnitCalls.times(1.5f, fontSize, fontSize & 0xFF00000000L);
                        androidx.compose.material3.Material3Text.text(
                            title,
                            null,
                            textColor,
                            fontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            lineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composerArg,
                            3072,
                            0,
                            130034);
                        // Vertical gap of 12 between the title and the option row.
                        app.compose.internal.ComposeLayoutHelper.spacer(composerArg,
                            app.compose.internal.ComposeLayoutHelper.height(modifierDefault, 12));
                        // Start arrangement is kept in rowArrangement and shared by the outer row
                        // and both option rows.
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerArg, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerArg, modifierDefault);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composerArg, rowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composerArg, localMap1, setLocalMap);
                        // Receives the same key-hash setter and init function that the column
                        // applied through two separate UpdaterCalls steps.
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(hashCode1, composerArg, setKeyHash, composerArg, initNode);
                        app.compose.internal.UpdaterCalls.set(composerArg, rowModifier, setModifier);
                        // rememberedValue reads slots in call order, so the sequence of reads and
                        // updates below must stay identical on every recomposition or values would
                        // be read from the wrong slot.
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Reuses the stored interaction source, or makes a new remembered one when
                        // the slot is still empty.
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource1 = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty
                            ? androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composer)
                            : remembered);
                        boolean changed1 = composer.changed(action);
                        Object onClick1 = composer.rememberedValue();
                        // Rebuilt when action has changed or nothing is stored yet; selector 8
                        // marks the click on the whole first option row.
                        if (changed1 || onClick1 == empty) {
                            onClick1 = new com.lorrovik.solnoro.ui.chapter.compose.ActionLambda(8, action);
                            composer.updateRememberedValue(onClick1);
                        }
                        // The first option row is clickable as a whole, using its own interaction
                        // source and onClick1.
                        androidx.compose.ui.Modifier firstOptionModifier = app.compose.internal.ModifierCalls.combinedClickable(modifierDefault, interactionSource1, null, false, null, null, null, null, (kotlin.jvm.functions.Function0) onClick1, 508);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Option rows center their radio button and label vertically, unlike the
                        // top-aligned outer row.
                        androidx.compose.ui.layout.MeasurePolicy firstOptionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerArg, 48);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier firstOptionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerArg, firstOptionModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composerArg, firstOptionPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composerArg, localMap2, setLocalMap);
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(hashCode2, composerArg, setKeyHash, composerArg, initNode);
                        app.compose.internal.UpdaterCalls.set(composerArg, firstOptionMaterialized, setModifier);
                        boolean z = enabled;
                        boolean changed2 = composer.changed(action);
                        // Worked case: enabled false gives firstSelected true, and the second
                        // button later receives false, so exactly one button appears selected.
                        boolean firstSelected = !z;
                        Object onSelect1 = composer.rememberedValue();
                        // Selector 9 is the radio button's own handler, separate from the row
                        // click but wrapping the same action.
                        if (changed2 || onSelect1 == empty) {
                            onSelect1 = new com.lorrovik.solnoro.ui.chapter.compose.ActionLambda(9, action);
                            composer.updateRememberedValue(onSelect1);
                        }
                        // The first radio button is drawn with the shared material colours and
                        // onSelect1.
                        androidx.compose.material3.RadioButtonKt.RadioButton(firstSelected, (kotlin.jvm.functions.Function0) onSelect1, null, false, BottomSheetContainer.materialRadioButtonColors(composerArg), null, composerArg, 0, 44);
                        // Label for the first option, loaded from a string resource and drawn in
                        // the shared fontSize without the title's line height.
                        androidx.compose.material3.Material3Text.text(
                            app.network2.StringResources.stringResource(composerArg, 2131888307),
                            null,
                            app.compose.internal.ThemeCalls.textColor(composerArg, 0),
                            fontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composerArg,
                            3072,
                            0,
                            131058);
                        // Closes only the first option row, so the spacer and the second option
                        // that follow become children of the outer row.
                        composer.endNode();
                        // Horizontal gap of 24 between the two options.
                        app.compose.internal.ComposeLayoutHelper.spacer(composerArg,
                            app.compose.internal.ComposeLayoutHelper.width(modifierDefault, 24));
                        // The second option gets its own remembered interaction source, read from
                        // the next slot in order.
                        Object remembered2 = composer.rememberedValue();
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource2 = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered2 == empty
                            ? androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composer)
                            : remembered2);
                        boolean changed3 = composer.changed(action);
                        Object onClick2 = composer.rememberedValue();
                        if (changed3 || onClick2 == empty) {
                            // Selector 10 is the click on the whole second option row.
                            onClick2 = new com.lorrovik.solnoro.ui.chapter.compose.ActionLambda(10, action);
                            composer.updateRememberedValue(onClick2);
                        }
                        androidx.compose.ui.Modifier secondOptionModifier = app.compose.internal.ModifierCalls.combinedClickable(modifierDefault, interactionSource2, null, false, null, null, null, null, (kotlin.jvm.functions.Function0) onClick2, 508);
                        androidx.compose.ui.layout.MeasurePolicy secondOptionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerArg, 48);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier secondOptionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerArg, secondOptionModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composerArg, secondOptionPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composerArg, localMap3, setLocalMap);
                        com.lorrovik.solnoro.helper.HelperUtils.setCompositeKeyHash(hashCode3, composerArg, setKeyHash, composerArg, initNode);
                        app.compose.internal.UpdaterCalls.set(composerArg, secondOptionMaterialized, setModifier);
                        boolean changed4 = composer.changed(action);
                        Object onSelect2 = composer.rememberedValue();
                        if (changed4 || onSelect2 == empty) {
                            // Selector 11 is the second radio button's own handler.
                            onSelect2 = new com.lorrovik.solnoro.ui.chapter.compose.ActionLambda(11, action);
                            composer.updateRememberedValue(onSelect2);
                        }
                        // Selected directly when enabled is true, the mirror of firstSelected
                        // above.
                        androidx.compose.material3.RadioButtonKt.RadioButton(z, (kotlin.jvm.functions.Function0) onSelect2, null, false, BottomSheetContainer.materialRadioButtonColors(composerArg), null, composerArg, 0, 44);
                        // Label for the second option, in the same style as the first.
                        androidx.compose.material3.Material3Text.text(app.network2.StringResources.stringResource(composerArg, 2131888306), null, app.compose.internal.ThemeCalls.textColor(composerArg, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerArg, 3072, 0, 131058);
                        // Reached after the second label while the second option row, the outer
                        // row and the column are still open, since only one endNode ran above.
                        androidx.collection.HashAndStringSteps.endGroups(composer, true, true, true);
                        break;
                    } else {
                        // When the composer reports nothing to execute, the group is skipped and
                        // its earlier output stays in place.
                        composer.skipToGroupEnd();
                        break;
                    }
                }
        }
        // Every path, including any screenType other than 0, ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
