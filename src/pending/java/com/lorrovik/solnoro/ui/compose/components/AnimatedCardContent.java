/*
 * Emits a full-width, fixed-height box for a Compose composition, holding a title row and an icon
 * box, in one of two forms chosen by the Boolean passed to invoke. When the flag is false, the
 * outer box gets the call taking backgroundColor and the row gets the call taking accentBrush, and
 * the title and icon use titleColor and iconTint. When the flag is true, both of those calls are
 * dropped, the title is drawn at 90% of the style's font size in expandedTitleColor, and the icon
 * is tinted with expandedIconTint. All values except the two State objects are fixed at
 * construction. The accent width and the icon animation value are read from State during
 * composition, so changes to them reach the layout. Nodes are emitted in a fixed order: outer box,
 * then the row with its title, then the icon box.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material.MaterialText;

/**
 * Captures every value the content needs as final fields, so any different colour, size or text
 * requires a new instance; the composer and the expanded flag arrive only through invoke.
 */
public final class AnimatedCardContent implements kotlin.jvm.functions.Function3 {
    public final float rowHeight;
    public final long backgroundColor;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 accentBrush;
    public final float horizontalPadding;
    /**
     * Read on each composition in both branches; its value is cast to DpHolder and gives the row's
     * width.
     */
    public final androidx.compose.runtime.Sssssss_2 accentWidthState;
    public final String title;
    public final long titleColor;
    /**
     * Used as given when collapsed; when expanded, a copy with a scaled font size is used instead.
     */
    public final com.lorrovik.solnoro.ui.compose.components.TextStyleSpec textStyle;
    /**
     * Packed value that is unpacked twice, by DpSizes.width and DpSizes.height, to size the icon
     * in both directions.
     */
    public final long iconSize;
    public final androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon;
    public final long iconTint;
    /**
     * Its value is read as a Number and passed as a float to applyAnimatedValue on the icon's
     * modifier chain.
     */
    public final androidx.compose.runtime.Sssssss_2 iconAnimationState;
    public final long expandedTitleColor;
    public final long expandedIconTint;

    public AnimatedCardContent(float rowHeight, long backgroundColor,
            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 accentBrush, float horizontalPadding,
            androidx.compose.runtime.Sssssss_2 accentWidthState, String title, long titleColor,
            com.lorrovik.solnoro.ui.compose.components.TextStyleSpec textStyle, long iconSize,
            androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon, long iconTint,
            androidx.compose.runtime.Sssssss_2 iconAnimationState, long expandedTitleColor, long expandedIconTint) {
        this.rowHeight = rowHeight;
        this.backgroundColor = backgroundColor;
        this.accentBrush = accentBrush;
        this.horizontalPadding = horizontalPadding;
        this.accentWidthState = accentWidthState;
        this.title = title;
        this.titleColor = titleColor;
        this.textStyle = textStyle;
        this.iconSize = iconSize;
        this.icon = icon;
        this.iconTint = iconTint;
        this.iconAnimationState = iconAnimationState;
        this.expandedTitleColor = expandedTitleColor;
        this.expandedIconTint = expandedIconTint;
    }

    @Override
    public final Object invoke(Object expandedArg, Object composerArg, Object changedArg) {
        // The three arguments follow the composable-lambda shape: the expanded flag, the composer,
        // and the changed bitmask supplied by the caller.
        boolean booleanValue = (Boolean) expandedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The alignments are looked up once, before branching, so both branches place the outer
        // box content, row content and icon box identically.
        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconContentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll;
        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconBoxAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll;
        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        // If bits 2 and 4 are both clear, the caller did not say whether the flag changed. The
        // composer is then asked and records 4 when the value differs from the last composition
        // and 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.ComposerImpl) composer)
                    .changed(booleanValue) ? 4 : 2;
        }
        // skipped when nothing changed since the last composition
        boolean needsCompose = (intValue & 0x13) != 18;
        // Bit 1 is the force flag. For example, a changed value of 18 (flag unchanged, bit 16 set,
        // bit 1 clear) masks to 18 and is skipped unless forced, while 20 masks to 16 and
        // recomposes.
        int forceBit = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        appliers.NodeApplier nodeApplier = composerImpl.getApplier();
        if (composerImpl.shouldExecute(needsCompose, forceBit)) {
            // The fields are copied into locals so both branches read the same snapshot of the
            // captured values.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float height = rowHeight;
            float padding = horizontalPadding;
            androidx.compose.runtime.Sssssss_2 accentWidth = accentWidthState;
            String titleText = title;
            com.lorrovik.solnoro.ui.compose.components.TextStyleSpec style = textStyle;
            long size = iconSize;
            androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconVector = icon;
            androidx.compose.runtime.Sssssss_2 iconAnimation = iconAnimationState;
            layouts.BoxScopeHolder boxScope = layouts.BoxScopeHolder.INSTANCE;
            if (!booleanValue) {
                // Each branch opens a replace group with its own key, so toggling the flag
                // replaces the emitted content instead of matching slots from the other branch's
                // layout.
                composerImpl.startReplaceGroup(2101904255);
                // The outer box fills the full width and is exactly rowHeight tall; this is the
                // same in both branches.
                androidx.compose.ui.Modifier rowModifier = layouts.SizeModifiers.height(layouts.SizeModifiers.fillMaxWidth(modifier,
                        1.0F), height);
                androidx.compose.ui.graphics.Kkkkkkkkk_2 defaultShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(rowModifier,
                        backgroundColor, defaultShape);
                androidx.compose.ui.layout.Kkkkkkkk_2 outerPolicy = layouts.BoxPolicies.boxMeasurePolicy(contentAlignment,
                        false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        backgroundModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // The node is reused when the composer is not inserting and is created from the
                // ComposeUiNode constructor on first composition. Either way, a current node must
                // exist before the setters below write its measure policy, locals, key hash and
                // modifier.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compose.internal.UpdaterCalls.set(composer, outerPolicy,
                        setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.internal.UpdaterCalls.set(composer, boxLocals,
                        setLocals);
                Integer keyHash = boxKeyHash;
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                app.compose.internal.UpdaterCalls.set(composer, keyHash,
                        setCompositeKeyHash);
                kotlin.jvm.functions.Function1 keyHashApplier = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                app.compose.internal.UpdaterCalls.init(composer, keyHashApplier);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.internal.UpdaterCalls.set(composer,
                        boxModifier, setModifier);
                // The chain is built outer to inner: clip to the current theme's shape, then the
                // call taking accentBrush, so its drawing stays inside the clip, then full height,
                // then the width from accentWidth, then horizontal padding so the title is inset
                // by padding within that width.
                androidx.compose.ui.Modifier accentModifier = layouts.PaddingModifiers.padding(layouts.SizeModifiers.width(layouts.SizeModifiers.fillMaxHeight(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(modifier, shaping.ThemeShapeResolver.resolve(themes.ThemeAccessor.current(composer))),
                        accentBrush, null, 6), 1.0F),
                        ((units.DpHolder) accentWidth.getValue()).value), padding, 0.0F, 2);
                // Lays the title out from the start edge and centres it vertically within the
                // row's full height.
                layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START,
                        verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        accentModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, rowPolicy,
                        setMeasurePolicy);
                app.compose.internal.UpdaterCalls.set(composer, rowLocals,
                        setLocals);
                // The row node gets its key hash through the helper, which is passed the same
                // key-hash setter and applier that the outer box used directly.
                com.lorrovik.solnoro.helper.ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer,
                        setCompositeKeyHash, composer, keyHashApplier);
                app.compose.internal.UpdaterCalls.set(composer,
                        rowNodeModifier, setModifier);
                // The title uses titleColor and the unmodified style in the collapsed form.
                MaterialText.text(titleText, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 384, 61434);
                // Closing the row node here makes the icon box that follows a sibling of the row
                // inside the outer box, not a child of the row.
                composerImpl.endNode();
                // The icon box is positioned within the outer box by iconBoxAlignment and inset
                // horizontally by the same padding as the row.
                androidx.compose.ui.Modifier iconBoxModifier = layouts.PaddingModifiers.padding(boxScope.align(modifier,
                        iconBoxAlignment), padding, 0.0F, 2);
                androidx.compose.ui.layout.Kkkkkkkk_2 iconPolicy = layouts.BoxPolicies.boxMeasurePolicy(iconContentAlignment,
                        false);
                int iconKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconNodeModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        iconBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, iconPolicy,
                        setMeasurePolicy);
                app.compose.internal.UpdaterCalls.set(composer, iconLocals,
                        setLocals);
                com.lorrovik.solnoro.helper.ComposeNodeHelper.applyCompositeKeyHash(iconKeyHash, composer,
                        setCompositeKeyHash, composer, keyHashApplier);
                app.compose.internal.UpdaterCalls.set(composer,
                        iconNodeModifier, setModifier);
                // The icon's modifier applies the animated value first, then clips to ICON_SHAPE,
                // then sizes to iconSize, so the clip and size apply to whatever the animated step
                // produces.
                androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iconVector, "",
                        layouts.SizeModifiers.size(androidx.compose.ui.draw.ClipKt.clip(utils.DocumentUtils.applyAnimatedValue(modifier,
                        ((Number) iconAnimation.getValue()).floatValue()), shapes.ShapePresets.ICON_SHAPE),
                        units.DpSizes.width(size),
                        units.DpSizes.height(size)), iconTint,
                        composer, 48, 0);
            } else {
                // In the expanded form, the outer box has only its width and height modifiers and
                // no call taking backgroundColor.
                composerImpl.startReplaceGroup(2103787536);
                androidx.compose.ui.Modifier rowModifier = layouts.SizeModifiers.height(layouts.SizeModifiers.fillMaxWidth(modifier,
                        1.0F), height);
                androidx.compose.ui.layout.Kkkkkkkk_2 outerPolicy = layouts.BoxPolicies.boxMeasurePolicy(contentAlignment,
                        false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        rowModifier);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compose.internal.UpdaterCalls.set(composer, outerPolicy,
                        setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.internal.UpdaterCalls.set(composer, boxLocals,
                        setLocals);
                Integer keyHash = boxKeyHash;
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                app.compose.internal.UpdaterCalls.set(composer, keyHash,
                        setCompositeKeyHash);
                kotlin.jvm.functions.Function1 keyHashApplier = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                app.compose.internal.UpdaterCalls.init(composer, keyHashApplier);
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.internal.UpdaterCalls.set(composer,
                        boxModifier, setModifier);
                // Same clip, height, animated width and padding as the collapsed row, but without
                // the accentBrush call, so nothing is drawn behind the title.
                androidx.compose.ui.Modifier accentModifier = layouts.PaddingModifiers.padding(layouts.SizeModifiers.width(layouts.SizeModifiers.fillMaxHeight(androidx.compose.ui.draw.ClipKt.clip(modifier, shaping.ThemeShapeResolver.resolve(themes.ThemeAccessor.current(composer))),
                        1.0F), ((units.DpHolder) accentWidth.getValue()).value), padding, 0.0F, 2);
                layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START,
                        verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        accentModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, rowPolicy,
                        setMeasurePolicy);
                app.compose.internal.UpdaterCalls.set(composer, rowLocals,
                        setLocals);
                com.lorrovik.solnoro.helper.ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer,
                        setCompositeKeyHash, composer, keyHashApplier);
                app.compose.internal.UpdaterCalls.set(composer,
                        rowNodeModifier, setModifier);
                // while expanded the title is drawn at 90% of the style's font size
                long fontSize = style.spanStyle.fontSize;
                // checkUnit is called on the size before its numeric value is read and scaled.
                textunits.TextUnitFactory.checkUnit(fontSize);
                // The new size keeps the unit bits of the packed TextUnit (the 0xff00000000 mask),
                // so only the number changes: an 18sp size becomes 16.2sp. The trailing mask
                // 16777213 clears only bit 1, so under the default-argument mask convention only
                // the font size argument is taken from this call.
                com.lorrovik.solnoro.ui.compose.components.TextStyleSpec expandedStyle = com.lorrovik.solnoro.ui.compose.components.TextStyleSpec.copy(style, 0L,
                        textunits.TextUnitFactory.create((float) (units.TextUnits.value(fontSize)
                        * 0.9), 0xff00000000L & fontSize), null, null, null, 0L, 0L, null, null, 16777213);
                // Apart from the colour and the scaled style, the call's arguments match the
                // collapsed title.
                MaterialText.text(titleText, null, expandedTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, expandedStyle, composer, 0, 384, 61434);
                composerImpl.endNode();
                androidx.compose.ui.Modifier iconBoxModifier = layouts.PaddingModifiers.padding(boxScope.align(modifier,
                        iconBoxAlignment), padding, 0.0F, 2);
                androidx.compose.ui.layout.Kkkkkkkk_2 iconPolicy = layouts.BoxPolicies.boxMeasurePolicy(iconContentAlignment,
                        false);
                int iconKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconNodeModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                        iconBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.compose.internal.UpdaterCalls.set(composer, iconPolicy,
                        setMeasurePolicy);
                app.compose.internal.UpdaterCalls.set(composer, iconLocals,
                        setLocals);
                com.lorrovik.solnoro.helper.ComposeNodeHelper.applyCompositeKeyHash(iconKeyHash, composer,
                        setCompositeKeyHash, composer, keyHashApplier);
                app.compose.internal.UpdaterCalls.set(composer,
                        iconNodeModifier, setModifier);
                // The icon call matches the collapsed branch except for the tint, so icon size,
                // clip and animation behave the same in both states.
                androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iconVector, "",
                        layouts.SizeModifiers.size(androidx.compose.ui.draw.ClipKt.clip(utils.DocumentUtils.applyAnimatedValue(modifier,
                        ((Number) iconAnimation.getValue()).floatValue()), shapes.ShapePresets.ICON_SHAPE),
                        units.DpSizes.width(size),
                        units.DpSizes.height(size)), expandedIconTint,
                        composer, 48, 0);
            }
            // Both branches reach this one call, so the groups and nodes they opened pass through
            // the same ending step.
            androidx.collection.HashAndStringSteps.endGroups(composerImpl, true, true, false);
        } else {
            // When execution is skipped, the composer moves past this group and leaves the nodes
            // from the previous composition in place; neither State value is read on this path.
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE as the Object result because this class implements the generic
        // Function3 interface.
        return kotlin.Unit.INSTANCE;
    }
}
