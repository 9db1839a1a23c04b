/*
 * Renders a dialog in three nested composable stages, chosen by index. Stage 0 calls an outer
 * composable and passes it a remembered lambda that runs stage 1. Stage 1 reads a horizontal
 * padding from a dimension resource and calls a material composable with a lambda that runs stage
 * 2. Stage 2 (any other index) emits a full-width clipped column holding a title, a content box
 * and a row of up to three text buttons. Every stage reads the same immutable fields, and each new
 * instance copies them with only the index changed. Each stage checks its changed bits and skips
 * to the group end when the composer says no work is needed.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material.MaterialText;

/**
 * Implements Function2 so the composer can call it with a Composer and an Integer of change flags,
 * and it always returns Unit. One instance stands for one stage. The other fields hold the
 * dialog's title, content, labels, colors, enabled flags and click callbacks, so a stage can pass
 * all of them to the next instance unchanged.
 */
public final class DialogButtonsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. 0 runs the outer wrapper and 1 runs the middle wrapper. Every
     * other value, including the 2 used by stage 1, falls to the default branch that builds the
     * column, content box and button row.
     */
    public final int index;
    public final String title;
    /**
     * Called once per composition of the default branch, inside the content box, with the composer
     * and a changed value of 0.
     */
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content;
    /**
     * May be null. The default branch shows the neutral button only when this is non-null and not
     * blank. The negative and positive labels are only checked with isBlank.
     */
    public final String neutralText;
    public final String negativeText;
    public final String positiveText;
    public final boolean neutralEnabled;
    /**
     * Text color of the neutral button, used only when neutralEnabled is true. When it is false a
     * theme color replaces it. The negative and positive colors follow the same rule.
     */
    public final long neutralColor;
    /**
     * Wrapped in an IndexedAction with code 20 and remembered, so the same wrapper is reused until
     * the composer reports that this callback changed.
     */
    public final kotlin.jvm.functions.Function0 onNeutralClick;
    public final boolean negativeEnabled;
    public final long negativeColor;
    public final kotlin.jvm.functions.Function0 onNegativeClick;
    public final boolean positiveEnabled;
    public final long positiveColor;
    public final kotlin.jvm.functions.Function0 onPositiveClick;

    /**
     * index is the last parameter, although it is the first field assigned. Stages 0 and 1 call
     * this constructor with every other argument passed through in the same order and only the
     * index raised by one. Reordering parameters here must be matched at both of those call sites.
     */
    public DialogButtonsContent(String title, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content, String neutralText,
            String negativeText, String positiveText, boolean neutralEnabled, long neutralColor,
            kotlin.jvm.functions.Function0 onNeutralClick, boolean negativeEnabled, long negativeColor,
            kotlin.jvm.functions.Function0 onNegativeClick, boolean positiveEnabled, long positiveColor,
            kotlin.jvm.functions.Function0 onPositiveClick, int index) {
        this.index = index;
        this.title = title;
        this.content = content;
        this.neutralText = neutralText;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.neutralEnabled = neutralEnabled;
        this.neutralColor = neutralColor;
        this.onNeutralClick = onNeutralClick;
        this.negativeEnabled = negativeEnabled;
        this.negativeColor = negativeColor;
        this.onNegativeClick = onNegativeClick;
        this.positiveEnabled = positiveEnabled;
        this.positiveColor = positiveColor;
        this.onPositiveClick = onPositiveClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case reads the composer and the changed flags on its own. Nothing is stored between
        // calls other than what the composer remembers.
        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRender is false only when the low two bits of changed equal 2. Example:
                // changed = 2 gives 2 & 3 = 2, so it is false. changed = 0 or 1 gives true. Bit 0
                // is passed separately as forceFlag.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd so the
                // composer keeps the previously emitted content for this group instead of running
                // the body.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Calls an outer composable with 0.0F, a lambda that runs stage 1, the
                    // composer and 48 as its flags. The lambda is created through a helper keyed
                    // by 888044194 with the composer, so the key ties that lambda to its place in
                    // the composition.
                    k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0F,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(888044194,
                            new DialogButtonsContent(title, content, neutralText, negativeText, positiveText,
                            neutralEnabled, neutralColor, onNeutralClick, negativeEnabled, negativeColor,
                            onNegativeClick, positiveEnabled, positiveColor, onPositiveClick, 1), composer),
                            composer, 48);
                } else {
                    // Skipping still leaves the group balanced, so the composer's slot positions
                    // stay consistent with the previous pass.
                    composerImpl.skipToGroupEnd();
                }
                // Function2 must return an Object, so every branch returns the Unit singleton.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Read through the composer on each execution, so the padding follows the
                    // current resource configuration.
                    float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer, 0);
                    // Wraps stage 2 in a material composable. The modifier carries
                    // horizontalPadding on the horizontal axis, with mask 2 leaving the other
                    // padding at its default. It also receives a graphics constant and a lambda
                    // keyed by -1546771490 that runs a copy of this object with index 2. 1573248
                    // and 58 are passed as that call's flag arguments.
                    androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.ui.Modifier.Companion,
                            horizontalPadding, 0.0F, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2,
                            0L, null, 0.0F,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1546771490,
                            new DialogButtonsContent(title, content, neutralText, negativeText, positiveText,
                            neutralEnabled, neutralColor, onNeutralClick, negativeEnabled, negativeColor,
                            onNegativeClick, positiveEnabled, positiveColor, onPositiveClick, 2), composer),
                            composer, 1573248, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Default branch. It manually emits three kinds of layout node in sequence: the
            // column, the content box inside it, and the button row with one box per visible
            // button. Each startReusableNode below must be closed by its own endNode in reverse
            // order.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Shared alignment for every button box, so all three buttons align their text the
                // same way inside their boxes.
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 buttonAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The column spans the full available width before it is clipped.
                    androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F);
                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getClass();
                    // Clips the full-width modifier to a shape taken from the theme for this
                    // composer. It then passes the result, a color read from resource 2131099983
                    // and a graphics constant to a foundation modifier function. The result is
                    // materialized below as the column's modifier.
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(fillWidthModifier, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer))),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131099983),
                            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // Long.hashCode folds the composer's 64-bit composite key hash into the int
                    // that the key-hash setter expects. The same pattern repeats for each node
                    // below.
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The node constructor is fetched once and reused for the content box, the
                    // button row and every button box in this branch.
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // When the composer is inserting, which happens on first composition of this
                    // position, a new node is created. Otherwise the existing node is reused.
                    // Either way the node stays open until its matching endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters fetched here are reused for every later node in this branch.
                    // Each node is configured in the same order: measure policy, local map, key
                    // hash, then modifier.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnMeasurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnLocalMap, setLocalMap);
                    Integer columnKeyHashValue = columnKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnKeyHashValue, setCompositeKeyHash);
                    // The Function1 stored here is the node's deactivated-node assertion, despite
                    // the local's name. It is handed to the init and key-hash helpers for every
                    // node in this branch.
                    kotlin.jvm.functions.Function1 keyHashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer,
                            keyHashUpdater);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedColumnModifier, setModifier);
                    // Title
                    androidx.compose.ui.Modifier titleModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(modifier,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165896, composer,
                            0));
                    // Looks up the lambda remembered at this slot. If the slot is still empty, a
                    // new ChapterComposeLambda4(25) is created and stored. Later passes get the
                    // same instance back, so the semantics modifier receives an equal function
                    // each time.
                    Object titleSemantics = composerImpl.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (titleSemantics == emptyMarker) {
                        titleSemantics = new com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda4(25);
                        composerImpl.updateRememberedValue(titleSemantics);
                    }
                    // Attaches the remembered lambda as semantics to the title's padded modifier,
                    // with false as the boolean argument.
                    androidx.compose.ui.Modifier titleSemanticsModifier = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(titleModifier,
                            false, (kotlin.jvm.functions.Function1) titleSemantics);
                    // Title color and font size both come from theme values. The fontWeight below
                    // is reused for all three button labels.
                    long titleColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww;
                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getClass();
                    long titleFontSize = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww;
                    IIl.Wwwwwwwwwwwwwwwwwwwwwww fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll;
                    // Draws the title text with its semantics modifier, color, size and weight.
                    // Most other text options are left at defaults, as selected by the trailing
                    // mask arguments.
                    MaterialText.text(title, titleSemanticsModifier, titleColor, titleFontSize, null,
                            fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 131024);
                    // A fixed weight of 1.0F, checked before it is used for the content box and
                    // the spacer. A non-positive value would stop composition with the given
                    // message.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero");
                    }
                    // Content box taking the remaining height
                    androidx.compose.ui.Modifier contentBoxModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(new Kkkkkkkkkkkk.Illllllllllllll_2(false,
                            1.0F),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165891, composer,
                            0), 0.0F, 2);
                    // The box places its children at top-start and does not propagate its minimum
                    // constraints to them.
                    androidx.compose.ui.layout.Kkkkkkkk_2 contentBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int contentBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap contentBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedContentBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            contentBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            contentBoxMeasurePolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            contentBoxLocalMap, setLocalMap);
                    // Sets the content box's key hash through the helper with the shared setter
                    // and assertion functions, replacing the separate set and init calls used for
                    // the column.
                    app.compose.internal.ComposeLayoutHelper.updateCompositeKeyHash(contentBoxKeyHash,
                            composer, setCompositeKeyHash, composer,
                            keyHashUpdater);
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedContentBoxModifier, setModifier);
                    // A changed value of 0 gives the content no skip hints, so it must compare its
                    // own inputs when it decides whether to skip.
                    Integer contentChanged = 0;
                    content.invoke(composer, contentChanged);
                    // Closes the content box node, so the button row is emitted as the column's
                    // next child rather than inside the box.
                    composerImpl.endNode();
                    // Button row
                    androidx.compose.ui.Modifier buttonModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwww(modifier,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165883, composer,
                            0),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165880, composer,
                            0), 0.0F, 12);
                    androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F);
                    // The row lays its children out from the start edge and aligns them to the
                    // top. The weighted spacer therefore pushes every child after it to the far
                    // end.
                    androidx.compose.ui.layout.MeasurePolicy buttonRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedButtonRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            buttonRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            buttonRowMeasurePolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            buttonRowLocalMap, setLocalMap);
                    app.compose.internal.ComposeLayoutHelper.updateCompositeKeyHash(buttonRowKeyHash,
                            composer, setCompositeKeyHash, composer,
                            keyHashUpdater);
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedButtonRowModifier, setModifier);
                    // Neutral button
                    String neutralLabel = neutralText;
                    // Example: a null label, "" or "   " takes the else branch and emits only an
                    // empty group. "Skip" enters this branch and builds a box with a clickable
                    // text.
                    if (neutralLabel != null && !kotlin.text.StringsKt.isBlank(neutralLabel)) {
                        // Each branch uses its own replace-group key. When the label switches
                        // between shown and hidden, the composer replaces that group's contents
                        // instead of matching slots from the other branch.
                        composerImpl.startReplaceGroup(-454065310);
                        androidx.compose.ui.layout.Kkkkkkkk_2 buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(buttonAlignment,
                                false);
                        int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedButtonModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                buttonModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonBoxMeasurePolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonLocalMap, setLocalMap);
                        app.compose.internal.ComposeLayoutHelper.updateCompositeKeyHash(buttonKeyHash,
                                composer, setCompositeKeyHash, composer,
                                keyHashUpdater);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedButtonModifier, setModifier);
                        // The same flag controls both the text color and whether the clickable
                        // modifier accepts clicks, so a disabled button looks and behaves disabled
                        // together.
                        boolean enabled = neutralEnabled;
                        long textColor;
                        if (enabled) {
                            textColor = neutralColor;
                        } else {
                            textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Kkkkkkkkkkkkkkkkkkkkkkkkkk;
                        }
                        // Font size for the button label, built by getTextUnit from 14.0F and a
                        // unit value. The same call is made for all three buttons.
                        long fontSize = app.network2.StringResources.getTextUnit(14.0F, 4294967296L);
                        // Clips the base modifier to the theme shape and tags it with
                        // "material_dialog_neutral", so this button can be told apart from the
                        // negative and positive ones.
                        androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.ui.draw.ClipKt.clip(modifier, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer))),
                                "material_dialog_neutral");
                        kotlin.jvm.functions.Function0 onClick = onNeutralClick;
                        // changed returns true when the callback differs from the one seen at this
                        // position last time. In that case, or when the slot is empty, a new
                        // IndexedAction wrapping the current callback is remembered. Otherwise the
                        // earlier wrapper is reused.
                        boolean onClickChanged = composerImpl.changed(onClick);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (onClickChanged || clickHandler == emptyMarker) {
                            clickHandler = new IndexedAction(20, onClick);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // The label text is made clickable with the enabled flag and the
                        // remembered handler, with mask 14 for the defaulted arguments. It is then
                        // padded with two dimension resources.
                        MaterialText.text(neutralLabel,
                                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(taggedModifier,
                                enabled, null, null, null, (kotlin.jvm.functions.Function0) clickHandler, 14),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165884,
                                composer, 0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165885,
                                composer, 0)), textColor, fontSize, null, fontWeight, null, 0L, null,
                                new O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(3), 0L, 0, false, 0, 0, null, null,
                                composer, 196608, 0, 130512);
                        // Closes the button box node first, then its replace group, matching the
                        // order in which they were opened.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Emits an empty group with its own key, so the hidden case still occupies
                        // a consistent group in the composition.
                        composerImpl.startReplaceGroup(-452500802);
                        composerImpl.endReplaceGroup();
                    }
                    // The same weight check runs again before the weight is used for the spacer.
                    if (!(weight > 0.0)) {
                        Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero");
                    }
                    // Spacer pushing the negative and positive buttons to the end
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0F), composer, 0);
                    // Negative button
                    String negativeLabel = negativeText;
                    // Shown only when the label is not blank. A blank label gives an empty group
                    // with a distinct key.
                    if (!kotlin.text.StringsKt.isBlank(negativeLabel)) {
                        composerImpl.startReplaceGroup(-452331108);
                        androidx.compose.ui.layout.Kkkkkkkk_2 buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(buttonAlignment,
                                false);
                        int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedButtonModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                buttonModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonBoxMeasurePolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonLocalMap, setLocalMap);
                        app.compose.internal.ComposeLayoutHelper.updateCompositeKeyHash(buttonKeyHash,
                                composer, setCompositeKeyHash, composer,
                                keyHashUpdater);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedButtonModifier, setModifier);
                        // Same pattern as the neutral button: if this button is disabled, it takes
                        // the theme color and does not accept clicks.
                        boolean enabled = negativeEnabled;
                        long textColor;
                        if (enabled) {
                            textColor = negativeColor;
                        } else {
                            textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Kkkkkkkkkkkkkkkkkkkkkkkkkk;
                        }
                        long fontSize = app.network2.StringResources.getTextUnit(14.0F, 4294967296L);
                        // Tagged "material_dialog_negative" on the same clipped base modifier.
                        androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.ui.draw.ClipKt.clip(modifier, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer))),
                                "material_dialog_negative");
                        kotlin.jvm.functions.Function0 onClick = onNegativeClick;
                        boolean onClickChanged = composerImpl.changed(onClick);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (onClickChanged || clickHandler == emptyMarker) {
                            // The code 21 sets this wrapper apart from the neutral (20) and
                            // positive (22) wrappers. It is rebuilt only when the callback changes
                            // or the slot is empty.
                            clickHandler = new IndexedAction(21, onClick);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        MaterialText.text(negativeLabel,
                                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(taggedModifier,
                                enabled, null, null, null, (kotlin.jvm.functions.Function0) clickHandler, 14),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165884,
                                composer, 0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165885,
                                composer, 0)), textColor, fontSize, null, fontWeight, null, 0L, null,
                                new O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(3), 0L, 0, false, 0, 0, null, null,
                                composer, 196608, 0, 130512);
                        // Closes the negative button box and its group before the positive button
                        // is emitted in the same row.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-450730082);
                        composerImpl.endReplaceGroup();
                    }
                    // Positive button
                    String positiveLabel = positiveText;
                    // The positive button is last in the row, so it sits nearest the end edge once
                    // the spacer takes up the free width.
                    if (!kotlin.text.StringsKt.isBlank(positiveLabel)) {
                        composerImpl.startReplaceGroup(-450624062);
                        androidx.compose.ui.layout.Kkkkkkkk_2 buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(buttonAlignment,
                                false);
                        int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedButtonModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                buttonModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonBoxMeasurePolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                buttonLocalMap, setLocalMap);
                        app.compose.internal.ComposeLayoutHelper.updateCompositeKeyHash(buttonKeyHash,
                                composer, setCompositeKeyHash, composer,
                                keyHashUpdater);
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedButtonModifier, setModifier);
                        boolean enabled = positiveEnabled;
                        // The positive color is used only while enabled. Otherwise the shared
                        // theme color is used, as for the other two buttons.
                        long textColor = enabled ? positiveColor
                                : app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Kkkkkkkkkkkkkkkkkkkkkkkkkk;
                        long fontSize = app.network2.StringResources.getTextUnit(14.0F, 4294967296L);
                        // Tagged "material_dialog_positive" on the same clipped base modifier.
                        androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.ui.draw.ClipKt.clip(modifier, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer))),
                                "material_dialog_positive");
                        kotlin.jvm.functions.Function0 onClick = onPositiveClick;
                        boolean onClickChanged = composerImpl.changed(onClick);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (onClickChanged || clickHandler == emptyMarker) {
                            // Rebuilt only when the positive callback changes or the slot is
                            // empty, so recomposing with the same callback keeps the same handler.
                            clickHandler = new IndexedAction(22, onClick);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // Same text call as the other buttons, except the second padding comes
                        // from dimension resource 2131165722 instead of 2131165885.
                        MaterialText.text(positiveLabel,
                                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(taggedModifier,
                                enabled, null, null, null, (kotlin.jvm.functions.Function0) clickHandler, 14),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165884,
                                composer, 0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165722,
                                composer, 0)), textColor, fontSize, null, fontWeight, null, 0L, null,
                                new O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(3), 0L, 0, false, 0, 0, null, null,
                                composer, 196608, 0, 130512);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-449059554);
                        composerImpl.endReplaceGroup();
                    }
                    // Adds a spacer sized by a dimension resource as the row's last child, after
                    // the positive button and before the row is closed.
                    app.compose.internal.ComposeLayoutHelper.dimensionSpacer(2131165416, composer, 0,
                            modifier, composer);
                    // The first endNode closes the button row and the second closes the column,
                    // matching the two nodes still open at this point.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Keeps the column, content and buttons from the previous pass unchanged when
                    // the composer reports nothing needs to run.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
