/*
 * Renders Jetpack Compose UI through one Function2 whose invoke switches on stateIndex. Cases 0
 * and 3 start two parallel chains. Each chain wraps a ComposeSupport.withContent call around a new
 * ComponentsLambda for case 1 or 4. That case wraps a padded Material call around case 2 or 5,
 * which emits a column holding text, spacers and two tappable rows. Any other index, including the
 * 6 set by the three-argument constructor, delegates to SettingScreens.content. The two Function0
 * fields are the only shared state: they pass unchanged down each chain and end up in remembered
 * ClickLambda handlers for the two rows.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material.MaterialText;
import clip.ClipShapes;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.util3.ComposeHelpers;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import app.network2.StringResources;
import shapes.CornerShape;
import shapes.CornerShapes;
import state.CompositionState;
import support.ComposeSupport;
import text.ContentColorRole;
import app.theme4.Palette;
import app.theme4.ThemeHolder;
import theme.ThemeShapes;

/**
 * Implements Function2 so the Compose runtime can call it with a Composer and a boxed changed
 * Integer. Instances are never mutated after construction. Each deeper level of a chain is a fresh
 * ComponentsLambda carrying the same two callbacks and a new index.
 */
public final class ComponentsLambda implements Function2 {

    // Selects which composable body invoke renders; 6 renders the settings screen.
    public final int stateIndex;
    /**
     * Passed unchanged to every nested ComponentsLambda. In cases 2 and 5 it goes into the first
     * row's ClickLambda. In the default case it is the first argument to SettingScreens.content.
     */
    public final Function0 outerContent;
    /**
     * Counterpart of outerContent for the second row's ClickLambda and the second argument to
     * SettingScreens.content.
     */
    public final Function0 innerContent;

    /**
     * Always yields stateIndex 6, so any instance built here takes invoke's default branch and
     * shows the settings screen.
     */
    public ComponentsLambda(Function0 outerContent, Function0 innerContent, int i) {
        this.stateIndex = 6;
        this.outerContent = outerContent;
        this.innerContent = innerContent;
    }

    /**
     * Takes the index explicitly. invoke uses this form to build the next level of a chain, with
     * index 1, 2, 4 or 5.
     */
    public ComponentsLambda(Function0 outerContent, Function0 innerContent, int stateIndex, byte marker) {
        this.stateIndex = stateIndex;
        this.outerContent = outerContent;
        this.innerContent = innerContent;
    }

    /**
     * Every branch casts obj to Composer and obj2 to Integer, so arguments of any other type fail
     * with a ClassCastException. Every branch returns Unit.INSTANCE. Branches differ in what they
     * emit, while cases 0 to 5 share the same skip test.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 through 5 select explicit cases. Every other value, negative or above 5,
        // reaches the default branch.
        switch (this.stateIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Only the low two bits of changed matter. For changed = 6, 6 & 3 = 2, so
                    // shouldCompose is false and forceFlag is 0. For changed = 5, 5 & 3 = 1, so
                    // shouldCompose is true and forceFlag is 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When shouldExecute returns false, the body is not run and the group is
                    // skipped wholesale.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Wraps the case 1 lambda. Cases 0 and 3 differ only in the rememberLambda
                        // key and in the child index they pass (1 here, 4 there).
                        ComposeSupport.withContent(0.0F,
                                ComposableLambdas.rememberLambda(-1373764341,
                                new ComponentsLambda(this.outerContent, this.innerContent, 1, (byte) 0), composer),
                                composer, 48);
                    } else {
                        // On the skip path the composer must still be moved past this group, or
                        // the following groups would read the wrong slots.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Read from a dimension resource and passed as the first padding value to
                        // paddingWithDefaults. The 0.0F and 2 that follow are passed as they
                        // stand.
                        float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer, 0);
                        // The padded modifier and the remembered case 2 lambda are the only
                        // non-default inputs to this Material call. Case 4 repeats the call with a
                        // different key and child index.
                        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Paddings.paddingWithDefaults(androidx.compose.ui.Modifier.Companion,
                                horizontalPadding, 0.0F, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2,
                                0L, null, 0.0F,
                                ComposableLambdas.rememberLambda(473873231,
                                new ComponentsLambda(this.outerContent, this.innerContent, 2, (byte) 0), composer),
                                composer, 1573248, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    CompositionState compositionState = composerImpl.getApplier();
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Modifiers apply in call order: full width first, then a clip to
                        // ThemeShapes.current, then the Wwwwwww_2 call with a color and
                        // rectangleShape, then two dimension paddings. Because the clip comes
                        // before the later modifiers, their drawing is bounded by the themed
                        // shape.
                        androidx.compose.ui.Modifier fullWidth = Sizes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        ThemeHolder.INSTANCE.getClass();
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fullWidth, ClipShapes.of(ThemeShapes.current(composer)));
                        long backgroundColor = StringResources.color(2131099983);
                        androidx.compose.ui.graphics.Kkkkkkkkk_2 rectangleShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        androidx.compose.ui.Modifier containerModifier = Paddings.padding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clipped,
                                backgroundColor, rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165891, composer, 0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165892, composer, 0));
                        // Top arrangement with start alignment stacks the children downward and
                        // aligns each to the leading edge.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(k ^ (k >>> 32)).
                        // For example, k = 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Resolves the container modifier against the current composer before it
                        // is attached to the column node.
                        androidx.compose.ui.Modifier columnModifier = ComposeSupport.materializeModifier(composer,
                                containerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the column node, which stays open until the final endNode of this
                        // branch. Both button rows are created as its children.
                        composerImpl.startReusableNode();
                        // On first composition (inserting) a new node is built from the
                        // ComposeUiNode constructor. On recomposition, the node already in this
                        // slot is reused instead.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each UpdaterCalls.set takes a value and its setter. The setters fetched
                        // here are reused for both rows below, so they must be obtained before the
                        // first row is opened.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, setLocalMap);
                        // Boxed because the set call takes the value as an object.
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                boxedKeyHash, setKeyHash);
                        // Passed to init with no value for the column. The rows below instead hand
                        // it to HelperUtils.updateCompositeKeyHash together with setKeyHash.
                        kotlin.jvm.functions.Function1 keyHashApplier = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                keyHashApplier);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnModifier, setModifier);
                        // Title text uses a string resource, the palette text color, 24 sp and the
                        // TITLE role. The trailing 199680, 0 and 131026 are identical in every
                        // MaterialText.text call in this file.
                        MaterialText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886235, composer, 0), null,
                                Palette.current().textColor,
                                androidx.compose.ui.unit.TextUnitKt.getSp(24), null,
                                ContentColorRole.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131026);
                        // Gap between title and description, sized from a dimension resource. The
                        // composer is passed twice, as HelperUtils.spacer's parameter list
                        // requires.
                        HelperUtils.spacer(2131165552,
                                composer, 0, modifierCompanion, composer);
                        // The description's values are kept in locals so bodyRole can be reused
                        // for both button labels below.
                        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886231, composer, 0);
                        long descriptionColor = Palette.current().textColor;
                        long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        ContentColorRole bodyRole = ContentColorRole.BODY;
                        MaterialText.text(description, null, descriptionColor, descriptionSize, null, bodyRole, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                                131026);
                        HelperUtils.spacer(2131165686,
                                composer, 0, modifierCompanion, composer);
                        // Both rows fill the column's width and share the ROUNDED corner shape
                        // held in buttonShape.
                        androidx.compose.ui.Modifier buttonWidth = Sizes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        CornerShape buttonShape = CornerShapes.ROUNDED;
                        androidx.compose.ui.Modifier primaryClipped = androidx.compose.ui.draw.ClipKt.clip(buttonWidth, buttonShape);
                        // Remembered click handler, recreated when the callback changes.
                        Function0 primaryAction = this.outerContent;
                        // changed compares outerContent with the value recorded on the last pass.
                        // Together with the Empty check, a new ClickLambda is built only on first
                        // composition or when the callback differs. An unchanged callback keeps
                        // the same handler instance across recompositions.
                        boolean primaryChanged = composerImpl.changed(primaryAction);
                        Object primaryClick = composerImpl.rememberedValue();
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (primaryChanged || primaryClick == emptyMarker) {
                            // 18 is passed to ClickLambda together with outerContent. Within this
                            // file, 19 is used for the second row here, and 23 and 24 for the two
                            // rows in case 5.
                            primaryClick = new ClickLambda(18, primaryAction);
                            composerImpl.updateRememberedValue(primaryClick);
                        }
                        // Builds the first row's modifier from the inside out. The clipped
                        // full-width modifier goes into the inner Wwwwwww_2 call with false, three
                        // nulls, the remembered handler and 15. The outer call adds a color
                        // resource and rectangleShape, and paddingAll applies one dimension
                        // resource.
                        androidx.compose.ui.Modifier primaryButton = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(primaryClipped,
                                false, null, null, null, (Function0) primaryClick, 15),
                                StringResources.color(2131099769), rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0));
                        HorizontalArrangement centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Center arrangement with vertical centering places the row's single label
                        // in the middle of the button area.
                        RowPolicy primaryRowPolicy = RowPolicies.rowMeasurePolicy(centerArrangement,
                                centerVertically, composer, 54);
                        int primaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap primaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier primaryRowModifier = ComposeSupport.materializeModifier(composer,
                                primaryButton);
                        // Opens the first row as a child of the still-open column. It is closed by
                        // the endNode right after its label.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryLocalMap, setLocalMap);
                        // Rows set their key hash through HelperUtils.updateCompositeKeyHash,
                        // which receives both setKeyHash and keyHashApplier. This replaces the
                        // separate set and init calls used for the column.
                        HelperUtils.updateCompositeKeyHash(primaryKeyHash,
                                composer, setKeyHash, composer,
                                keyHashApplier);
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryRowModifier, setModifier);
                        String primaryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887799, composer, 0);
                        long primaryLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        // The label color comes from a color resource rather than from Palette,
                        // unlike the title and description.
                        MaterialText.text(primaryLabel, null,
                                StringResources.color(2131100563), primaryLabelSize, null,
                                bodyRole, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                        // Closes the first row so the spacer and second row become siblings under
                        // the column, not children of this row.
                        composerImpl.endNode();
                        HelperUtils.spacer(2131165461,
                                composer, 0, modifierCompanion, composer);
                        androidx.compose.ui.Modifier secondaryClipped = androidx.compose.ui.draw.ClipKt.clip(Sizes.fillMaxWidth(modifierCompanion,
                                1.0F), buttonShape);
                        // The second row repeats the first row's steps with innerContent, index 19
                        // and its own color resources. Its remembered slot comes right after the
                        // first row's, so the two remember blocks must keep this order to read
                        // back the right handlers.
                        Function0 secondaryAction = this.innerContent;
                        boolean secondaryChanged = composerImpl.changed(secondaryAction);
                        Object secondaryClick = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryClick == emptyMarker) {
                            secondaryClick = new ClickLambda(19, secondaryAction);
                            composerImpl.updateRememberedValue(secondaryClick);
                        }
                        androidx.compose.ui.Modifier secondaryButton = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(secondaryClipped,
                                false, null, null, null, (Function0) secondaryClick, 15),
                                StringResources.color(2131100756), rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0));
                        RowPolicy secondaryRowPolicy = RowPolicies.rowMeasurePolicy(centerArrangement,
                                centerVertically, composer, 54);
                        int secondaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap secondaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier secondaryRowModifier = ComposeSupport.materializeModifier(composer,
                                secondaryButton);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryLocalMap, setLocalMap);
                        HelperUtils.updateCompositeKeyHash(secondaryKeyHash,
                                composer, setKeyHash, composer,
                                keyHashApplier);
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryRowModifier, setModifier);
                        String secondaryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888769, composer, 0);
                        long secondaryLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        MaterialText.text(secondaryLabel, null,
                                StringResources.color(2131100757), secondaryLabelSize, null,
                                bodyRole, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                        // Closes the second row.
                        composerImpl.endNode();
                        // Closes the column opened at the top of this branch. Each
                        // startReusableNode in the branch is matched by exactly one endNode, and
                        // dropping any of them leaves the node tree unbalanced.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Starts the second chain: the same wrapper as case 0, but with key 181055159 and
            // child index 4.
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        ComposeSupport.withContent(0.0F,
                                ComposableLambdas.rememberLambda(181055159,
                                new ComponentsLambda(this.outerContent, this.innerContent, 4, (byte) 0), composer),
                                composer, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Same padded Material container as case 1, keyed 460072443, and it leads
                        // to case 5.
                        float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165894, composer, 0);
                        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Paddings.paddingWithDefaults(androidx.compose.ui.Modifier.Companion,
                                horizontalPadding, 0.0F, 2), null, androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2,
                                0L, null, 0.0F,
                                ComposableLambdas.rememberLambda(460072443,
                                new ComponentsLambda(this.outerContent, this.innerContent, 5, (byte) 0), composer),
                                composer, 1573248, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Builds the same column-with-two-rows tree as case 2, with these differences. It
            // opens with a Lottie composition at size 180 and has a 20 sp EMPHASIS title with no
            // description. It uses different label strings and passes ClickLambda indices 23 and
            // 24.
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    CompositionState compositionState = composerImpl.getApplier();
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fullWidth = Sizes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        ThemeHolder.INSTANCE.getClass();
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fullWidth, ClipShapes.of(ThemeShapes.current(composer)));
                        long backgroundColor = StringResources.color(2131099983);
                        androidx.compose.ui.graphics.Kkkkkkkkk_2 rectangleShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        androidx.compose.ui.Modifier containerModifier = Paddings.padding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clipped,
                                backgroundColor, rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165891, composer, 0),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165892, composer, 0));
                        // The column's alignment comes from the IIlllllll constant instead of
                        // Alignment start. The changed argument to columnMeasurePolicy is 48 here,
                        // where case 2 passes 0.
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerHorizontally = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = ComposeSupport.materializeModifier(composer,
                                containerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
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
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.compose.internal.UpdaterCalls.set(composer,
                                boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 keyHashApplier = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.compose.internal.UpdaterCalls.init(composer,
                                keyHashApplier);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.internal.UpdaterCalls.set(composer,
                                columnModifier, setModifier);
                        // The inner call takes a raw resource id wrapped in Wwwwww_2 and returns a
                        // state whose getValue() is cast and handed to the outer call. That outer
                        // call receives a 180 size modifier and otherwise its arguments as they
                        // stand.
                        com.airbnb.lottie.compose.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww_2) com.airbnb.lottie.compose.Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(new com.airbnb.lottie.compose.Wwwwww_2(2131820556),
                                composer).getValue(),
                                Sizes.size(modifierCompanion, 180), false,
                                false, 0.0F, 1, false, false, false, false, null, false, false, null, null, false,
                                false, null, false, null, composer, 1572912, 0, 0, 4194236);
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888854, composer, 0);
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        ContentColorRole emphasisRole = ContentColorRole.EMPHASIS;
                        MaterialText.text(title, null,
                                Palette.current().textColor,
                                titleSize, null, emphasisRole, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131026);
                        // Only one spacer precedes the buttons here, whereas case 2 has one after
                        // the title and another after the description.
                        HelperUtils.spacer(2131165552,
                                composer, 0, modifierCompanion, composer);
                        androidx.compose.ui.Modifier buttonWidth = Sizes.fillMaxWidth(modifierCompanion,
                                1.0F);
                        CornerShape buttonShape = CornerShapes.ROUNDED;
                        androidx.compose.ui.Modifier primaryClipped = androidx.compose.ui.draw.ClipKt.clip(buttonWidth, buttonShape);
                        // Remembered click handler, recreated when the callback changes.
                        Function0 primaryAction = this.outerContent;
                        boolean primaryChanged = composerImpl.changed(primaryAction);
                        Object primaryClick = composerImpl.rememberedValue();
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (primaryChanged || primaryClick == emptyMarker) {
                            // Index 23 pairs with outerContent for this screen's first row. The
                            // remember logic matches case 2: the handler is rebuilt only when the
                            // callback changes or on first composition.
                            primaryClick = new ClickLambda(23, primaryAction);
                            composerImpl.updateRememberedValue(primaryClick);
                        }
                        androidx.compose.ui.Modifier primaryButton = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(primaryClipped,
                                false, null, null, null, (Function0) primaryClick, 15),
                                StringResources.color(2131099769), rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0));
                        HorizontalArrangement centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        RowPolicy primaryRowPolicy = RowPolicies.rowMeasurePolicy(centerArrangement,
                                centerVertically, composer, 54);
                        int primaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap primaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier primaryRowModifier = ComposeSupport.materializeModifier(composer,
                                primaryButton);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryLocalMap, setLocalMap);
                        HelperUtils.updateCompositeKeyHash(primaryKeyHash,
                                composer, setKeyHash, composer,
                                keyHashApplier);
                        app.compose.internal.UpdaterCalls.set(composer,
                                primaryRowModifier, setModifier);
                        // Label strings differ from case 2. Colors, sizes and the row structure
                        // match, and emphasisRole replaces bodyRole.
                        String primaryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886275, composer, 0);
                        long primaryLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        MaterialText.text(primaryLabel, null,
                                StringResources.color(2131100563), primaryLabelSize, null,
                                emphasisRole, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                        // Closes the first row before the spacer, as in case 2.
                        composerImpl.endNode();
                        HelperUtils.spacer(2131165461,
                                composer, 0, modifierCompanion, composer);
                        androidx.compose.ui.Modifier secondaryClipped = androidx.compose.ui.draw.ClipKt.clip(Sizes.fillMaxWidth(modifierCompanion,
                                1.0F), buttonShape);
                        Function0 secondaryAction = this.innerContent;
                        boolean secondaryChanged = composerImpl.changed(secondaryAction);
                        Object secondaryClick = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryClick == emptyMarker) {
                            // Index 24 pairs with innerContent. This remember block must stay
                            // after the first row's for the slot order to hold.
                            secondaryClick = new ClickLambda(24, secondaryAction);
                            composerImpl.updateRememberedValue(secondaryClick);
                        }
                        androidx.compose.ui.Modifier secondaryButton = Paddings.paddingAll(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(secondaryClipped,
                                false, null, null, null, (Function0) secondaryClick, 15),
                                StringResources.color(2131100756), rectangleShape),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0));
                        RowPolicy secondaryRowPolicy = RowPolicies.rowMeasurePolicy(centerArrangement,
                                centerVertically, composer, 54);
                        int secondaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap secondaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier secondaryRowModifier = ComposeSupport.materializeModifier(composer,
                                secondaryButton);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryRowPolicy, setMeasurePolicy);
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryLocalMap, setLocalMap);
                        HelperUtils.updateCompositeKeyHash(secondaryKeyHash,
                                composer, setKeyHash, composer,
                                keyHashApplier);
                        app.compose.internal.UpdaterCalls.set(composer,
                                secondaryRowModifier, setModifier);
                        String secondaryLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886952, composer, 0);
                        long secondaryLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        MaterialText.text(secondaryLabel, null,
                                StringResources.color(2131100757), secondaryLabelSize, null,
                                emphasisRole, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131026);
                        composerImpl.endNode();
                        // Final endNode for the column, balancing the three nodes opened in this
                        // branch.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for stateIndex 6, as built by the three-argument constructor, and for any
            // value outside 0 to 5.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // The flags passed on are computed from the constant 1, so they are the same
                    // on every call through this branch.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Passes both callbacks through in field order. This branch has no
                    // shouldExecute check of its own.
                    SettingScreens.content(this.outerContent,
                            this.innerContent, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
