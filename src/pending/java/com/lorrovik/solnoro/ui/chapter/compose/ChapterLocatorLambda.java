/*
 * Packs the arguments for three unrelated Compose content blocks into one Function2 object and
 * runs the block chosen at construction. Each constructor stores a fixed arity tag and spreads its
 * arguments over the same eight Object fields plus one Function0. invoke reads the tag and casts
 * the fields back to the types that constructor stored. It then either builds the chapter locator
 * panel itself or forwards to a Kindle import guide screen or an API key dialog. All fields are
 * final, so an instance renders the same variant with the same captured values on every call, and
 * every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

import java.util.List;

/**
 * Implemented as a raw Function2, so the composer and changed flags arrive as Object and are cast
 * inside invoke; callers must pass a Composer first, and the locator branch also needs an Integer
 * second, or the casts throw ClassCastException.
 */
public final class ChapterLocatorLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke runs the API key dialog for any value other
     * than 0 and 1.
     */
    public final int arity;
    /**
     * The eight Object fields are shared slots whose contents depend on arity, and their names do
     * not describe what each variant stores, so read the matching constructor to see what a slot
     * holds.
     */
    public final Object observableState;
    /**
     * The one Function0 common to all variants: it is the top bar's argument in the locator, the
     * third argument to the import screen and the first argument to the dialog.
     */
    public final kotlin.jvm.functions.Function0 content;
    public final Object state;
    public final Object chapters;
    public final Object lazyListState;
    public final Object overscrollEffect;
    public final Object flingOverscrollEffect;
    public final Object scope;
    public final Object searchState;

    /**
     * Chapter locator variant: the lazy list state goes into flingOverscrollEffect, the overscroll
     * flag into overscrollEffect, the stretch effect into searchState, onSelect into scope and the
     * selection state into lazyListState; case 0 reads them back from those same slots.
     */
    public ChapterLocatorLambda(androidx.compose.runtime.Sssssss_2 observableState, kotlin.jvm.functions.Function0 provider, androidx.compose.runtime.MutableState queryState, List list, androidx.compose.foundation.lazy.Www_2 lazyListState, com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollFlag, com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2 stretchEffect, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState selectionState) {
        this.arity = 0;
        this.observableState = observableState;
        this.content = provider;
        this.state = queryState;
        this.chapters = list;
        this.flingOverscrollEffect = lazyListState;
        this.overscrollEffect = overscrollFlag;
        this.searchState = stretchEffect;
        this.scope = onSelect;
        this.lazyListState = selectionState;
    }

    /**
     * Kindle import variant: the activity and OTG actions fill observableState and state, and the
     * six callbacks fill lazyListState, chapters, flingOverscrollEffect, overscrollEffect,
     * searchState and scope in that order, which is the order case 1 passes them on.
     */
    public ChapterLocatorLambda(com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportActivity kindleImportActivity, com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions otgHostActions, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 callback1, kotlin.jvm.functions.Function0 callback2, kotlin.jvm.functions.Function0 callback3, kotlin.jvm.functions.Function0 callback4, kotlin.jvm.functions.Function0 callback5, kotlin.jvm.functions.Function0 callback6, int variant) {
        this.arity = 1;
        this.observableState = kindleImportActivity;
        this.state = otgHostActions;
        this.content = provider;
        this.lazyListState = callback1;
        this.chapters = callback2;
        this.flingOverscrollEffect = callback3;
        this.overscrollEffect = callback4;
        this.searchState = callback5;
        this.scope = callback6;
    }

    /**
     * API key dialog variant: the three strings go into state, lazyListState and chapters,
     * onValueChange into scope, and the three callbacks into flingOverscrollEffect,
     * overscrollEffect and searchState.
     */
    public ChapterLocatorLambda(ApiIntegrationActivity apiIntegrationActivity, kotlin.jvm.functions.Function0 provider, String firstValue, String secondValue, String thirdValue, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 callback1, kotlin.jvm.functions.Function0 callback2, kotlin.jvm.functions.Function0 callback3, int variant) {
        this.arity = 2;
        this.observableState = apiIntegrationActivity;
        this.content = provider;
        this.state = firstValue;
        this.lazyListState = secondValue;
        this.chapters = thirdValue;
        this.scope = onValueChange;
        this.flingOverscrollEffect = callback1;
        this.overscrollEffect = callback2;
        this.searchState = callback3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // arity selects the body: 0 chapter locator, 1 Kindle import, 2 API key dialog
        int i = this.arity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every slot is copied to a local up front so each branch can cast just the ones it needs;
        // a branch leaves the rest unread.
        Object searchStateValue = this.searchState;
        Object overscrollEffectValue = this.overscrollEffect;
        Object flingOverscrollEffectValue = this.flingOverscrollEffect;
        Object delegateFunction = this.scope;
        Object chaptersValue = this.chapters;
        Object lazyListStateValue = this.lazyListState;
        Object stateValue = this.state;
        Object observableStateValue = this.observableState;
        switch (i) {
            case 0:
                androidx.compose.runtime.Sssssss_2 observableState = (androidx.compose.runtime.Sssssss_2) observableStateValue;
                androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) stateValue;
                List list = (List) chaptersValue;
                androidx.compose.foundation.lazy.Www_2 lazyListState = (androidx.compose.foundation.lazy.Www_2) flingOverscrollEffectValue;
                com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag overscrollFlag = (com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag) overscrollEffectValue;
                com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2 stretchEffect = (com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2) searchStateValue;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) delegateFunction;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) lazyListStateValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low two bits equal 2 only when the caller reports the inputs unchanged. For
                // example, a mask of 2 gives changed false and forceBit 0, so shouldExecute may
                // skip the body, while 0 or 1 gives changed true.
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                composition.ComposerScope composerScope = composerImpl.getApplier();
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The panel fills the width, and its height passes through heightIn and then
                    // heightBetween with 240 and 560; the same 240 sizes the empty hint below so
                    // that state matches this value.
                    androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.SizeModifiers.heightIn(modifierCompanion,
                            0.0F, 520, 1), 1.0F);
                    float minHeight = 240;
                    androidx.compose.ui.Modifier boundedModifier = layout.SizeModifiers.heightBetween(sizedModifier,
                            minHeight, 560);
                    // The layer block is rebuilt when observableState differs from the last
                    // composition, or on first composition when the slot still holds the Empty
                    // marker; otherwise the remembered instance is reused and the layer modifier
                    // receives the same lambda.
                    boolean stateChanged = composerImpl.changed(observableState);
                    Object layerBlock = composerImpl.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (stateChanged || layerBlock == emptyMarker) {
                        layerBlock = new OverlayLayerLambda(0, observableState);
                        composerImpl.updateRememberedValue(layerBlock);
                    }
                    androidx.compose.ui.Modifier layeredModifier = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwww(boundedModifier,
                            (kotlin.jvm.functions.Function1) layerBlock);
                    // Clips to a rounded shape sized from the current Dimens, then hands the
                    // clipped modifier, the theme surface colour and the string
                    // chapter_locator_overlay to further modifier calls.
                    androidx.compose.ui.Modifier overlayModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.draw.ClipKt.clip(layeredModifier, shapes.Shapes.rounded(theme.Dimens.current(composer))),
                            theme.ThemeColors.current().surface,
                            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                            "chapter_locator_overlay");
                    // The column stacks its children from the top, aligned to the start edge: the
                    // top bar, then the search field, then the weighted box.
                    layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // The key hash, the local map and the materialized modifier are gathered
                    // before the node opens, because the setters below apply them to the node that
                    // startReusableNode begins.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedOverlay = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            overlayModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition of this group a new layout node is built from the
                    // constructor factory; on recomposition the existing node is reused and only
                    // the setters run.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer,
                            keyHash, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer,
                            applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedOverlay, setModifier);
                    // TopBar is emitted first inside the column, so it sits above the search
                    // field.
                    ChapterLocatorParts.TopBar(this.content, composer, 0);
                    // A full-width row padded with values from dimension resources and given a
                    // default minimum size from another one, then passed on with the string
                    // chapter_locator_search.
                    androidx.compose.ui.Modifier searchModifier = androidx.compose.ui.platform.Ssssssss_2.Wwwwww(layout.SizeModifiers.defaultMinSize(layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                            1.0F),
                            dimensions.DimensionResources.dimensionResource(2131165483, composer,
                            0), 0.0F,
                            dimensions.DimensionResources.dimensionResource(2131165483, composer,
                            0),
                            dimensions.DimensionResources.dimensionResource(2131165393, composer,
                            0), 2), 0.0F,
                            dimensions.DimensionResources.dimensionResource(2131165695, composer,
                            0), 1), "chapter_locator_search");
                    // The field shows the current query state and writes edits back through
                    // onQueryChange.
                    String query = (String) queryState.getValue();
                    String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887207, composer, 0);
                    long fieldColor = app.theme4.Palette.fieldColor;
                    float fieldCorner = 6;
                    long primaryText = theme.ThemeColors.current().primaryText;
                    long secondaryText = theme.ThemeColors.current().secondaryText;
                    long accent = theme.ThemeColors.current().accent;
                    // This slot has no key, so the StateUpdateLambda bound to queryState is built
                    // on first composition and reused after that. This rememberedValue call must
                    // stay after the layer block's, because remembered slots are matched by call
                    // order.
                    Object onQueryChange = composerImpl.rememberedValue();
                    if (onQueryChange == emptyMarker) {
                        onQueryChange = new com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateUpdateLambda(queryState,
                                2);
                        composerImpl.updateRememberedValue(onQueryChange);
                    }
                    com.lorrovik.solnoro.ui.compose.components.SearchInputs.SearchField(searchModifier,
                            query, hint, fieldColor, fieldCorner, primaryText, secondaryText, accent, true, null, (kotlin.jvm.functions.Function1) onQueryChange,
                            composer, 100690944, 6, 512);
                    if (!(1.0F > 0.0)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 gives the box the column space left over after the top bar
                    // and the search field.
                    layout.WeightModifier weightModifier = new layout.WeightModifier(false,
                            1.0F);
                    // The box node goes through the same create-or-reuse steps as the column and
                    // reuses the column's factory and setters.
                    androidx.compose.ui.layout.Kkkkkkkk_2 boxPolicy = layout.Boxes.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedBox = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            weightModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer,
                            boxLocalMap, setLocalMap);
                    com.lorrovik.solnoro.helper.ComposeNodeHelper.setCompositeKeyHash(boxKeyHash,
                            composer, setKeyHash, composer,
                            applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer,
                            materializedBox, setModifier);
                    // Each branch has its own replace group key, so switching between an empty and
                    // a non-empty list swaps the whole group instead of reusing the other branch's
                    // slots.
                    if (list.isEmpty()) {
                        composerImpl.startReplaceGroup(183174371);
                        // The hint text depends on the query: blank or whitespace-only text such
                        // as "  " selects resource 2131887206, and anything else selects
                        // 2131887337.
                        ChapterLocatorParts.EmptyHint(6, composer,
                                layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F), minHeight),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(kotlin.text.StringsKt.isBlank((String) queryState.getValue())
                                ? 2131887206 : 2131887337, composer, 0));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(183938397);
                        // The list scrolls through lazyListState with the effect taken from
                        // overscrollFlag. Its item content comes from a remembered
                        // ChapterListLambda that captures the list, the stretch effect, onSelect,
                        // queryState and selectionState.
                        com.lorrovik.solnoro.ui.compose.components.OverscrollLists.OverscrollLazyColumn(lazyListState,
                                overscrollFlag.getEffect(),
                                lambdas.ComposableLambdas.rememberLambda(-2037472220,
                                new com.lorrovik.solnoro.ui.book.activity.reading_detail.ChapterListLambda(lazyListState,
                                stretchEffect, overscrollFlag, list,
                                onSelect, queryState, selectionState),
                                composer), composer, 384, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the box node and then the column node, the reverse of the order they
                    // were opened.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // On a skipped recomposition the composer jumps past this group and the UI
                    // emitted earlier stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportActivity kindleImportActivity = (com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportActivity) observableStateValue;
                com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions otgHostActions = (com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions) stateValue;
                kotlin.jvm.functions.Function0 callback1 = (kotlin.jvm.functions.Function0) lazyListStateValue;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) chaptersValue;
                kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) flingOverscrollEffectValue;
                kotlin.jvm.functions.Function0 callback4 = (kotlin.jvm.functions.Function0) overscrollEffectValue;
                kotlin.jvm.functions.Function0 callback5 = (kotlin.jvm.functions.Function0) searchStateValue;
                kotlin.jvm.functions.Function0 callback6 = (kotlin.jvm.functions.Function0) delegateFunction;
                androidx.compose.runtime.Composer importComposer = (androidx.compose.runtime.Composer) composerArg;
                // The incoming changed mask is not read in this branch; a constant passed through
                // updateChangedFlags is given to the screen instead.
                int importFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                // The callbacks are forwarded in the order the constructor stored them, with
                // content placed between the OTG actions and the first callback.
                com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables.ImportGuideScreen(kindleImportActivity, otgHostActions, this.content, callback1, callback2, callback3, callback4, callback5, callback6, importComposer, importFlags);
                return unit;
            default:
                ApiIntegrationActivity apiIntegrationActivity = (ApiIntegrationActivity) observableStateValue;
                String firstValue = (String) stateValue;
                String secondValue = (String) lazyListStateValue;
                String thirdValue = (String) chaptersValue;
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) delegateFunction;
                kotlin.jvm.functions.Function0 dialogCallback1 = (kotlin.jvm.functions.Function0) flingOverscrollEffectValue;
                kotlin.jvm.functions.Function0 dialogCallback2 = (kotlin.jvm.functions.Function0) overscrollEffectValue;
                kotlin.jvm.functions.Function0 dialogCallback3 = (kotlin.jvm.functions.Function0) searchStateValue;
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) composerArg;
                int defaultIndex = ApiIntegrationActivity.DEFAULT_INDEX;
                // As in the import branch, changedArg is ignored and updateChangedFlags(1)
                // supplies the mask.
                int dialogFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // ApiKeyDialog is called on the stored activity instance, so this branch throws
                // NullPointerException if that activity is null.
                apiIntegrationActivity.ApiKeyDialog(this.content, firstValue, secondValue, thirdValue, onValueChange, dialogCallback1, dialogCallback2, dialogCallback3, dialogComposer, dialogFlags);
                return unit;
        }
    }
}
