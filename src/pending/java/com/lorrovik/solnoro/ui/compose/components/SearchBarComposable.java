/*
 * Composable body for a horizontal row with a 20-unit search icon, a 6-unit spacer, a weighted
 * search field and animated trailing content. Four values are kept in the composer's remembered
 * slots: a focus requester, a focus effect lambda, a query-change handler and a transition spec.
 * These slots are read in a fixed order, so reordering them would mismatch slot positions across
 * recompositions. When enabled is true, a LaunchedEffect receives the focus requester and the
 * keyboardController. The trailing content switches between three modes depending on whether the
 * query is blank and whether onClear is present.
 */
package com.lorrovik.solnoro.ui.compose.components;

// Search bar row: leading icon, text field and animated trailing content.
public final class SearchBarComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Only decides whether the focus effect is launched. It does not disable the text field.
     */
    public final boolean enabled;
    public final String query;
    public final String placeholder;
    /**
     * The three color fields are packed longs that pass straight through to SearchField.content.
     */
    public final long selectionColor;
    public final long cursorColor;
    public final long textColor;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    /**
     * May be null. Together with a blank query, a null value selects TrailingIconMode.None.
     */
    public final kotlin.jvm.functions.Function2 onClear;

    public SearchBarComposable(boolean enabled, String query, String placeholder, long selectionColor, long cursorColor, long textColor, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function2 onClear) {
        this.enabled = enabled;
        this.query = query;
        this.placeholder = placeholder;
        this.selectionColor = selectionColor;
        this.cursorColor = cursorColor;
        this.textColor = textColor;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compose packs a skip hint into the low two bits of changed. For example, changed = 6
        // gives 6 & 3 = 2, so shouldRun is false and forceFlag is 0. With changed = 0, shouldRun
        // is true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (execute) {
            androidx.compose.ui.platform.Uuuuu_2 keyboardController = (androidx.compose.ui.platform.Uuuuu_2) composerImpl.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwww);
            Object focusRequesterSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Empty marks a slot that has not been filled yet. The focus requester is
            // therefore created on the first composition and reused on every later one.
            if (focusRequesterSlot == empty) {
                Object created = new androidx.compose.ui.focus.Wwwwww_2();
                composerImpl.updateRememberedValue(created);
                focusRequesterSlot = created;
            }
            androidx.compose.ui.focus.Wwwwww_2 focusRequester = (androidx.compose.ui.focus.Wwwwww_2) focusRequesterSlot;
            // The two branches open replace groups with different keys, so switching enabled
            // between compositions does not misalign the slots. The empty else group keeps the
            // group structure balanced.
            if (this.enabled) {
                composerImpl.startReplaceGroup(-1085766245);
                boolean controllerChanged = composerImpl.changed(keyboardController);
                Object effectSlot = composerImpl.rememberedValue();
                // The effect lambda is rebuilt only on the first pass or when keyboardController
                // is no longer equal to the last recorded value.
                if (controllerChanged || effectSlot == empty) {
                    Object focusRequestEffect = new FocusRequestEffect(focusRequester, keyboardController, null);
                    composerImpl.updateRememberedValue(focusRequestEffect);
                    effectSlot = focusRequestEffect;
                }
                // Because the key is Unit, which never changes, the effect starts once when this
                // branch enters composition. A rebuilt lambda does not restart it.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) effectSlot, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1085585577);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = layout.Layouts.padding(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0F), 12, 0.0F, 2);
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            app.compose.internal.ChipPainter measurePolicy = app.compose.internal.BoxMeasurePolicyFactory.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The composite key hash, local map and materialized modifier are collected before the
            // node starts, then written to it by the updater calls below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while the composer is inserting, and the existing one
            // is reused on recomposition. The node stays open until the endNode call near the end,
            // and every child emitted between the two calls belongs to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 searchIcon = resources.MathUtils.loadVector(2131231335, composer, 6);
            long iconTint = app.theme4.ThemeHolder.colors().iconColor;
            // The empty content description gives the icon no accessibility label. It uses the
            // theme's iconColor as its tint.
            androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(searchIcon, "", layout.SizeModifiers.size(modifierCompanion, 20), iconTint, composer, 432, 0);
            layout.Layouts.spacer(composer, layout.SizeModifiers.width(modifierCompanion, 6));
            // The constant weight 1.0 always passes this positivity check.
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 gives the text field whatever width remains after the icon and
            // spacer.
            layout.WeightModifier weightModifier = new layout.WeightModifier(true, 1.0F);
            kotlin.jvm.functions.Function1 onQueryChange = this.onQueryChange;
            // The handler wrapping onQueryChange is rebuilt only when the callback instance
            // changes, so an unchanged callback keeps the same handler identity.
            boolean callbackChanged = composerImpl.changed(onQueryChange);
            Object changeHandlerSlot = composerImpl.rememberedValue();
            if (callbackChanged || changeHandlerSlot == empty) {
                changeHandlerSlot = new com.lorrovik.solnoro.ui.book.press.PressActionInvoker(8, onQueryChange);
                composerImpl.updateRememberedValue(changeHandlerSlot);
            }
            kotlin.jvm.functions.Function1 queryChangeHandler = (kotlin.jvm.functions.Function1) changeHandlerSlot;
            String query = this.query;
            // Receives the shared focusRequester, so the launched effect and the field refer to
            // the same focus requester instance.
            search.SearchField.content(weightModifier, query, this.placeholder, this.selectionColor, this.cursorColor, this.textColor, false, false, null, null, null, null, focusRequester, queryChangeHandler, composer, 0, 384, 4032);
            boolean queryBlank = kotlin.text.StringsKt.isBlank(query);
            kotlin.jvm.functions.Function2 onClear = this.onClear;
            // A non-blank query such as "ab" selects ClearButton even when onClear is null. A
            // whitespace-only query such as "  " selects IdleTrailing if onClear is set and None
            // otherwise.
            TrailingIconMode trailingMode = !queryBlank ? TrailingIconMode.ClearButton : onClear != null ? TrailingIconMode.IdleTrailing : TrailingIconMode.None;
            // Created once with no key and never rebuilt for as long as this slot stays in
            // composition.
            Object transitionSpecSlot = composerImpl.rememberedValue();
            if (transitionSpecSlot == empty) {
                transitionSpecSlot = new com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda4(16);
                composerImpl.updateRememberedValue(transitionSpecSlot);
            }
            // Animates between trailing modes whenever trailingMode changes. The content lambda
            // captures onClear and onQueryChange and is remembered under a fixed key.
            androidx.compose.animation.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(trailingMode, null, (kotlin.jvm.functions.Function1) transitionSpecSlot, null, "SearchBarTrailingContent", null, composelambda.LambdaFactory.remember(-51496028, new com.lorrovik.solnoro.ui.ComposeContentLambda(1, onClear, onQueryChange), composer), composer, 1597824, 42);
            // Closes the node opened by startReusableNode. The two calls have to stay paired.
            composerImpl.endNode();
            return unit;
        }
        // The skip path leaves the existing group unchanged and returns the same Unit.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
